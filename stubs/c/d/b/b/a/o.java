// Stand-in for the renamed ads OnInitializationCompleteListener.
package c.d.b.b.a;

public interface o {
    void a(c.d.b.b.a.f0.a status);
}
