// Stand-in for the renamed holder of the view that games popups show over.
package c.d.b.b.i.l;

import android.view.View;

public final class e_2 {
    public final View view;

    public e_2(View view) {
        this.view = view;
    }
}
