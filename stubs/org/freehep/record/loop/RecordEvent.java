// Stand-in for the record-loop library's RecordEvent: one record supplied by a loop.
package org.freehep.record.loop;

public class RecordEvent {
    RecordEvent(RecordLoop source, Object record) {
        _source = source;
        _record = record;
    }

    public RecordLoop getSource() {
        return _source;
    }

    public Object getRecord() {
        return _record;
    }

    private final RecordLoop _source;
    private final Object _record;
}
