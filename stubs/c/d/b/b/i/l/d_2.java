// Stand-in for the renamed GamesClient implementation.
package c.d.b.b.i.l;

import android.app.Activity;

public final class d_2 extends b {
    public final c.d.b.b.h.m.l_2 options;

    public d_2(Activity activity, c.d.b.b.h.m.l_2 options) {
        this.options = options;
    }
}
