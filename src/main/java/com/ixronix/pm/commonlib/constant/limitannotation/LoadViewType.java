/*
 * Integer codes for which loading indicator to show: none, a dialog, or a state view. Only the int
 * constants survive compilation.
 */
package com.ixronix.pm.commonlib.constant.limitannotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 需要显示的加载框类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LoadViewType {

    int LOAD_VIEW_NONE = 0;         //不显示加载图
    int LOAD_VIEW_DIALOG = 1;       //Dialog
    int LOAD_VIEW_LOADSIR = 2;      //默认状态图（加载中 错误 空数据 超时等）

}
