package com.alphelios.firstgame;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import app.grid.Board;
import app.grid.Cell;
import app.grid.SampleGrid;
import app.grid.Tile;
import app.signin.SaveRecord;

/** The game behind MainView: tiles slide and merge on a 4x4 board, with a score and a high score */
public final class Game {

    /** Sample kinds: a tile that appears, and a tile that a merge makes */
    public static final int NEW = 0, MERGED = 1;

    /** How long a tile's animation lasts, in milliseconds */
    public static final long DURATION = 150;

    public final Board board = new Board(4, 4);
    public final SampleGrid samples = new SampleGrid(4, 4);
    public final Random random = new Random();
    public long score;
    public long highScore;

    public Game() {
        newGame();
    }

    public void newGame() {
        board.clear();
        samples.clear();
        score = 0;
        addTile();
        addTile();
    }

    /** Puts a 2, or one time in ten a 4, in a random empty cell */
    public void addTile() {
        ArrayList<Cell> empty = board.findEmptyCells();
        if (!empty.isEmpty()) {
            put(new Tile(empty.get(random.nextInt(empty.size())), random.nextInt(10) == 0 ? 4 : 2), NEW);
        }
    }

    private void put(Tile tile, int kind) {
        board.tiles[tile.row][tile.column] = tile;
        samples.add(tile.row, tile.column, kind, DURATION, SystemClock.uptimeMillis(), null);
    }

    /** Slides every tile as far as it goes (one step is 1 or -1, the other 0); a change adds a tile */
    public boolean move(int rowStep, int columnStep) {
        boolean changed = false;
        // marks holds the tiles that this move merged, so that each merges once
        for (Tile[] row : board.marks) {
            Arrays.fill(row, null);
        }
        // The tiles nearest the side they slide to move first
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                int row = rowStep > 0 ? 3 - i : i, column = columnStep > 0 ? 3 - j : j;
                Tile tile = board.tiles[row][column];
                if (tile == null) {
                    continue;
                }
                Cell far = new Cell(row, column);
                Cell next = new Cell(row + rowStep, column + columnStep);
                while (board.isInside(next) && board.getTile(next) == null) {
                    far = next;
                    next = new Cell(next.row + rowStep, next.column + columnStep);
                }
                Tile other = board.getTile(next);
                board.tiles[row][column] = null;
                if (other != null && other.value == tile.value && board.marks[next.row][next.column] == null) {
                    Tile merged = new Tile(next, tile.value * 2);
                    merged.neighbors = new Tile[]{tile, other};
                    board.marks[next.row][next.column] = merged;
                    put(merged, MERGED);
                    score += merged.value;
                    changed = true;
                } else {
                    changed |= far.row != row || far.column != column;
                    tile.row = far.row;
                    tile.column = far.column;
                    board.tiles[far.row][far.column] = tile;
                }
            }
        }
        if (changed) {
            addTile();
        }
        highScore = Math.max(highScore, score);
        return changed;
    }

    /** No cell is empty and no two neighbours are equal */
    public boolean isOver() {
        if (!board.findEmptyCells().isEmpty()) {
            return false;
        }
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                int value = board.tiles[row][column].value;
                Tile right = board.getTile(new Cell(row, column + 1));
                Tile below = board.getTile(new Cell(row + 1, column));
                if (right != null && right.value == value || below != null && below.value == value) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Raises the high score to the saved one */
    public void loadSave(SaveRecord saved) {
        highScore = Math.max(highScore, saved.getScore());
    }
}
