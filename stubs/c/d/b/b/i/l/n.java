// Stand-in for the renamed request to open a snapshot: its name, whether to create it, the conflict policy.
package c.d.b.b.i.l;

public final class n {
    public final String name;
    public final boolean create;
    public final int policy;

    public n(String name, boolean create, int policy) {
        this.name = name;
        this.create = create;
        this.policy = policy;
    }
}
