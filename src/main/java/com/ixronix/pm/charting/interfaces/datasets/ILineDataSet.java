package com.ixronix.pm.charting.interfaces.datasets;

/**
 * A data set drawn as a line.
 */
public interface ILineDataSet extends IDataSet {
}
