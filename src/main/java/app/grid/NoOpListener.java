package app.grid;

import c.d.b.b.a.o;

/**
 * Listener that ignores the result
 *
 */
public final class NoOpListener implements o {

    /**
     * It is stateless, so one shared instance serves every caller, and a discards the result.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void a(c.d.b.b.a.f0.a result) {

    }

}
