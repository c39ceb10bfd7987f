/*
 * Callback that receives the finished signature as Base64 PNG text.
 */
package com.beldavia.picture.write;

/**
 * 类功能描述：签字结果监听
 */

public interface WritePadResult {
    public void result(String base64);
}
