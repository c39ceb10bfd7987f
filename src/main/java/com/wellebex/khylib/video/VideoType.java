/*
 * Holds fourteen integer video type codes as public static fields; each field's value equals the
 * number in its name.
 */
package com.wellebex.khylib.video;

/**
 * 管理视频类型
 *
 */
public class VideoType {
    public static int VIDEO_TYPE_12 = 12;
    public static int VIDEO_TYPE_13 = 13;
    public static int VIDEO_TYPE_14 = 14;
    public static int VIDEO_TYPE_21 = 21;
    public static int VIDEO_TYPE_22 = 22;
    public static int VIDEO_TYPE_23 = 23;
    public static int VIDEO_TYPE_24 = 24;
    public static int VIDEO_TYPE_31 = 31;
    public static int VIDEO_TYPE_32 = 32;
    public static int VIDEO_TYPE_33 = 33;
    public static int VIDEO_TYPE_61 = 61;
    public static int VIDEO_TYPE_62 = 62;
    public static int VIDEO_TYPE_63 = 63;
    public static int VIDEO_TYPE_64 = 64;
}
