/*
 * Empty payload type that BasePack stores and returns as its data.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.data;

public class DataInfo {
}
