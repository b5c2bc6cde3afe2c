// Stand-in for the renamed Play services Api, O being its options.
package c.d.b.b.d.n.a;

public final class g_2<O> {
}
