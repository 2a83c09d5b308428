// Stand-in for AIDA's ITuple: keeps the rows filled into it.
package hep.aida;

import java.util.ArrayList;
import java.util.List;

public class ITuple {
    ITuple(int columns) {
        _row = new Object[columns];
    }

    public void fill(int column, int value) {
        _row[column] = value;
    }

    public void addRow() {
        _rows.add(_row.clone());
    }

    private final Object[] _row;
    private final List<Object[]> _rows = new ArrayList<Object[]>();
}
