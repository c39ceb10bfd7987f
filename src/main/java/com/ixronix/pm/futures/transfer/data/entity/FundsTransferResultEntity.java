/*
 * Holds six public string fields for a transfer result: a status, bank, future and plate serials,
 * and a trade date and time.
 */
package com.ixronix.pm.futures.transfer.data.entity;

import androidx.annotation.Keep;

@Keep
public class FundsTransferResultEntity {

    public String transferStatus;
    public String bankSerial;
    public String tradeTime;
    public String futureSerial;
    public String plateSerial;
    public String tradeDate;

}
