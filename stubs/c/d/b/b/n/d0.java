// Stand-in for the renamed Play services task implementation: a task that the stand-in services complete at once.
package c.d.b.b.n;

import java.util.concurrent.Executor;

public final class d0<T> extends i_2<T> {
    private final boolean success;
    private final T result;

    public d0(boolean success, T result) {
        this.success = success;
        this.result = result;
    }

    @Override
    public boolean n() {
        return success;
    }

    @Override
    public T j() {
        return result;
    }

    /** Adds a completion listener, which runs on the executor since the task is complete. */
    public d0<T> b(Executor executor, d_2<T> listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }
}
