/*
 * Single callback that delivers the finished signature as Base64 text.
 */
package com.wellebex.khylib.picture.write;

/**
 * 签字结果监听: receives the signature as a Base64-encoded PNG.
 */
public interface WritePadResult {
    void result(String base64);
}
