// Stand-in for the renamed Kotlin runtime's Unit: the one value that a function without a result returns.
package h;

public final class d_2 {
    public static final d_2 a = new d_2();
}
