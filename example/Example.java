/*
 * Builds a Studio, starts TestPlugin2 and the HepRep plugin, and opens each command-line path as a
 * zip record source. It then walks the application's lookup and, for every record source, prints
 * its tags and runs a record loop that sends its records to one shared Test listener.
 */
import java.io.File;

import org.freehep.application.studio.Studio;
import org.freehep.jas.extensions.heprep.HepRepPlugin;
import org.freehep.jas.extensions.recordloop.Test;
import org.freehep.jas.extensions.recordloop.TestPlugin2;
import org.freehep.record.loop.RecordLoop;
import org.freehep.record.source.RecordSource;
import org.freehep.record.source.RecordTag;

/** Does the host application's part: starts the plugins, opens the files named, loops over each source. */
public class Example {

    public static void main(String[] args) throws Exception {
        Studio studio = new Studio();
        HepRepPlugin hepRep = new HepRepPlugin();
        studio.startPlugin(new TestPlugin2());
        studio.startPlugin(hepRep);
        for (String arg : args) {
            // openFile adds to the lookup of Studio.getApplication() rather than of a Studio it
            // holds, so the Studio above must be built before any file is opened.
            hepRep.openFile(new File(arg));
        }
        Test test = new Test();
        for (Object o : studio.getLookup()) {
            // The lookup can hold objects other than sources, and those are skipped; sources that
            // TestPlugin2 adds are looped over as well as the opened files.
            if (!(o instanceof RecordSource)) continue;
            RecordSource source = (RecordSource) o;
            for (RecordTag tag : source.getTags()) {
                System.out.println("Tag " + tag.humanReadableName() + " of " + source.getName());
            }
            RecordLoop loop = new RecordLoop(source);
            loop.addListener(test);
            loop.run();
        }
    }
}
