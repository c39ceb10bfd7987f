/*
 * Maps an entry's value to label text. The entry, its set index and the view port handler are
 * passed so the text can depend on that context.
 */
package com.ixronix.pm.charting.formatter;

import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.utils.ViewPortHandler;

/**
 * Turns an entry's value into the text drawn next to it.
 */
public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
