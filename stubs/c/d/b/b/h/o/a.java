// Stand-in for the renamed Snapshot: its contents, and the metadata change of its commit.
package c.d.b.b.h.o;

public final class a {
    private final c_2 contents;
    public g_2 change;

    public a(c_2 contents) {
        this.contents = contents;
    }

    public c_2 A1() {
        return contents;
    }
}
