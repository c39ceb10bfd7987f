/* Stand-in for the AnyChat video SDK (com.bairuitech.anychat), which no registry serves: only the members this app calls. */
package com.bairuitech.anychat;

public interface AnyChatBaseEvent {
    void OnAnyChatConnectMessage(boolean success);
    void OnAnyChatLoginMessage(int userId, int errorCode);
    void OnAnyChatEnterRoomMessage(int roomId, int errorCode);
    void OnAnyChatOnlineUserMessage(int userCount, int roomId);
    void OnAnyChatUserAtRoomMessage(int userId, boolean enter);
    void OnAnyChatLinkCloseMessage(int errorCode);
}
