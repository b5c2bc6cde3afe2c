// Stand-in for the renamed Games entry point: the games clients of a signed-in account.
package c.d.b.b.h;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class e_2 {
    public static c.d.b.b.i.l.b a(Activity activity, GoogleSignInAccount account) {
        return new c.d.b.b.i.l.d_2(activity, c(account));
    }

    public static c.d.b.b.i.l.l_2 b(Activity activity, GoogleSignInAccount account) {
        return new c.d.b.b.i.l.l_2(activity, c(account));
    }

    public static c.d.b.b.h.m.l_2 c(GoogleSignInAccount account) {
        return new c.d.b.b.h.m.l_2(account);
    }
}
