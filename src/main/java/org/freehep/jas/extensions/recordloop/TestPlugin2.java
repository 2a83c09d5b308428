/*
 * Defines a Plugin subclass whose constructor and init override both do nothing.
 */
package org.freehep.jas.extensions.recordloop;

import org.freehep.application.studio.Plugin;

public class TestPlugin2 extends Plugin {
    
    /** Creates new TestPlugin2 */
    public TestPlugin2() {
    }
    
    /**
     * The body is empty, so no setup runs here.
     */
    protected void init() {
    }
    
}
