package org.freehep.jas.extensions.heprep;

import java.util.AbstractList;
import java.util.List;

class TaggedNameList1 extends AbstractList
{
    
    TaggedNameList1(HepRepPlugin.Tagged1  tagged, List entryNames )
    {
        this.tagged = tagged;
        this.entryNames = entryNames;
    }
    
    public int size()
    {return entryNames.size(); }
    /**
     * Each call builds a new TaggedName1, so repeated get(i) returns distinct objects; entries
     * must be Strings.
     */
    public Object get(int i)
    {
        String name = (String) entryNames.get(i);
        return new TaggedName1(this, name);
    }
    
    private final List entryNames;
    private final HepRepPlugin.Tagged1 tagged;
    
}
