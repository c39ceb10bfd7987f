/*
 * A logging Handler that passes each loggable record to IMSSdk.transferLogRecord. The record is
 * formatted by the attached formatter when one is set, otherwise the raw message is sent. It
 * buffers nothing, so flush and close have no work to do.
 */
package cn.com.brivotia.mobile.android.log;

import cn.com.brivotia.mobile.android.IMSSdk;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

/** Sends each SDK log record, formatted (JSONFormatter), to the server's log upload. */
public class MAuthHandler extends Handler {
    @Override
    public void publish(LogRecord record) {
        if (record == null || !isLoggable(record)) return;
        IMSSdk.transferLogRecord(getFormatter() != null ? getFormatter().format(record) : record.getMessage());
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
