// Stand-in for the renamed snapshot metadata change: it keeps the description and the progress.
package c.d.b.b.h.o;

public final class g_2 {
    public final String description;
    public final Long progress;

    public g_2(String description, Long second, Object third, Object fourth, Long progress) {
        this.description = description;
        this.progress = progress;
    }
}
