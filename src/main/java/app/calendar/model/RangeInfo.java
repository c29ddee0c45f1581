/*
 * Stores the column span, row span and depth exactly as passed, with no validation; the fields
 * stay public and can be changed.
 */
package app.calendar.model;

public class RangeInfo {

    public int columnSpan;
    public int rowSpan;
    public int depth;

    public RangeInfo(int columnSpan, int rowSpan, int depth) {

        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        this.depth = depth;
    }
}
