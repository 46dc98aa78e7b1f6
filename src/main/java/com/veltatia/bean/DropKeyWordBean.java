/*
 * Holds a key, a list of words and a depth; toString renders them as the key, a full-width colon,
 * then each word followed by a space.
 */
package com.veltatia.bean;

import java.util.ArrayList;
import java.util.List;

public class DropKeyWordBean {
    private String   key;
    private List     magic = new ArrayList();
    private int      depth;

    @Override
    public String toString() {
        String text = key + "：";
        // Key "k" with ["a","b"] gives "k：a b "; a non-String element in the list throws
        // ClassCastException here.
        for(String word : (List<String>) magic) {
            text += word + " ";
        }
        return text;
    }
    
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List getMagic() {
        return magic;
    }

    public void setMagic(List magic) {
        this.magic = magic;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }
    
}
