package app.grid;

/**
 * Element of grid with which we work
 *
 */
public final class Tile extends Cell {

    public final int value;
    /**
     * The constructors never set this, so it stays null until assigned.
     */
    public Tile[] neighbors;

    /**
     * Creates a tile at the position of the given cell
     *
     * @param cell  - position to copy
     * @param value - the number on the tile
     */
    public Tile(Cell cell, int value) {

        // Copies the coordinates, so later changes to cell do not move the tile.
        super(cell.row, cell.column);
        this.value = value;
    }

    public Tile(int row, int column, int value) {

        super(row, column);
        this.value = value;
    }

}
