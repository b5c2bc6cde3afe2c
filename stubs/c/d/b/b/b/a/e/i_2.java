// Stand-in for the renamed switch map of sign-in screens: a_4[f() - 1] is the case that serves f().
package c.d.b.b.b.a.e;

public final class i_2 {
    public static final int[] a_4 = {1, 2, 3};
}
