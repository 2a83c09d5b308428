// Stand-in for the record-loop library's RecordListener.
package org.freehep.record.loop;

public interface RecordListener {
    void recordSupplied(RecordEvent event);
}
