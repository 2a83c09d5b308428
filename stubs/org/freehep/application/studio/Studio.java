// Stand-in for the Studio host application: the one application, its lookup, and plugin start-up.
package org.freehep.application.studio;

import java.util.ArrayList;
import java.util.List;

public class Studio {
    public Studio() {
        _application = this;
    }

    public static Studio getApplication() {
        return _application;
    }

    public List<Object> getLookup() {
        return _lookup;
    }

    public void startPlugin(Plugin plugin) {
        plugin.init();
    }

    private final List<Object> _lookup = new ArrayList<Object>();
    private static Studio _application;
}
