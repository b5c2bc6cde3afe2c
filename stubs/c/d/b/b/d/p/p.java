// Stand-in for the renamed Play services Preconditions.
package c.d.b.b.d.p;

public final class p {
    public static <T> T i(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static void k(boolean state, Object message) {
        if (!state) throw new IllegalStateException(String.valueOf(message));
    }
}
