// Stand-in for the Studio application's Plugin base class.
package org.freehep.application.studio;

public abstract class Plugin {
    protected void init() {
    }
}
