/*
 * Wraps the NewsTypeEntity list that getNewsType responses parse into.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class NewsTypeResult {
    public List<NewsTypeEntity> list;

}
