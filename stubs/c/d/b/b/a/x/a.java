// Stand-in for the renamed GoogleSignIn: the signed-in account's id token lives in the app's own preferences.
package c.d.b.b.a.x;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class a {
    /** The last signed-in account, or null. */
    public static GoogleSignInAccount a(Context context) {
        String idToken = preferences(context).getString("id_token", null);
        return idToken == null ? null : new GoogleSignInAccount(idToken);
    }

    /** The sign-in screen's part, played by a test or a run: signs in an account with this id token. */
    public static void signIn(Context context, String idToken) {
        preferences(context).edit().putString("id_token", idToken).commit();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("sign_in", Context.MODE_PRIVATE);
    }
}
