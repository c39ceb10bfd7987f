/*
 * Holds one original quote entry from that response: its text, its seqno and a status. All three
 * are plain Strings, with no validation or parsing.
 */
package com.ixronix.pm.mine.message.data;

import androidx.annotation.Keep;

/**
 * 原文报价数据
 */

@Keep
public class QuoteEntity {
    private String content;
    private String seqno;
    private String status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSeqno() {
        return seqno;
    }

    public void setSeqno(String seqno) {
        this.seqno = seqno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
