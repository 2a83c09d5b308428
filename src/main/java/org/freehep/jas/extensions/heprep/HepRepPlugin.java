/*
 * Turns a zip file into a record source in which each entry is one record and the entry names are
 * the source's tags. openFile builds the source and puts it in the running application's lookup,
 * where the application and record loops find it. The zip is listed once, when the source is made,
 * and then closed, so each record is a ZipEntry description and not the entry's contents.
 */
package org.freehep.jas.extensions.heprep;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.freehep.application.studio.Plugin;
import org.freehep.application.studio.Studio;
import org.freehep.record.source.AbstractRecordSource;
import org.freehep.record.source.NoSuchRecordException;

public class HepRepPlugin extends Plugin
{
    /**
     * Opens a zip file of HepRep events as a record source and adds it to the application's lookup.
     */
    public void openFile(File file) throws IOException
    {
        ((Studio) Studio.getApplication()).getLookup().add(new Tagged(file));
    }
    
    /**
     * A record source whose records are the zip file's entries, in order.
     */
    static class Tagged extends AbstractRecordSource
    {
        Tagged(File file) throws IOException
        {
            super(file.getName());
            ZipFile zip = new ZipFile(file);
            try
            {
                // The entries are copied into a list before close, so the list stays usable after
                // the zip is closed.
                entries = Collections.list(zip.entries());
            }
            finally
            {
                zip.close();
            }
            for (ZipEntry entry : entries) entryNames.add(entry.getName());
        }
        
        public Object getCurrentRecord()
        { return entries.get(index); }
        
        /**
         * The last valid index is size - 1. For 2 entries this gives true at -1 and at 0, and
         * false at 1. An empty zip never has a next, since -1 < -1 fails.
         */
        public boolean hasNext()
        { return index < entries.size() - 1; }
        
        public void next() throws NoSuchRecordException
        {
            if (!hasNext()) throw new NoSuchRecordException();
            index++;
        }
        
        public void rewind()
        { index = -1; }
        
        public List getTags()
        { return new TaggedNameList(this, entryNames); }
        
        private final List<? extends ZipEntry> entries;
        private final List<String> entryNames = new ArrayList<String>();
        /**
         * -1 means before the first record, set here and by rewind; getCurrentRecord at -1 fails
         * in entries.get, so next must be called first.
         */
        private int index = -1;
    }
}
