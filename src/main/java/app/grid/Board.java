package app.grid;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Game board
 */
public final class Board {

    /**
     * Main game board for tiles
     */
    public final Tile[][] tiles;

    public final Tile[][] marks;

    public final Tile[][] reserved;

    /**
     * Creates the boards with the given size
     *
     * @param rows    - number of rows
     * @param columns - number of columns
     */
    public Board(int rows, int columns) {

        // New arrays are already null-filled, so the clear and fill below leave them as they are.
        marks = new Tile[rows][columns];
        reserved = new Tile[rows][columns];
        tiles = new Tile[rows][columns];

        this.clear();

        for (Tile[] row : marks
        ) {
            Arrays.fill(row, null);
        }
    }

    /**
     * Drop all main game tiles to null
     */
    public final void clear() {
        // табло фигур очищаем
        for (Tile[] boardRow : tiles
        ) {
            // Only tiles are cleared; marks and reserved keep their contents.
            Arrays.fill(boardRow, null);
        }
    }

    /**
     * Check if is not out of board
     *
     * @param cell A tile cell
     * @return true if is in allowed space
     */
    public final boolean isInside(Cell cell) {
        // Width comes from row 0. With zero rows the row test fails first, so tiles[0] is never
        // read.
        return cell.row >= 0 && cell.row < tiles.length && cell.column >= 0 && cell.column < tiles[0].length;
    }

    /**
     * Get a tile from cell
     *
     * @param cell A point on the board
     * @return required tile
     */
    public final Tile getTile(Cell cell) {
        // A null cell, an outside cell and an empty square all give null, so callers cannot tell
        // them apart.
        return cell != null && this.isInside(cell) ? this.tiles[cell.row][cell.column] : null;
    }

    /**
     * Get all free cells from main board
     *
     * @return collection of free cells
     */
    public final ArrayList<Cell> findEmptyCells() {
        ArrayList<Cell> result = new ArrayList<>();

        for (int i = 0; i < this.tiles.length; i++) {
            for (int j = 0; j < this.tiles[0].length; ++j) {
                if (this.tiles[i][j] == null) {
                    // Cells are collected in row-major order, each as a fresh Cell.
                    result.add(new Cell(i, j));
                }
            }
        }

        return result;
    }

}
