// Stand-in for the renamed games logger: a is the shared logger, b its message prefix.
package c.d.b.b.h.m;

import android.util.Log;

public final class q {
    public static final q a = new q(null);
    public final String b;

    private q(String prefix) {
        b = prefix;
    }

    public boolean a(int priority) {
        return priority >= Log.INFO;
    }

    public static String b(String tag) {
        return tag;
    }
}
