package com.ixronix.pm.opentd.event;

/**
 * 补充资料页，关闭补充资料页事件通知(界面返回页，用于提示退出补充资料页)
 */
public class CloseOpenInfoEvent {
}
