/* Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: the user shown to service staff; data is a JSON string. */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId, authToken, data;
}
