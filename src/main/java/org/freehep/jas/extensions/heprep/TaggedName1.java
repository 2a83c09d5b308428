package org.freehep.jas.extensions.heprep;

import org.freehep.record.source.RecordTag;

class TaggedName1 implements RecordTag

{
    TaggedName1(TaggedNameList1 list, String name)
    {
        this.list = list;
        this.name = name;
    }
    
    /**
     * The display name is exactly the list entry given at construction.
     */
    public String humanReadableName()
    { return name; }
    
    
    
    private final String name;
    private final TaggedNameList1 list;
    
}
