/* Stand-in for the AnyChat video SDK (com.bairuitech.anychat), which no registry serves: only the members this app calls. */
package com.bairuitech.anychat;

public interface AnyChatVideoCallEvent {
    void OnAnyChatVideoCallEvent(int eventType, int userId, int errorCode, int flags, int param, String userStr);
}
