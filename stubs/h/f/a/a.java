// Stand-in for the renamed Kotlin runtime's Function0: a function without arguments.
package h.f.a;

public interface a<R> {
    R a();
}
