// Stand-in for the record-source library's RecordTag: a tag the application shows by name.
package org.freehep.record.source;

public interface RecordTag {
    String humanReadableName();
}
