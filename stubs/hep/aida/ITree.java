// Stand-in for AIDA's ITree: an in-memory tree holding what is made in it, by name.
package hep.aida;

import java.util.HashMap;

public class ITree extends HashMap<String, Object> {
}
