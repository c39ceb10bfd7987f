/*
 * Prepares request parameters according to the API check type reported by IMSAction, then hands
 * them to transport methods that a subclass must implement. The public httpPost and httpGet
 * methods first skip authentication for registration-style URLs. Otherwise doAuthentication picks
 * a mode: type 1 adds OTP fields, type 2 adds an HMAC-SHA256 signature, and type 3 signs the
 * parameters and then SM4-encrypts them into one field. A null result from that step means
 * failure. The synchronous variants pass the response through decodeFilter, which SM4-decrypts the
 * "data" field when the type is 3. All signing and key material comes from the static
 * IMSSdk.appIDentifier and IMSSdk.appSecretKey.
 */
package cn.com.brivotia.mobile.android.net;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.com.brivotia.mobile.android.IMSAction;
import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.algorithm.SM3;
import cn.com.brivotia.mobile.android.algorithm.SM4;
import cn.com.brivotia.mobile.android.util.Util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state beyond the fixed suffix list, so one instance can serve concurrent
 * requests as long as the subclass transport allows it.
 */
@Keep
public abstract class NetworkInterface {
    /*************************************** http请求实现主体部分 ********************************************/
    /**
     * 即时动态口令校验
     *
     * @param otpType 请求参数
     * @return json map集合
     */
    private Map<String, String> handleOTPAuth(Map<String, String> otpType) {
        // A null map is replaced so the defaults below can be written; the caller then depends on
        // the returned map, not on its own reference.
        if (otpType == null) {
            otpType = new HashMap<>(2);
        }
        //未指定时默认口令类型为2
        if (!otpType.containsKey("otptype")) {
            otpType.put("otptype", "2");
        }
        //未指定时使用Util生成的动态口令
        if (!otpType.containsKey("otpnum")) {
            otpType.put("otpnum", Util.getAuthToken());
        }
        return otpType;
    }

    /**
     * HMAC签名校验
     *
     * @param params 请求参数
     * @return json map集合
     */
    private Map<String, String> handleHMacAuth(Map<String, String> params) {
        // Adds s_random, s_appid and s_clienttime to the caller's own map, mutating it in place,
        // then signs every value and adds s_hash.
        try {
            if (params == null) {
                params = new HashMap<>(4);
            }
            // Without both credentials no signature is possible; null here makes httpPost or
            // httpGet report failure instead of sending an unsigned request.
            if (TextUtils.isEmpty(IMSSdk.appIDentifier) || TextUtils.isEmpty(IMSSdk.appSecretKey)) {
                return null;
            }
            String time = String.valueOf(System.currentTimeMillis());
            // A UUID with hyphens removed leaves 32 hex characters, giving a fresh nonce per
            // request.
            String random = UUID.randomUUID().toString().replace("-", "");

            //随机数
            params.put("s_random", random);
            //应用Id
            params.put("s_appid", IMSSdk.appIDentifier);
            //当前时间
            params.put("s_clienttime", time);
            // The sorted keys include the three s_ fields just added, so they are signed too.
            // Example: {b:"2", a:"1"} with appid X, time T and random R sorts to a, b, s_appid,
            // s_clienttime, s_random, and the signed text is "12XTR".
            List<String> sScre = new ArrayList<>(params.size() + 3);
            sScre.addAll(params.keySet());
            //排序
            Collections.sort(sScre);
            StringBuilder queryStr = new StringBuilder();
            //只拼接值，不带等于号和&
            for (String key : sScre) {
                // Values are joined with no separators or keys, and a null value contributes the
                // text "null".
                queryStr.append(params.get(key));
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            // The secret is stored Base64-encoded and decoded to raw key bytes here; a malformed
            // secret that yields an unusable key ends in the catch below.
            mac.init(new SecretKeySpec(Base64.decode(IMSSdk.appSecretKey, Base64.NO_WRAP), "HmacSHA256"));
            byte[] digest = mac.doFinal(queryStr.toString().getBytes());
            String sign = Base64.encodeToString(digest, Base64.NO_WRAP);
            params.put("s_hash", sign);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            // On failure the map is still returned, with the s_ fields but no s_hash, so the
            // request proceeds unsigned.
            e.printStackTrace();
            IMSSdk.mLogger.log(Level.SEVERE, "在线初始化失败:错误的响应数据", params);
        }
        return params;
    }

    /**
     * 数据返回解码调用
     *
     * @param data http返回数据
     * @return json对象
     */
    public static JSONObject handleHMacDecodeAuth(JSONObject data) {
        // optString yields an empty string when "data" is missing, so unencrypted responses come
        // back unchanged.
        String decData = data.optString("data");
        if (TextUtils.isEmpty(decData)) {
            return data;
        }
        SM3 sm3 = new SM3();
        // Response decryption derives its key from the secret alone, unlike request encryption,
        // which also mixes in s_random. The first 16 digest bytes are the SM4 key and the rest
        // serve as the CBC IV (bytes 16–31 of a 32-byte SM3 digest).
        byte[] key = sm3.digest(IMSSdk.appSecretKey.getBytes());
        SM4 sm4 = new SM4();
        decData = new String(sm4.decryptCBC(Base64.decode(decData, Base64.NO_WRAP), Arrays.copyOf(key, 16), Arrays.copyOfRange(key, 16, key.length)));
        try {
            // If the decrypted text is not valid JSON, the original encrypted object is returned
            // instead.
            return new JSONObject(decData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 数据返回解码
     *
     * @param data http返回数据
     * @return json对象
     */
    public JSONObject decodeFilter(JSONObject data) {
        if (null == data) {
            return null;
        }
        // The check type is read anew on each call, so a change in configuration affects the very
        // next response.
        if (3 == new IMSAction(IMSSdk.mContext).getAPICheckType()) {
            return handleHMacDecodeAuth(data);
        }
        return data;
    }

    /**
     * HMAC签名并加密请求参数
     *
     * @param params 请求参数
     * @return json map集合
     */
    private Map<String, String> handleHMacEncodeAuth(Map<String, String> params) {
        // Signing happens over the plaintext fields first, so the signature covers values that are
        // then hidden inside encdata.
        Map<String, String> res = handleHMacAuth(params);
        // Credentials are checked again because handleHMacAuth returns null only in that case; a
        // missing algorithm still yields a map here.
        if (null != res && !TextUtils.isEmpty(IMSSdk.appIDentifier) && !TextUtils.isEmpty(IMSSdk.appSecretKey)) {
            String sign = res.get("s_hash");
            StringBuilder encrypt = new StringBuilder();
            for (Map.Entry<String, String> entry : res.entrySet()) {
                //签名字段不参与加密
                if (TextUtils.equals("s_random", entry.getKey()) || TextUtils.equals("s_appid", entry.getKey()) ||
                        TextUtils.equals("s_clienttime", entry.getKey()) || TextUtils.equals("s_hash", entry.getKey())) {
                    continue;
                }
                // Pairs follow the map's iteration order, not sorted order, and end with a
                // trailing "&". Single-argument URLEncoder.encode uses the platform default
                // charset.
                encrypt.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue())).append("&");
            }
            // When the caller sent no fields of its own, the signed map is returned without an
            // encdata field.
            if (TextUtils.isEmpty(encrypt)){
                return res;
            }
            SM3 sm3 = new SM3();
            // Concatenating s_random makes the SM4 key and IV different for every request.
            byte[] key = sm3.digest(IMSSdk.appSecretKey.concat(res.get("s_random")).getBytes());
            SM4 sm4 = new SM4();
            byte[] encryptText = sm4.encryptCBC(encrypt.toString().getBytes(), Arrays.copyOf(key, 16), Arrays.copyOfRange(key, 16, key.length));
            String str = Base64.encodeToString(encryptText, Base64.NO_WRAP);
            // The result keeps only the four signature fields plus encdata. Example: {user:"a"}
            // becomes s_random, s_appid, s_clienttime, s_hash and encdata =
            // Base64(SM4("user=a&")).
            HashMap<String, String> resp = new HashMap<>();
            resp.put("s_random", res.get("s_random"));
            resp.put("s_appid", res.get("s_appid"));
            resp.put("s_clienttime", res.get("s_clienttime"));
            resp.put("s_hash", sign);
            resp.put("encdata", str);
            return resp;
        }
        return null;
    }

    /**
     * URLs ending with any of these paths are sent without doAuthentication, because registration
     * and app-ID checks run before credentials are in place.
     */
    private final String[] urlSuffix = new String[]{"/mobile/register", "/mobile/registerNew", "/config/verifyAppId"};

    /**
     * 判断url是否需要签名校验
     *
     * @param params 请求url
     * @return 不以固定后缀的url（例如注册环节）结尾时返回true
     */
    private boolean notContainUrl(String params) {
        boolean flag = false;
        for (String url : urlSuffix) {
            // Matching is a plain suffix test, so ".../mobile/register" matches but
            // ".../mobile/register?x=1" or a trailing slash does not.
            if (params.endsWith(url)) {
                flag = true;
                break;
            }
        }
        return !flag;
    }

    /**
     * 签名校验
     * 如果需要其他类似的校验可以在后面自己添加
     *
     * @param params 待签名的参数
     * @return 返回签名校验之后的参数
     */
    public Map<String, String> doAuthentication(Map<String, String> params) {
        // Any type other than 1, 2 or 3 passes the parameters through untouched, including null.
        int type = new IMSAction(IMSSdk.mContext).getAPICheckType();
        if (3 == type) {
            return handleHMacEncodeAuth(params);
        } else if (2 == type) {
            return handleHMacAuth(params);
        } else if (1 == type) {
            return handleOTPAuth(params);
        }
        return params;
    }

    /**
     * get请求参数编码
     *
     * @param params 需要编码的参数
     * @return 编码之后的字符
     */
    protected String encodeParametersForGet(Map<String, String> params) {
        StringBuilder paramBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Keys and values are URL-encoded, null or empty values produce "key=", and a trailing
            // "&" is always left.
            paramBuilder.append(URLEncoder.encode(entry.getKey()));
            paramBuilder.append('=');
            String value = entry.getValue();
            if (!TextUtils.isEmpty(value)) {
                paramBuilder.append(URLEncoder.encode(value));
            }
            paramBuilder.append('&');
        }
        return paramBuilder.toString();
    }

    /**
     * 参数编码
     *
     * @param params 需要编码的参数
     * @return 编码之后的字符
     */
    protected byte[] encodeParametersForPost(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Unlike the GET encoder, this uses the caller's charset; an unknown charset name
                // becomes an unchecked RuntimeException.
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    encodedParams.append(URLEncoder.encode(value, paramsEncoding));
                }
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("不支持的编码格式: " + paramsEncoding, uee);
        }
    }

    /**
     * http post请求
     *
     * @param url      post url
     * @param params   post请求参数
     * @param callback 响应回调
     */
    public void httpPost(String url, Map<String, String> params, NetworkCallback<JSONObject> callback) {
        // Authentication may replace the map, so the reassignment must come before the null check
        // and the send.
        if (notContainUrl(url)) {
            params = doAuthentication(params);
        }
        if (params == null) {
            // Null means authentication failed or the caller passed null with a type or URL that
            // skipped authentication; nothing is sent. The async path does no decoding here, and
            // NetworkCallback.decodeFilter offers the same type-3 decryption.
            callback.onFailed("请求数据编码失败");
            return;
        }
        doHTTPPost(url, params, callback);
    }

    /**
     * http get请求
     *
     * @param url      请求url
     * @param queries  get请求查询参数
     * @param callback 响应回调
     */
    public void httpGet(String url, Map<String, String> queries, NetworkCallback<JSONObject> callback) {
        if (notContainUrl(url)) {
            queries = doAuthentication(queries);
        }
        if (queries == null) {
            callback.onFailed("请求数据编码失败");
            return;
        }
        doHTTPGet(url, queries, callback);
    }

    /**
     * 文件下载
     *
     * @param url       下载路径
     * @param path      文件存储路径
     * @param cacheFile 缓存文件
     * @param callback  响应回调
     */
    public void download(String url, String path, File cacheFile, NetworkDownloadCallback callback) {
        // Downloads and uploads bypass doAuthentication, so their parameters are neither signed
        // nor encrypted.
        doDownload(url, path, cacheFile, callback);
    }

    /**
     * 文件上传
     *
     * @param file     文件内容
     * @param url      上传路径
     * @param params   上传参数
     * @param callback 响应回调
     */
    public void upload(String url, String fieldName, File file, Map<String, String> params, NetworkUploadCallback callback) {
        doUpload(url, fieldName, file, params, callback);
    }

    /**
     * ---------------------------app需要提供的内部私有实现----------------------------------
     * 例如：okhttp、httpurlconnection等
     */
    protected abstract void doHTTPPost(String url, Map<String, String> params, NetworkCallback<JSONObject> callback);

    protected abstract void doUpload(String url, String fieldName, File file, Map<String, String> params, NetworkUploadCallback callback);

    /**
     * The synchronous transport returns the raw response JSON; decodeFilter returns null when this
     * is null.
     */
    protected abstract JSONObject doHTTPPost(String url, Map<String, String> params);

    protected abstract void doHTTPGet(String url, Map<String, String> queries, NetworkCallback<JSONObject> callback);

    protected abstract void doDownload(String url, String path, File file, NetworkDownloadCallback callback);

    public abstract String getExactHost();

    public abstract String getSSLTrustCert();

    /**
     * ---------------------------app需要提供的外部同步api----------------------------------
     */

    /**
     * http post请求
     *
     * @param url    post url
     * @param params post请求参数
     * @return 服务器返回的json对象
     */
    public JSONObject httpPost(String url, Map<String, String> params) {
        if (notContainUrl(url)) {
            params = doAuthentication(params);
        }
        // Null here cannot be told apart from a null server response, because both end as a null
        // return.
        if (params == null) {
            return null;
        }
        JSONObject resData = doHTTPPost(url, params);
        return decodeFilter(resData);
    }

    /**
     * http get请求
     *
     * @param url     请求url
     * @param queries get请求查询参数
     * @return 服务器返回的数据
     */
    public JSONObject httpGet(String url, Map<String, String> queries) throws InterruptedException, ExecutionException {
        if (notContainUrl(url)) {
            queries = doAuthentication(queries);
        }
        if (queries == null) {
            return null;
        }
        // The caller gets the decrypted object when the type is 3 and "data" is present, otherwise
        // the raw response.
        return decodeFilter(doHTTPGet(url, queries));
    }

    /**
     * 文件下载
     *
     * @param url  下载路径
     * @param path 文件存储路径
     * @return 下载结果
     */
    public boolean download(String url, String path) throws InterruptedException, ExecutionException {
        // Passed straight to the subclass with no URL check or authentication.
        return doDownload(url, path);
    }

    /**
     * ---------------------------app需要提供的内部私有同步实现----------------------------------
     * 例如：okhttp、httpurlconnection等
     */

    protected abstract JSONObject doHTTPGet(String url, Map<String, String> queries) throws InterruptedException, ExecutionException;

    protected abstract boolean doDownload(String url, String path) throws InterruptedException, ExecutionException;


    @Keep
    public static abstract class NetworkCallback<T> {
        /**
         * 请求失败()
         *
         * @param errorMsg 具体的错误信息
         */
        public abstract void onFailed(@NonNull String errorMsg);

        /**
         * 请求成功
         *
         * @param response 响应数据
         */
        public abstract void onSucceed(@NonNull T response);

        /**
         * 响应数据解密
         * 给app提供一个自定义内容解密的统一入口
         *
         * @param response 返回的数据
         * @return 对响应解密之后的内容
         */
        public JSONObject decodeFilter(JSONObject response) {
            // Gives async transports the same type-3 decryption that the synchronous paths apply
            // through the outer decodeFilter.
            if (3 == new IMSAction(IMSSdk.mContext).getAPICheckType()) {
                return handleHMacDecodeAuth(response);
            }
            return response;
        }
    }

    /**
     * 自定义上传回调接口
     */
    @Keep
    public static abstract class NetworkUploadCallback extends NetworkCallback<String> {
        public abstract void onStart();

        public abstract void onProgress(int progress, int total);
    }

    /**
     * 自定义下载回调接口
     */
    @Keep
    public static abstract class NetworkDownloadCallback extends NetworkCallback<File> {
        public abstract void onStart();

        public abstract void onProgress(int progress, int total);
    }
}
