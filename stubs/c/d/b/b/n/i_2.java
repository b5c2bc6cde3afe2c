// Stand-in for the renamed Play services Task: the outcome of an asynchronous call.
package c.d.b.b.n;

public abstract class i_2<T> {
    /** Whether the task succeeded. */
    public abstract boolean n();

    /** The result, null when the task failed. */
    public abstract T j();
}
