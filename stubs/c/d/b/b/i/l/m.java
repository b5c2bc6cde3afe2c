// Stand-in for the renamed request to commit a snapshot with a metadata change.
package c.d.b.b.i.l;

import c.d.b.b.h.o.a;
import c.d.b.b.h.o.g_2;

public final class m {
    public final a snapshot;
    public final g_2 change;

    public m(a snapshot, g_2 change) {
        this.snapshot = snapshot;
        this.change = change;
    }
}
