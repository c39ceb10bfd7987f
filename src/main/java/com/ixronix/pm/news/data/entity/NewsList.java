/*
 * Holds a hasmore flag and a list of MessageEntity from the message package, not NewsEntity. The
 * list is null until it is set.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

import com.ixronix.pm.mine.message.data.MessageEntity;

import java.util.List;

@Keep
public class NewsList {

    private boolean hasmore;
    private List<MessageEntity> list;


    /**
     * Named get rather than is. An unset flag reads as false.
     */
    public boolean getHasmore() {
        return hasmore;
    }

    public List<MessageEntity> getList() {
        return list;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public void setList(List<MessageEntity> list) {
        this.list = list;
    }
}
