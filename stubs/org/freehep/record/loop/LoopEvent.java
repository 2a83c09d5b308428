// Stand-in for the record-loop library's LoopEvent: a loop starting or finishing.
package org.freehep.record.loop;

public class LoopEvent {
    public enum Type { START, FINISH }

    LoopEvent(RecordLoop source, Type type) {
        _source = source;
        _type = type;
    }

    public RecordLoop getSource() {
        return _source;
    }

    public Type getEventType() {
        return _type;
    }

    private final RecordLoop _source;
    private final Type _type;
}
