/*
 * Tests the record loop with the Test listener and its inner Source. One test loops over the
 * source that TestPlugin2 puts in the lookup and checks every printed line, then loops with no
 * source at all. The other test steps a three-record Source through next, previous, jump and
 * rewind and checks which calls throw which exception. run captures standard output so that the
 * printed lines can be compared.
 */
package org.freehep.jas.extensions.recordloop;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.freehep.application.studio.Studio;
import org.freehep.record.loop.RecordLoop;
import org.freehep.record.source.NoSuchRecordException;
import org.freehep.record.source.RecordSource;

public class RecordLoopTest {

    @org.junit.Test
    public void testPrintsEachLoopEventAndRecord() throws Exception {
        Studio studio = new Studio();
        studio.startPlugin(new TestPlugin2());
        Test test = new Test("T");
        assertEquals(1, studio.getLookup().size());
        RecordSource source = (RecordSource) studio.getLookup().get(0);
        assertEquals("Test Source", source.getName());

        String[] lines = run(test, source);
        // 1002 is 1000 record lines, numbered 0 to 999, plus one START line and one FINISH line.
        assertEquals(1002, lines.length);
        assertEquals("T : START event from source Test Source", lines[0]);
        for (int i = 0; i < 1000; i++) {
            assertEquals("T : Record " + i + " from source Test Source", lines[i + 1]);
        }
        assertEquals("T : FINISH event from source Test Source", lines[1001]);
        // With a null source the loop skips the record phase and only fires START and FINISH, and
        // the source name prints as null.
        assertArrayEquals(new String[] {
            "T : START event from source null", "T : FINISH event from source null" }, run(test, null));
    }

    @org.junit.Test
    public void testSourceRules() throws Exception {
        new Studio();
        Test test = new Test("T");
        Test.Source source = test.new Source("S", 3);
        // Before the first next there is no current record, which gives IllegalStateException,
        // while moving out of range gives NoSuchRecordException; for 3 records, jump accepts only
        // 0 to 2.
        assertThrows(IllegalStateException.class, source::getCurrentIndex);
        assertThrows(IllegalStateException.class, source::getCurrentRecord);
        assertThrows(NoSuchRecordException.class, source::previous);
        assertThrows(NoSuchRecordException.class, () -> source.jump(-1));
        assertThrows(NoSuchRecordException.class, () -> source.jump(3));

        source.next();
        assertEquals("0", source.getCurrentRecord().toString());
        // At index 0 there is nothing before, so previous fails here too.
        assertThrows(NoSuchRecordException.class, source::previous);
        source.jump(2);
        assertEquals(2, source.getCurrentIndex());
        // jump(2) put the source on its last record, so next has nowhere to go.
        assertThrows(NoSuchRecordException.class, source::next);
        source.previous();
        assertEquals("1", source.getCurrentRecord().toString());
        // rewind returns to the before-first state, so the index is unavailable again until next
        // gives 0.
        source.rewind();
        assertThrows(IllegalStateException.class, source::getCurrentIndex);
        source.next();
        assertEquals(0, source.getCurrentIndex());
        // A Source of 0 records has no first record to step to.
        assertFalse(test.new Source("E", 0).hasNext());
    }

    private static String[] run(Test test, RecordSource source) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            RecordLoop loop = new RecordLoop(source);
            loop.addListener(test);
            loop.run();
        } finally {
            // Restoring System.out in finally keeps later output from staying redirected even if
            // the loop throws.
            System.setOut(out);
        }
        // \R matches any line break, and split drops the trailing empty string after the final
        // newline, so 1002 printed lines give exactly 1002 elements.
        return buffer.toString().split("\\R");
    }
}
