// Stand-in for the record-source library's AbstractRecordSource: keeps the name, has no tags.
package org.freehep.record.source;

import java.util.Collections;
import java.util.List;

public abstract class AbstractRecordSource implements RecordSource {
    public AbstractRecordSource(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public List<RecordTag> getTags() {
        return Collections.emptyList();
    }

    private final String _name;
}
