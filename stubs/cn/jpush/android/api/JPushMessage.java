/* Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: the result of a tag, alias or mobile-number operation. */
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    public String alias, mobileNumber;
    public Set<String> tags;
    public int sequence, errorCode;

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags=" + tags + ", mobileNumber='" + mobileNumber
                + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
