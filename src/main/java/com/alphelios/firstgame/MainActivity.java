/*
 * Inflates the layout and builds the binding, starts the ads SDK, a BillingManager and a silent
 * sign-in, and retries the silent sign-in when the sign-in screen (request code 9001) returns OK.
 * On stop it opens or creates the snapshot named "2048" and hands it to a SnapshotWriter with the
 * game's high score. signedInClient and the static SavedGameLoader.resolving flag are shared with
 * the sign-in and save code; onStop saves only when the client is set and the flag is clear.
 */
package com.alphelios.firstgame;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingManager;
import app.grid.NoOpListener;
import app.grid.SignInListener;
import app.signin.SaveRecord;
import app.signin.SavedGameLoader;
import app.signin.SnapshotWriter;
import app.ui.MainLayoutBinding;

import c.d.b.b.i.l.n;
import c.d.b.b.n.k_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The start: shows the game, sets ads, billing and sign-in going, and saves the high score on stop */
public class MainActivity extends AppCompatActivity {

    public boolean signInLaunched;
    public c.d.b.b.i.l.l_2 signedInClient;
    public c.d.b.b.i.l.b accountClient;
    private MainLayoutBinding binding;
    private c.d.b.b.b.a.e.b signInClient;

    /**
     * Static so that BillingManager and the tests can reach the private binding; it is null until
     * onCreate has run.
     */
    public static MainLayoutBinding getBinding(MainActivity activity) {
        return activity.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        // This must follow setContentView, because findViewById only searches the inflated layout.
        binding = new MainLayoutBinding(findViewById(R.id.root_layout), findViewById(R.id.ad_banner),
                findViewById(R.id.toolbar), findViewById(R.id.ad_interstitial), findViewById(R.id.game_view));
        setSupportActionBar(binding.toolbar);
        MobileAds.initialize(this, NoOpListener.INSTANCE);
        new BillingManager(this);
        signInClient = new c.d.b.b.b.a.e.b(this, new GoogleSignInOptions());
        signInSilently();
    }

    private void signInSilently() {
        signInClient.silentSignIn().b(k_2.a, new SignInListener(this, signInClient));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or any other request code does nothing.
        if (requestCode == 9001 && resultCode == RESULT_OK) {
            signInSilently();
        }
    }

    /** Saves the high score to the cloud when signed in and no save is in flight */
    @Override
    protected void onStop() {
        super.onStop();
        if (signedInClient != null && !SavedGameLoader.resolving) {
            // The record goes into a static field before the open starts, so it is in place when
            // the open's listener runs.
            SavedGameLoader.lastSavedGame = new SaveRecord(binding.gameView.game.highScore);
            // Set before the open, so a second onStop during a pending save skips it; nothing in
            // this file clears it.
            SavedGameLoader.resolving = true;
            signedInClient.f(new n("2048", true, 4)).b(k_2.a, new SnapshotWriter(signedInClient));
        }
    }
}
