/*
 * Integer codes for how data is loaded: default, refresh or load-more. SOURCE retention keeps the
 * annotation out of compiled classes.
 */
package com.ixronix.pm.commonlib.constant.limitannotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 数据加载类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LoadType {

    int LOAD_TYPE_DEFAULT = 1;      //默认
    int LOAD_TYPE_REFRESH = 2;      //刷新
    int LOAD_TYPE_MORE = 3;         //加载更多

}
