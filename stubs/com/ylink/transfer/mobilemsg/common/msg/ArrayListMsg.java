/* Stand-in for the ylink mobile message library (com.ylink.transfer.mobilemsg), which no registry serves: a list of strings carried as one LFV field value. Wire form (this stand-in's own): the items joined by U+001F. */
package com.ylink.transfer.mobilemsg.common.msg;

import java.util.ArrayList;

public class ArrayListMsg extends ArrayList<String> {
    static final String SEP = "\u001F";

    public String[] toStringArray() {
        return toArray(new String[0]);
    }

    public String encode() {
        return String.join(SEP, this);
    }

    public static ArrayListMsg decode(String s) {
        ArrayListMsg list = new ArrayListMsg();
        if (s != null && !s.isEmpty()) for (String item : s.split(SEP, -1)) list.add(item);
        return list;
    }
}
