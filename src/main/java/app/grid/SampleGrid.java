/*
 * Stores samples in one list per grid cell, plus a pending list for samples added at (-1, -1). add
 * raises count and clear resets it to zero. consumeChanges reads count to report activity and
 * still reports true once after the grid empties.
 */
package app.grid;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Collection for samples
 *
 */
public class SampleGrid {

    public final ArrayList<Sample>[][] buckets;
    public final ArrayList<Sample> pending;
    public int count = 0;
    public boolean isDirty = false;

    public SampleGrid(int rows, int columns) {
        // Java cannot create a generic array with new, so Array.newInstance builds it. The loops
        // below fill each slot with an empty list.
        this.buckets = (ArrayList<Sample>[][]) Array.newInstance(ArrayList.class, rows, columns);
        this.pending = new ArrayList<>();

        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                buckets[row][column] = new ArrayList<Sample>();
            }
        }

    }

    public void clear() {
        for (ArrayList<Sample>[] rowBuckets : this.buckets) {
            for (ArrayList<Sample> bucket : rowBuckets) {
                bucket.clear();
            }
        }

        this.pending.clear();
        this.count = 0;
    }

    /**
     * Returns true while samples are present, and once more after they are gone.
     */
    public boolean consumeChanges() {
        // clear leaves isDirty untouched, so after clearing, the next call returns true once and
        // only later calls return false.
        if (this.count != 0) {
            this.isDirty = true;
            return true;
        }
        if (this.isDirty) {
            this.isDirty = false;
            return true;
        }

        return false;
    }

    public void add(int row, int column, int kind, long duration, long start, int[] data) {
        Sample sample = new Sample(row, column, kind, duration, start, data);
        ArrayList<Sample> bucket;
        // Only the exact pair (-1, -1) selects pending; any other pair indexes buckets directly.
        if (row == -1 && column == -1) {
            bucket = this.pending;
        } else {
            bucket = this.buckets[row][column];
        }

        bucket.add(sample);
        ++this.count;
    }
}
