package app.grid;

/**
 * Element of grid with which we work
 *
 */
public final class Tile extends Cell {

    public final int state;
    /**
     * The constructors never set this, so it stays null until assigned.
     */
    public Tile[] neighbors;

    /**
     * Creates a tile at the position of the given cell
     *
     * @param cell  - position to copy
     * @param state - related state information
     */
    public Tile(Cell cell, int state) {

        // Copies the coordinates, so later changes to cell do not move the tile.
        super(cell.row, cell.column);
        this.state = state;
    }

    public Tile(int row, int column, int state) {

        super(row, column);
        this.state = state;
    }

}
