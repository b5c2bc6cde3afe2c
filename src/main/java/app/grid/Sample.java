/*
 * A grid position carrying a kind, a start time, a duration and an int array. Callers update
 * current, and progress measures it against start.
 */
package app.grid;

/**
 * Element of grid with which we work
 *
 */

public final class Sample extends Cell {
    public final long duration;
    public final long start;
    public final int kind;
    public final int[]  data;

    public long current;

    public Sample(int row, int column, int kind, long duration, long start, int[] data) {
        super(row, column);
        this.kind = kind;
        this.duration = duration;
        this.start = start;
        this.data =  data;
    }

    public final double progress() {
        // A negative elapsed time clamps to 0, and results above 1 are not capped. For example,
        // start 100, duration 50 and current 125 give 0.5.
        double elapsed = this.current - this.start;
        return Math.max(0.0, elapsed / this.duration);
    }
}
