package app.util;

public final class c_2 {
	/** Throws NullPointerException when value is null. */
	public static void b(Object value) {
		if (value == null) throw new NullPointerException();
	}
}
