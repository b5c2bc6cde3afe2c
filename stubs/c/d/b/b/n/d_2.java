// Stand-in for the renamed Play services OnCompleteListener.
package c.d.b.b.n;

public interface d_2<T> {
    void a(i_2<T> task);
}
