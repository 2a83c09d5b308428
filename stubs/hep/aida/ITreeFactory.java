// Stand-in for AIDA's ITreeFactory.
package hep.aida;

public class ITreeFactory {
    public ITree create() {
        return new ITree();
    }
}
