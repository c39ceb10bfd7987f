package com.ixronix.pm.baseui.contract;

/**
 * View基类
 */

public interface BaseContract$View {
}
