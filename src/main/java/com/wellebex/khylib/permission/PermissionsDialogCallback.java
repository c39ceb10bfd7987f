/*
 * Single-method callback that carries the permission dialog's outcome as an int code.
 */
package com.wellebex.khylib.permission;

/**
 * Told how the permission explanation ended: type 2 when the user declined, so the pending
 * request is dropped.
 */
public interface PermissionsDialogCallback {
    void result(int type);
}
