/*
 * Draws two score lines and, below them, a square board of 4x4 cells, scaling each tile by the
 * progress of its animation samples in game.samples. It asks for further frames while the sample
 * grid reports changes and clears the samples once none is unfinished. Touch down records the
 * start point. Touch up either restarts a finished game or, for a drag of at least 30 dp, calls
 * game.move along the longer axis, and then redraws.
 */
package com.alphelios.firstgame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.grid.Sample;
import app.grid.Tile;

/** Shows the game's board, score and high score, and turns swipes into moves */
public final class MainView extends View {

    /** Tile colours by value: 2, 4, 8 ... 2048, and one for all above */
    private static final int[] COLORS = {0xFFEEE4DA, 0xFFEDE0C8, 0xFFF2B179, 0xFFF59563, 0xFFF67C5F, 0xFFF65E3B,
            0xFFEDCF72, 0xFFEDCC61, 0xFFEDC850, 0xFFEDC53F, 0xFFEDC22E, 0xFF3C3A32};
    private static final int DARK_TEXT = 0xFF776E65;

    public final Game game = new Game();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private float downX, downY;

    public MainView(Context context, AttributeSet attributes) {
        super(context, attributes);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text is 20 dp, and the board starts three text heights down to leave room for the two
        // score lines; at density 2 that is text 40 px and top 120 px.
        float text = 20 * density, top = 3 * text, middle = getWidth() / 2f;
        // The board fits the smaller of the width and the height left below the scores; for a
        // 320x480 view at density 1, top is 60, min(320, 420) is 320, so a cell is 80.
        float cell = Math.min(getWidth(), getHeight() - top) / 4;
        paint.setTextSize(text);
        paint.setColor(DARK_TEXT);
        canvas.drawText(getContext().getString(R.string.score, game.score), middle, text * 1.2f, paint);
        canvas.drawText(getContext().getString(R.string.best, game.highScore), middle, text * 2.4f, paint);
        paint.setColor(0xFFBBADA0);
        canvas.drawRect(middle - 2 * cell, top, middle + 2 * cell, top + 4 * cell, paint);
        long now = SystemClock.uptimeMillis();
        boolean animating = false;
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float scale = 1;
                // Each sample gets the frame time before its progress is read; the cell takes the
                // smallest progress, and stays at 1 when it has no samples.
                for (Sample sample : game.samples.buckets[row][column]) {
                    sample.current = now;
                    scale = (float) Math.min(scale, sample.progress());
                    // Any sample still below 1 keeps the frame loop going.
                    animating |= sample.progress() < 1;
                }
                Tile tile = game.board.tiles[row][column];
                // Cell centres sit 1.5 cells either side of the middle: column 0 at middle minus
                // 1.5 cells, column 3 at middle plus 1.5 cells.
                float x = middle + (column - 1.5f) * cell, y = top + (row + 0.5f) * cell;
                // A 2 dp inset on each side leaves the gaps between cells; empty cells always draw
                // at full size.
                float half = (cell / 2 - 2 * density) * (tile == null ? 1 : scale);
                paint.setColor(tile == null ? 0xFFCDC1B4
                        : COLORS[Math.min(Integer.numberOfTrailingZeros(tile.value), COLORS.length) - 1]);
                canvas.drawRect(x - half, y - half, x + half, y + half, paint);
                // At scale 0 the text would have size 0, so it is skipped.
                if (tile != null && scale > 0) {
                    paint.setColor(tile.value <= 4 ? DARK_TEXT : 0xFFF9F6F2);
                    paint.setTextSize(text * scale);
                    // Moving the baseline down a third of the text size roughly centres the digits
                    // in the cell.
                    canvas.drawText(String.valueOf(tile.value), x, y + text * scale / 3, paint);
                }
            }
        }
        // Clearing only when nothing is animating keeps every unfinished sample alive across
        // frames.
        if (!animating) {
            game.samples.clear();
        }
        // The translucent overlay is drawn after the tiles so that it dims the whole board.
        if (game.isOver()) {
            paint.setColor(0xCCEEE4DA);
            canvas.drawRect(middle - 2 * cell, top, middle + 2 * cell, top + 4 * cell, paint);
            paint.setColor(DARK_TEXT);
            paint.setTextSize(2 * text);
            canvas.drawText(getContext().getString(R.string.game_over), middle, top + 2 * cell, paint);
        }
        // A clear also counts as a change, so one more frame follows the end of an animation, and
        // then the loop stops.
        if (game.samples.consumeChanges()) {
            postInvalidateOnAnimation();
        }
    }

    /** A swipe moves the tiles its way; once the game is over, a tap starts a new one */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Distance from the ACTION_DOWN point; a gesture with no down event measures from the
            // last recorded one.
            float dx = event.getX() - downX, dy = event.getY() - downY;
            // Once the game is over, any release starts a new game, even a tap or a short drag.
            if (game.isOver()) {
                game.newGame();
            } else if (Math.max(Math.abs(dx), Math.abs(dy)) >= 30 * density) {
                // Only a strictly wider drag counts as horizontal; equal offsets go to the
                // vertical branch.
                if (Math.abs(dx) > Math.abs(dy)) {
                    game.move(0, dx > 0 ? 1 : -1);
                } else {
                    game.move(dy > 0 ? 1 : -1, 0);
                }
            }
            invalidate();
        }
        // Returning true for every event keeps this view as the target of the ACTION_UP that
        // follows its ACTION_DOWN.
        return true;
    }
}
