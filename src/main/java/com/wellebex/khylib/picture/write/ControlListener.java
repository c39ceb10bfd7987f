/*
 * Callbacks for the signature pad's three buttons, one method each.
 */
package com.wellebex.khylib.picture.write;

/**
 * 操作手写屏的监听: the signature pad's ok, cancel and clear buttons (WritePadButton).
 */
public interface ControlListener {
    void onOk();

    void onCancel();

    void onClear();
}
