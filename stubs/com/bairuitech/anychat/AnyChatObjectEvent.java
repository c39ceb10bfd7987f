/* Stand-in for the AnyChat video SDK (com.bairuitech.anychat), which no registry serves: only the members this app calls. */
package com.bairuitech.anychat;

public interface AnyChatObjectEvent {
    void OnAnyChatObjectEvent(int objectType, int objectId, int eventType, int param1, int param2, int param3, int param4, String strParam);
}
