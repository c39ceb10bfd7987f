/* Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: a custom (in-app) message. */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId, title, message, contentType, extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
