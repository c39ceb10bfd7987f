/*
 * Wraps the list of original quote entries returned by the comment-strategy request; the list
 * stays null until it is set.
 */
package com.ixronix.pm.mine.message.data;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 原文报价数据
 */

@Keep
public class QuoteData {
    private List<QuoteEntity> list;

    public List<QuoteEntity> getList() {
        return list;
    }

    public void setList(List<QuoteEntity> list) {
        this.list = list;
    }
}
