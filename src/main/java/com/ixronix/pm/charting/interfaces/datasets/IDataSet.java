/*
 * Only entry count and entry index are exposed. ChartData and DataRenderer cast to DataSet for
 * everything else.
 */
package com.ixronix.pm.charting.interfaces.datasets;

import com.ixronix.pm.charting.data.Entry;

/**
 * A data set as seen by chart code; every implementation is a DataSet.
 */
public interface IDataSet {
    int getEntryCount();

    int getEntryIndex(Entry e);
}
