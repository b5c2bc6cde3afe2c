// Stand-in for the renamed sign-in intent helper; a is its logger.
package c.d.b.b.b.a.e.d;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class j_2 {
    public static final j_2 a = new j_2();

    public void a(String message) {
        Log.d("SignIn", message);
    }

    /** The intent of the sign-in screen, whose result comes back to the caller's onActivityResult. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("c.d.b.b.b.a.e.d.SIGN_IN").setPackage(context.getPackageName());
    }
}
