// Stand-in for the renamed games options: the account that a games client acts for.
package c.d.b.b.h.m;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class l_2 {
    public final GoogleSignInAccount account;

    public l_2(GoogleSignInAccount account) {
        this.account = account;
    }
}
