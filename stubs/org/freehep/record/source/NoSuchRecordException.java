// Stand-in for the record-source library's NoSuchRecordException.
package org.freehep.record.source;

public class NoSuchRecordException extends Exception {
}
