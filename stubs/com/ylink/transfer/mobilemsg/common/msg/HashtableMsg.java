/* Stand-in for the ylink mobile message library (com.ylink.transfer.mobilemsg), which no registry serves: rows of name/value pairs carried as one LFV field value. Wire form (this stand-in's own): rows split by U+001E, pairs by U+001F, name and value by U+001D. */
package com.ylink.transfer.mobilemsg.common.msg;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class HashtableMsg extends ArrayList<Hashtable<String, String>> {
    private static final String ROW = "\u001E", PAIR = ArrayListMsg.SEP, KV = "\u001D";

    public String encode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            if (i > 0) sb.append(ROW);
            boolean first = true;
            for (Map.Entry<String, String> e : get(i).entrySet()) {
                if (!first) sb.append(PAIR);
                first = false;
                sb.append(e.getKey()).append(KV).append(e.getValue());
            }
        }
        return sb.toString();
    }

    public static HashtableMsg decode(String s) {
        HashtableMsg rows = new HashtableMsg();
        if (s == null || s.isEmpty()) return rows;
        for (String row : s.split(ROW, -1)) {
            Hashtable<String, String> t = new Hashtable<>();
            for (String pair : row.split(PAIR, -1)) {
                int k = pair.indexOf(KV);
                if (k > 0) t.put(pair.substring(0, k), pair.substring(k + 1));
            }
            rows.add(t);
        }
        return rows;
    }
}
