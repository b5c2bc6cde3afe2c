// Stand-in for the renamed Kotlin runtime's Lambda: the base of a function object that keeps its arity.
package h.f.b;

public abstract class d_2 {
    public final int arity;

    public d_2(int arity) {
        this.arity = arity;
    }
}
