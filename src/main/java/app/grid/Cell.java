/*
 * Holds a mutable row and column position that grid classes extend.
 */
package app.grid;

public class Cell {
    public int row;
    public int column;

    public Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

}
