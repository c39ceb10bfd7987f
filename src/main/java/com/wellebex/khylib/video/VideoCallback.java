/*
 * Receiver for the video step: VideoManager calls login with -1 when the connection fails or with
 * AnyChat's error code otherwise, queue with the type maps, and errorInfo on failures.
 */
package com.wellebex.khylib.video;

import java.io.Serializable;
import java.util.Map;

/**
 * Events of the video-witness step (AnyChat and the HS WebSocket queue) reported to the host,
 * which forwards them to the page. The int types are the VideoType codes. Handed to the video
 * screen as an Intent extra.
 */
public interface VideoCallback extends Serializable {
    void anychatVersion(Map<String, Object> map);

    void callVideo(int type);

    void errorInfo(String msg);

    void hsQueue(Map<String, Object> map);

    void log(String msg);

    void login(int code);

    void queue(Map<String, Object> map);

    void video(int type, Map<String, Object> map);
}
