/*
 * Compares two colon-separated hour:minute:second strings so a sort puts later times first. Hours
 * below 16 are shifted up by 24, so 16:00 through 15:59 of the next day order as one span.
 */
package com.ixronix.pm.opentd.util;

public class SortForTimeUtil {

    public static int sort(String a, String b) {
        long numA = 0;
        long numB = 0;
        String[] dataA = a.split(":");
        // Strings with fewer than three parts stay at 0 and so sort last.
        if (dataA.length > 2) {
            int timeF = Integer.parseInt(dataA[0]);
            if (timeF < 16) {
                timeF += 24;
            }
            numA = Integer.parseInt(dataA[1]) * 60L + timeF * 60L * 60 + Integer.parseInt(dataA[2]);
        }
        String[] dataB = b.split(":");
        if (dataB.length > 2) {
            int timeF = Integer.parseInt(dataB[0]);
            if (timeF < 16) {
                timeF += 24;
            }
            numB = Integer.parseInt(dataB[1]) * 60L + timeF * 60L * 60 + Integer.parseInt(dataB[2]);
        }

        if (numA > numB) {
            return -1;
        } else if (numA < numB) {
            return 1;
        }
        return 0;
    }

}
