/*
 * Serializable wrapper around a list of entries, each holding time, link and type strings.
 */
package com.ixronix.pm.mine.settings.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
@SuppressWarnings("all")
public class H5TestListEntity implements Serializable {
    public List<H5TestEntity> list;

    @Keep
    @SuppressWarnings("all")
    public static class H5TestEntity {
        public String time;
        public String link;
        public String type;

        /**
         * Only time and link are set here, so type stays null until the public field is assigned.
         */
        public H5TestEntity(String time, String link) {
            this.time = time;
            this.link = link;
        }
    }
}
