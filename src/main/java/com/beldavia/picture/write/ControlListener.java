package com.beldavia.picture.write;

/**
 * 类功能描述：操作手写屏的监听
 */
public interface ControlListener {
    /**
     * 确认
     */
    public void onOk();
    /**
     * 取消
     */
    public void onCancel();
    /**
     * 清空
     */
    public void onClear();
}
