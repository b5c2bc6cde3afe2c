// Stand-in for the renamed ads InitializationStatus: the stand-in ads service has no adapters to report on.
package c.d.b.b.a.f0;

public final class a {
}
