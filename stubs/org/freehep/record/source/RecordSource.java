// Stand-in for the record-source library's RecordSource: what the record loop and the application call.
package org.freehep.record.source;

import java.io.IOException;
import java.util.List;

public interface RecordSource {
    String getName();

    Object getCurrentRecord() throws IOException;

    boolean hasNext();

    void next() throws IOException, NoSuchRecordException;

    void rewind() throws IOException;

    List<RecordTag> getTags();
}
