/*
 * Builds two 600-row integer tuples in a new AIDA tree, registers a 1000-record indexed source
 * with the Studio lookup, and then acts as both loop and record listener, printing each loop event
 * and each supplied record prefixed by its name. The inner Source keeps a cursor that starts at
 * -1, before the first record; next, previous and jump each build a new Record for the index they
 * land on. compute and computeRandom spend CPU time on the shared _x field.
 */
package org.freehep.jas.extensions.recordloop;

import hep.aida.IAnalysisFactory;
import hep.aida.ITree;
import hep.aida.ITuple;
import hep.aida.ITupleFactory;

import java.io.IOException;
import java.util.Random;

import org.freehep.application.studio.Studio;
import org.freehep.record.loop.LoopEvent;
import org.freehep.record.loop.LoopListener;
import org.freehep.record.loop.RecordEvent;
import org.freehep.record.loop.RecordListener;
import org.freehep.record.source.AbstractRecordSource;
import org.freehep.record.source.NoSuchRecordException;
import org.freehep.record.source.RecordSource;

public class Test implements LoopListener, RecordListener {


    public Test() {
        this("Default");
    }

    public Test(String name) {
        super();

        _name = name;

        IAnalysisFactory af = IAnalysisFactory.create();
        ITree tree = af.createTreeFactory().create();
        ITupleFactory tf = af.createTupleFactory(tree);

        // The single column holds an int, as set by Integer.TYPE in the matching class array.
        String[] columnNames = new String[] {
            "iFlat = 0" };

        Class[] columnClasses = new Class[] {
            Integer.TYPE };

        ITuple tuple1 = tf.create("tuple1", "tuple 1", columnNames, columnClasses, "");
        ITuple tuple2 = tf.create("tuple2", "tuple 2", columnNames, columnClasses, "");

        //generate and fill the tuple extension
        Random r = new Random();
        int i;
        // Each pass writes i into column 0 of both tuples and commits the row, so both end up
        // holding 0 through 599.
        for (i = 0; i < 600; i++) {
            tuple1.fill(0, i);
            tuple1.addRow();
            tuple2.fill(0, i);
            tuple2.addRow();
        }

           ((Studio) Studio.getApplication()).getLookup().add(new Source ("Test Source", 1000));

    }

    @Override
    public void process(LoopEvent event) {
        RecordSource rs = event.getSource().getRecordSource();
        // A loop with no record source prints "null" instead of calling getName.
        String message = event.getEventType().name() + " event " + "from source " +
                (rs == null ? "null" : rs.getName());
        print(message);
    }

    @Override
    public void recordSupplied(RecordEvent record) {
        Object r = record.getRecord();
        String message = "Record " + r + " from source " + record.getSource().getRecordSource().getName();
        print(message);
    }

    void print(String message) {
        System.out.println(_name + " : " + message);
    }

    /**
     * _x goes from 100 to 400 and back to 100, so the work leaves the value unchanged.
     */
    void compute() {
        // Waste some time
        _x += 3 * _x;
        _x *= .25;
    }

    void computeRandom(int n) {
        // Draws 0 to 9 from this thread's own Random; the product is taken in long, so a large
        // count does not wrap.
        long l = _random.get().nextInt(10);
        // For example, n = 1000 gives 2147483 per unit, so a draw of 5 means 10737415 calls to
        // compute; n of zero throws ArithmeticException.
        l *= Integer.MAX_VALUE / n;
        for (long i=0; i<l; i++) {
            compute();
        }
    }

    double _x = 100.;

    /**
     * Each thread gets its own Random, seeded from the clock on first use.
     */
    ThreadLocal<Random> _random = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random(System.currentTimeMillis());
        }
    };

    String _name;

    class Source extends AbstractRecordSource {

        Source(String name, long size) {
            super(name);
            _size = size;
        }

        public long getCurrentIndex() {
            // This rejects any negative index, while getCurrentRecord below rejects only -1.
            if (_index < 0) throw new IllegalStateException();
            return _index;
        }

        @Override
        public Object getCurrentRecord() throws IOException {
            if (_index == -1) throw new IllegalStateException();
            return _current;
        }

        public Class<?> getRecordClass() {
            return Record.class;
        }

        public boolean hasIndex(long recordIndex) {
            return recordIndex >= 0 && recordIndex < _size;
        }

        /**
         * With size 1000, this is true from -1 through 998, so the first next lands on record 0
         * and the last on 999.
         */
        public boolean hasNext() {
            return _index < _size-1;
        }

        public boolean hasPrevious() {
            // This is false both at record 0 and before the first record.
            return _index > 0;
        }

        public void jump(long recordIndex) throws IOException, NoSuchRecordException {
            // Valid targets are 0 through size minus 1; anything else leaves the cursor unchanged.
            if (!hasIndex(recordIndex)) throw new NoSuchRecordException();
            _index = recordIndex;
            _current = new Record(_index);
        }

        public void next() throws IOException, NoSuchRecordException {
            if (!hasNext()) throw new NoSuchRecordException();
            _index++;
            _current = new Record(_index);
        }

        public void previous() throws IOException, NoSuchRecordException {
            if (!hasPrevious()) throw new NoSuchRecordException();
            _index--;
            _current = new Record(_index);
        }

        public void rewind() throws IOException {
            // This puts the cursor back before the first record, so the next call to next returns
            // record 0 again.
            _index = -1;
            _current = null;
        }

        public long size() {
            return _size;
        }

        public boolean supportsIndex() {
            return true;
        }

        public boolean supportsNext() {
            return true;
        }

        public boolean supportsPrevious() {
            return true;
        }

        public boolean hasRewind() {
            // This is true only once the cursor has moved past record 0.
            return _index > 0;
        }

        long _index = -1;

        Record _current;

        long _size;

    }

    /**
     * Holds just its index, and toString prints that index, which is what recordSupplied shows.
     */
    class Record {
        Record(long i) {
            index=i;
        }

        @Override
        public String toString() {
            return Long.toString(index);
        }
        long index;
    }
}
