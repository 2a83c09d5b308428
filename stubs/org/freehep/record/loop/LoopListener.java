// Stand-in for the record-loop library's LoopListener.
package org.freehep.record.loop;

public interface LoopListener {
    void process(LoopEvent event);
}
