// Stand-in for AIDA's IAnalysisFactory: makes in-memory trees and tuple factories.
package hep.aida;

public class IAnalysisFactory {
    public static IAnalysisFactory create() {
        return new IAnalysisFactory();
    }

    public ITreeFactory createTreeFactory() {
        return new ITreeFactory();
    }

    public ITupleFactory createTupleFactory(ITree tree) {
        return new ITupleFactory(tree);
    }
}
