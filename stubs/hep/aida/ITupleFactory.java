// Stand-in for AIDA's ITupleFactory: makes tuples in a tree.
package hep.aida;

public class ITupleFactory {
    ITupleFactory(ITree tree) {
        _tree = tree;
    }

    public ITuple create(String name, String title, String[] columnNames, Class[] columnClasses, String options) {
        ITuple tuple = new ITuple(columnNames.length);
        _tree.put(name, tuple);
        return tuple;
    }

    private final ITree _tree;
}
