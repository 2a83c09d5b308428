/*
 * Writes a temporary zip with two empty entries, opens it through the plugin in a fresh Studio,
 * and checks the resulting source. Its tags must be the entry names in order. After rewind, next
 * must reach the two ZipEntry records in turn, and a third next must fail.
 */
package org.freehep.jas.extensions.heprep;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.freehep.application.studio.Studio;
import org.freehep.record.source.NoSuchRecordException;
import org.freehep.record.source.RecordSource;
import org.freehep.record.source.RecordTag;
import org.junit.Test;

public class HepRepPluginTest
{
    @Test
    public void opensZipEntriesAsTaggedRecords() throws Exception
    {
        File file = File.createTempFile("events", ".zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
        for (String name : new String[] {"event1.heprep", "event2.heprep"})
            out.putNextEntry(new ZipEntry(name));
        out.close();
        
        Studio studio = new Studio();
        HepRepPlugin plugin = new HepRepPlugin();
        studio.startPlugin(plugin);
        plugin.openFile(file);
        
        // openFile adds to the current application, which is the Studio made just above, so the
        // zip source is expected as its first lookup entry.
        RecordSource source = (RecordSource) studio.getLookup().get(0);
        List<RecordTag> tags = source.getTags();
        assertEquals(2, tags.size());
        assertEquals("event1.heprep", tags.get(0).humanReadableName());
        assertEquals("event2.heprep", tags.get(1).humanReadableName());
        // Each get is expected to build a new tag object, so the same index never yields the same
        // instance.
        assertNotSame(tags.get(0), tags.get(0));
        
        source.rewind();
        source.next();
        assertEquals("event1.heprep", ((ZipEntry) source.getCurrentRecord()).getName());
        source.next();
        assertEquals("event2.heprep", ((ZipEntry) source.getCurrentRecord()).getName());
        // After two next calls the index is 1, which equals size - 1, so hasNext is false and next
        // throws NoSuchRecordException.
        assertThrows(NoSuchRecordException.class, source::next);
    }
}
