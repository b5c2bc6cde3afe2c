/*
 * Reacts to a completed task holding a GoogleSignInAccount. On one outcome it starts a sign-in
 * intent at most once per activity. On the other it stores two clients on the activity, passes the
 * account to FirebaseAuth, attaches the game view to a further client, and loads the saved game
 * into that view.
 */
package app.grid;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import app.signin.SaveRecord;
import app.signin.SavedGameLoader;

import c.d.b.b.d.p.p;
import c.d.e.p.s;

import com.alphelios.firstgame.MainActivity;
import com.alphelios.firstgame.MainView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Handles the silent sign-in result: starts the interactive sign-in once on failure,
 * otherwise sets up the signed-in clients and loads the saved game.
 */
public final class SignInListener implements c.d.b.b.n.d_2<GoogleSignInAccount> {

    public final MainActivity activity;
    public final c.d.b.b.b.a.e.b signInClient;

    public SignInListener(MainActivity activity, c.d.b.b.b.a.e.b signInClient) {
        this.activity = activity;
        this.signInClient = signInClient;
    }

    @Override
    public final void a(c.d.b.b.n.i_2<GoogleSignInAccount> task) {
        Intent intent;

        if (!task.n()) {
            // This code only sets the flag on the activity and never resets it, so repeated
            // results on this path start the intent just the first time.
            if (!activity.signInLaunched) {
                activity.signInLaunched = true;
                Context context = signInClient.a_4;
                // The lookup array is indexed with signInClient.f() minus one. All three cases
                // build the intent the same way; case 1 and the default differ only in the action
                // they set.
                switch (c.d.b.b.b.a.e.i_2.a_4[signInClient.f() - 1]) {
                    case 1: {
                        GoogleSignInOptions signInOptions = (GoogleSignInOptions) signInClient.c_4;
                        c.d.b.b.b.a.e.d.j_2.a.a("getFallbackSignInIntent()");
                        intent = c.d.b.b.b.a.e.d.j_2.a(context, signInOptions);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    }
                    case 2:
                        intent = c.d.b.b.b.a.e.d.j_2.a(context, (GoogleSignInOptions) signInClient.c_4);
                        break;
                    default: {
                        GoogleSignInOptions signInOptions = (GoogleSignInOptions) signInClient.c_4;
                        c.d.b.b.b.a.e.d.j_2.a.a("getNoImplementationSignInIntent()");
                        intent = c.d.b.b.b.a.e.d.j_2.a(context, signInOptions);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                    }
                }

                // The outcome comes back through the activity's onActivityResult, tagged with
                // request code 9001.
                activity.startActivityForResult(intent, 9001);
            }
        } else {

            // requireNonNull throws NullPointerException if task.j() yields null, which stops this
            // branch before the Firebase and save steps run.
            activity.signedInClient = c.d.b.b.h.e_2.b(activity, Objects.requireNonNull(task.j()));
            activity.accountClient = c.d.b.b.h.e_2.a(activity, Objects.requireNonNull(task.j()));

            String idTokenParam = Objects.requireNonNull(task.j()).e;

            s credential = new s(idTokenParam, null);
            FirebaseAuth.getInstance().a(credential);
            if (task.j() != null) {

                GoogleSignInAccount account = task.j();
                p.i(account, "GoogleSignInAccount must not be null");
                c.d.b.b.i.l.b client = new c.d.b.b.i.l.d_2(activity, c.d.b.b.h.e_2.c(account));

                MainView innerView = MainActivity.getBinding(activity).gameView;
                client.f(new c.d.b.b.i.l.e_2(innerView));
            }


            // The save loads on every result of this branch, whether or not the block above ran.
            // The callback fetches the view again through the activity binding when the data
            // arrives.
            SavedGameLoader.loadSavedGame(this.activity, new SavedGameLoader.Callback() {
                @Override
                public void onLoaded(SaveRecord data) {
                    MainActivity.getBinding(SignInListener.this.activity).gameView.game.loadSave(data);
                }
            });
        }

    }
}
