// Stand-in for the renamed SnapshotsClient; a is the result of opening a snapshot.
package c.d.b.b.h;

public abstract class l_2 {
    public static final class a<T> {
        /** The data. */
        public final T a;
        /** The conflict, where there is one. */
        public final Object b;

        public a(T data, Object conflict) {
            a = data;
            b = conflict;
        }
    }
}
