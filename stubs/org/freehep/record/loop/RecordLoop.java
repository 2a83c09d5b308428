// Stand-in for the record-loop library's record loop: supplies a source's records to its listeners.
package org.freehep.record.loop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.freehep.record.source.NoSuchRecordException;
import org.freehep.record.source.RecordSource;

public class RecordLoop {
    public RecordLoop(RecordSource source) {
        _source = source;
    }

    public RecordSource getRecordSource() {
        return _source;
    }

    public void addListener(Object listener) {
        _listeners.add(listener);
    }

    public void run() throws IOException, NoSuchRecordException {
        fire(LoopEvent.Type.START);
        if (_source != null) {
            _source.rewind();
            while (_source.hasNext()) {
                _source.next();
                RecordEvent event = new RecordEvent(this, _source.getCurrentRecord());
                for (Object l : _listeners) {
                    if (l instanceof RecordListener) ((RecordListener) l).recordSupplied(event);
                }
            }
        }
        fire(LoopEvent.Type.FINISH);
    }

    private void fire(LoopEvent.Type type) {
        LoopEvent event = new LoopEvent(this, type);
        for (Object l : _listeners) {
            if (l instanceof LoopListener) ((LoopListener) l).process(event);
        }
    }

    private final RecordSource _source;
    private final List<Object> _listeners = new ArrayList<Object>();
}
