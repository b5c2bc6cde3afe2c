// Stand-in for the renamed GoogleSignInClient: a_4 is its context, c_4 its options.
package c.d.b.b.b.a.e;

import android.content.Context;

import c.d.b.b.n.d0;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class b {
    public final Context a_4;
    public final Object c_4;

    public b(Context context, GoogleSignInOptions options) {
        a_4 = context;
        c_4 = options;
    }

    /** Which sign-in screen serves this device: 2 is the plain sign-in intent. */
    public int f() {
        return 2;
    }

    /** Succeeds with the last account signed in on the stand-in, fails while there is none. */
    public d0<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = c.d.b.b.a.x.a.a(a_4);
        return new d0<>(account != null, account);
    }
}
