/*
 * Robolectric tests that start MainActivity through its lifecycle and check the layout, ads
 * against a subscription, sign-in retries, loading and storing the cloud save, and the game's
 * moves, end and animation frames. The sign-in classes used here keep the id token in shared
 * preferences, and the snapshots are the file "2048" in the app's files folder, so a test sets its
 * state by calling signIn or writing that file before start().
 */
package com.alphelios.firstgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.grid.SampleGrid;
import app.grid.Tile;
import app.ui.MainLayoutBinding;

import com.android.billingclient.api.BillingClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File snapshot = new File(context.getFilesDir(), "2048");

    /**
     * setup() runs create, start and resume; idling the main looper then runs the task listeners
     * posted during startup.
     */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static Game game(ActivityController<MainActivity> controller) {
        return MainActivity.getBinding(controller.get()).gameView.game;
    }

    /**
     * The high score is set before stop, so onStop saves this value; idling lets the posted save
     * finish before the file is read.
     */
    private void stop(ActivityController<MainActivity> controller, long highScore) {
        game(controller).highScore = highScore;
        controller.pause().stop();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Test data uses the form "version,score", as the load and save tests below show.
     */
    private void write(String text) throws IOException {
        Files.write(snapshot.toPath(), text.getBytes());
    }

    /** Also the start of the README: the screen of the started MainActivity goes to target/screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsTheMainLayout() throws IOException {
        MainActivity activity = start().get();
        MainLayoutBinding binding = MainActivity.getBinding(activity);
        for (View view : new View[]{binding.rootLayout, binding.toolbar, binding.adBanner, binding.adInterstitial,
                binding.gameView}) {
            assertNotNull(view);
        }
        assertEquals("2048", activity.getSupportActionBar().getTitle());
        // A second of looper time lets layout and the first frames run before the screen is drawn
        // to the bitmap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the folder must exist or the stream
        // throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void adsShowUnpaidAndHideWithASubscription() {
        MainLayoutBinding unpaid = MainActivity.getBinding(start().get());
        assertEquals(View.VISIBLE, unpaid.adBanner.getVisibility());
        assertEquals(View.VISIBLE, unpaid.adInterstitial.getVisibility());
        // Records a "subs" purchase, so the next start's purchase query finds it.
        BillingClient.addPurchase(context, "subs", "premium");
        MainLayoutBinding paid = MainActivity.getBinding(start().get());
        assertEquals(View.GONE, paid.adBanner.getVisibility());
        assertEquals(View.GONE, paid.adInterstitial.getVisibility());
    }

    @Test
    public void failedSilentSignInStartsTheSignInScreenOnce() {
        MainActivity activity = start().get();
        ShadowActivity shadow = shadowOf(activity);
        // With no stored account, silent sign-in fails and the activity launches the sign-in
        // screen with code 9001.
        assertEquals(9001, shadow.getNextStartedActivityForResult().requestCode);
        activity.onActivityResult(9001, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        // An OK result while still signed out retries silently and launches no second screen.
        assertNull(shadow.getNextStartedActivityForResult());
        // Storing a token makes the next silent sign-in succeed, which sets signedInClient.
        c.d.b.b.a.x.a.signIn(context, "token");
        activity.onActivityResult(9001, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.signedInClient);
    }

    @Test
    public void signedInStartLoadsAVersionOneSave() throws IOException {
        c.d.b.b.a.x.a.signIn(context, "token");
        // A version 1 save raises the new game's high score to 123; a version 2 save is ignored,
        // so a fresh activity keeps 0.
        write("1,123");
        assertEquals(123, game(start()).highScore);
        write("2,123");
        assertEquals(0, game(start()).highScore);
    }

    @Test
    public void stopSavesTheHighScoreUnlessTheCloudHoldsAHigherOne() throws IOException {
        c.d.b.b.a.x.a.signIn(context, "token");
        // A version 2 file holds no usable score, so stopping with 2048 overwrites it as "1,2048".
        write("2,12345");
        stop(start(), 2048);
        assertEquals("1,2048", Files.readString(snapshot.toPath()));
        ActivityController<MainActivity> controller = start();
        // Written after start, so the save on stop finds 5000 above 2048 and leaves the file
        // unchanged.
        write("1,5000");
        stop(controller, 2048);
        assertEquals("1,5000", Files.readString(snapshot.toPath()));
    }

    /**
     * Set by play() and used by swipe, row and tiles.
     */
    private MainView view;
    private Game game;

    private void play() {
        view = MainActivity.getBinding(start().get()).gameView;
        game = view.game;
        // Empties the board only; samples from the opening tiles remain.
        game.board.clear();
    }

    private void swipe(float dx, float dy) {
        // Down at (100, 100) and up offset by (dx, dy); swipe(0, 0) is a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    private void row(int row, int... states) {
        for (int column = 0; column < 4; column++) {
            // A 0 leaves the cell empty; any other number places a tile of that value.
            game.board.tiles[row][column] = states[column] == 0 ? null : new Tile(row, column, states[column]);
        }
    }

    private int tiles() {
        // Occupied cells are 16 minus the empty ones.
        return 16 - game.board.findEmptyCells().size();
    }

    @Test
    public void swipeMergesEqualTilesOncePerMoveAndAddsATile() {
        play();
        // Swiping right: the 2 in column 2 slides to column 3, the 2 from column 1 merges into a 4
        // there, and the marked 4 stops the leading 4 at column 2, giving score 4 plus one new
        // tile, 3 tiles in all.
        row(0, 4, 2, 2, 0);
        swipe(200, 0);
        assertEquals(4, game.board.tiles[0][2].value);
        assertEquals(4, game.board.tiles[0][3].value);
        assertEquals(2, game.board.tiles[0][3].neighbors.length);
        assertEquals(4, game.score);
        assertEquals(4, game.highScore);
        assertEquals(3, tiles());
    }

    @Test
    public void moveThatChangesNothingAddsNoTile() {
        play();
        // A tile already in the bottom-right corner can't move right or down, so neither swipe
        // adds a tile.
        row(3, 0, 0, 0, 2);
        swipe(200, 0);
        swipe(0, 200);
        assertEquals(1, tiles());
        // Swiping up moves it to row 0 and adds one tile, so there are now 2.
        swipe(0, -200);
        assertEquals(2, game.board.tiles[0][3].value);
        assertEquals(2, tiles());
    }

    @Test
    public void gameIsOverOnAFullBoardWithoutEqualNeighboursAndATapStartsANewOne() {
        play();
        // A full checkerboard of 2s and 4s has no equal neighbours, so the game is over.
        for (int row = 0; row < 4; row += 2) {
            row(row, 2, 4, 2, 4);
            row(row + 1, 4, 2, 4, 2);
        }
        assertTrue(game.isOver());
        // A 2 beside the 2 at (0,0) is an equal right neighbour.
        game.board.tiles[0][1] = new Tile(0, 1, 2);
        assertFalse(game.isOver());
        row(0, 2, 4, 2, 4);
        // A 2 below the 2 at (0,0) is an equal lower neighbour.
        game.board.tiles[1][0] = new Tile(1, 0, 2);
        assertFalse(game.isOver());
        // An empty cell ends the check before any neighbour is compared.
        game.board.tiles[1][0] = null;
        assertFalse(game.isOver());
        row(1, 4, 2, 4, 2);
        game.score = 100;
        // A tap on the finished board resets the score and deals two tiles.
        swipe(0, 0);
        assertEquals(0, game.score);
        assertEquals(2, tiles());
    }

    @Test
    public void framesAnimateUntilTheSamplesEndAndConsumeChangesOnceMore() {
        play();
        SampleGrid samples = game.samples;
        samples.clear();
        // The sample starts at the current uptime, so on the first draw it is unfinished and
        // survives.
        samples.add(0, 0, Game.NEW, Game.DURATION, SystemClock.uptimeMillis(), null);
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        assertEquals(1, samples.count);
        // Idling past the duration advances the clock the samples read, so the next draw finds
        // them finished and clears them.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Game.DURATION + 1));
        view.draw(canvas);
        assertEquals(0, samples.count);
        samples.add(0, 0, Game.NEW, Game.DURATION, SystemClock.uptimeMillis(), null);
        // Adding counts as a change, clearing counts as one more, and a second call in a row
        // reports none.
        assertTrue(samples.consumeChanges());
        samples.clear();
        assertTrue(samples.consumeChanges());
        assertFalse(samples.consumeChanges());
    }
}
