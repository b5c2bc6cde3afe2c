// Stand-in for the renamed GamesClient: f keeps the view that popups show over.
package c.d.b.b.i.l;

public abstract class b {
    public e_2 popupView;

    public void f(e_2 view) {
        popupView = view;
    }
}
