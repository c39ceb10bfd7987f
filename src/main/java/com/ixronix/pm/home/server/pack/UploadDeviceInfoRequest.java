/*
 * Sends an UploadDeviceInfoPack through the inherited sendPack.
 */
package com.ixronix.pm.home.server.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;

public class UploadDeviceInfoRequest extends BaseRequest {

    public UploadDeviceInfoRequest(Context context) {
        super(context);
    }

    /**
     * WriteMapNullValue keeps null fields in the JSON, and WriteNullStringAsEmpty turns null
     * strings into "". An unset gps is therefore sent as "gps":"" instead of being dropped.
     */
    public BaseRequest doRequest(UploadDeviceInfoPack pack) {
        return sendPack(JSON.toJSONString(pack,
                SerializerFeature.WriteMapNullValue,
                SerializerFeature.WriteNullStringAsEmpty));
    }

}
