/*
 * Splits a scanned QR login string into its pipe-separated parts and builds the request parameter
 * map for a QR login. On bad input it returns null and stores an IE1013 result as the latest
 * result. parseQRData output feeds qrLoginBegin, whose map the caller posts, and the reply goes to
 * qrLoginFinal, which hands it to the shared commonFinal.
 */
package cn.com.brivotia.mobile.android;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.result.Result;
import cn.com.brivotia.mobile.android.util.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.json.JSONObject;

public class IMSQRAction extends IMSAction {

    public IMSQRAction(@NonNull Context context) {
        super(context);
    }

    /**
     * 解析二维码中的内容
     * @param signCode 二维码数据
     * @return 按顺序，依次是业务标识、随机数、时间。如果为null，表示失败
     */
    public String[] parseQRData(String signCode) {
        if(TextUtils.isEmpty(signCode)) {
            IMSSdk.mLogger.log(Level.SEVERE, "解析二维码数据失败:参数不合法" , new String[]{signCode});
            this.setLatestResult(new Result("IE1013"));
            return null;
        }
        // The pipe is escaped because split takes a regex, and trailing empty parts are dropped.
        // So "a|b|" gives two parts and is rejected below, while "a|b|c" gives three and is
        // returned.
        String[] strings = signCode.split("\\|");
        if (strings.length < 3) {
            IMSSdk.mLogger.log(Level.SEVERE, "解析二维码数据失败:二维码不合法" , new String[]{signCode});
            this.setLatestResult(new Result("IE1013"));
            return null;
        }
        return strings;
    }

    /**
     * Requires exactly three QR parts, so a longer array from parseQRData is refused here, and a
     * flag from 0 to 3. The map also carries the device identifier from Util.getIdentifier under
     * imei.
     */
    public Map<String, String> qrLoginBegin(@NonNull String userName, @NonNull String[] qrDataArr, @NonNull String signedData,
                                            int timeStampFlag){
        //check data
        if(TextUtils.isEmpty(userName) || 3 != qrDataArr.length || TextUtils.isEmpty(signedData)
                                || timeStampFlag < 0 || timeStampFlag > 3) {
            IMSSdk.mLogger.log(Level.SEVERE, "二维码登录失败:参数不合法" ,
                    new String[]{userName, signedData, String.valueOf(timeStampFlag)});
            this.setLatestResult(new Result("IE1013"));
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.put("business", qrDataArr[0]);
        params.put("random", qrDataArr[1]);
        params.put("time", qrDataArr[2]);
        params.put("signeddata", signedData);
        params.put("username", userName);
        params.put("imei", Util.getIdentifier(IMSSdk.mContext));
        params.put("flag", String.valueOf(timeStampFlag));
        return params;
    }

    public Result qrLoginFinal(JSONObject jsonObject) {
        return commonFinal(jsonObject);
    }

}
