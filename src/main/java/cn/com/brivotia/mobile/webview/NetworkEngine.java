/*
 * Routes WebView requests for https URLs on configured hosts through a client picked in the order
 * WebViewNetworker, OkHttpClient, Apache HttpClient, then HttpsURLConnection, and returns the
 * result as a WebResourceResponse. HTML responses get a script tag after <head> that points at the
 * pseudo-host android_sdk_asset, which is served from the app's assets. WebResourceRequest carries
 * no body, so page script first sends bodies over the JavaScript bridge; they wait in
 * responseDataList until the intercepted request with the same URL and infosecRandom value claims
 * them. onPageStarted records the page location used to resolve relative URLs, so it must run
 * first. The AsyncTask classes run JSON-described requests off the main thread and reply through
 * responseJS.
 */
package cn.com.brivotia.mobile.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.com.brivotia.mobile.http.HTTP_CODE;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpMethod;

import org.apache.hc.client5.http.classic.HttpClient;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpUriRequestBase;
import org.apache.hc.core5.http.ClassicHttpRequest;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpRequest;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.apache.hc.core5.http.io.entity.ByteArrayEntity;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.http.io.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * webview 建立通信通道网络引擎
 * 包含网络库：HttpURLConnection、HttpClient、OkHttpClient
 * 且支持自定义网络引擎{@link WebViewNetworker}
 * 仅支持https协议
 * 【注意】ignoreHostNameVerifier
 *         false：使用自签证书时，需配置证书工厂{@link javax.net.ssl.SSLSocketFactory}，证书工厂不能为空
 *         true：忽略https域名校验，存在安全问题，可能会被抓包，生产环境不应开启
 */
public class NetworkEngine {

  /**
   * Set only by the OkHttpClient constructor. When networker is null, a non-null value makes
   * shouldInterceptRequest send intercepted requests through OkHttp.
   */
  private OkHttpClient okHttpClient;
  /**
   * Set only by the constructor that takes an HttpClient. It is the third choice in the dispatch,
   * used only when networker and okHttpClient are both null.
   */
  private HttpClient httpClient;
  /**
   * Highest-priority back end: when non-null it handles every intercepted request, whichever other
   * clients are set.
   */
  private WebViewNetworker networker;

  private WebView webView;
  /**
   * Authorities compared exactly by containsHost. Each constructor stores them only together with
   * a non-null client, so if either is missing this stays null and no request is ever intercepted.
   */
  private String[] hosts;
  private CookieManager cookieManager;
  /**
   * Used only by the HttpsURLConnection paths. The fallback dispatch branch runs only when hosts
   * is set and no other client is, which can only happen through the first constructor, so on that
   * branch this factory is non-null.
   */
  private SSLSocketFactory sslSocketFactory;
  private boolean ignoreHostNameVerifier; //是否忽略https域名校验
  /**
   * Pending request records from page script, each a JSON object with url, body, random, headers
   * and possibly infosecformdata. Records are added from the bridge calls and removed during
   * interception, possibly on different threads. A copy-on-write list gives every loop a snapshot,
   * so removal inside a for-each does not raise ConcurrentModificationException.
   */
  private final List<JSONObject> responseDataList = new CopyOnWriteArrayList<>();

  /**
   * currentPath, currentProtocol and currentAuthority are written by onPageStarted on every page
   * start. They stay null until the first page starts, and any relative URL resolved before then
   * ends in a NullPointerException.
   */
  private String currentPath;
  private String currentProtocol;
  private String currentAuthority;
  private String currentWebName;

  /**
   * One flag for the whole queue, not one per record. While it is set, the first queued record
   * whose URL matches is taken without comparing random values.
   */
  private boolean isFormPost = false;

  /**
   * 构建 NetworkEngine
   *
   * @param webView 当前用到的 WebView 实例
   */
  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public NetworkEngine(final WebView webView, String[] hosts, SSLSocketFactory sslSocketFactory,
      boolean ignoreHostNameVerifier) {
    // A null WebView leaves every field null, so the object does no interception and registers no
    // bridge.
    if (webView == null) {
      return;
    }
    // The host list and the socket factory are stored only as a pair. If either is missing, the
    // settings and the bridge below are still installed, but containsHost then always returns
    // false.
    if (null != hosts && hosts.length > 0 && null != sslSocketFactory) {
      this.hosts = hosts;
      this.sslSocketFactory = sslSocketFactory;
      this.ignoreHostNameVerifier = ignoreHostNameVerifier;
    }
    // JavaScript and DOM storage are switched on because the injected hook script and the page's
    // own requests depend on them. File URLs may not reach other origins, and mixed http/https
    // content is always allowed.
    WebSettings webSettings = webView.getSettings();
    webSettings.setDomStorageEnabled(true);
    webSettings.setJavaScriptEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      webSettings.setAllowUniversalAccessFromFileURLs(false);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    // Registers the bridge object under the global name NetworkEngine. According to the method
    // comments below, handleWebViewXHR and handleWebViewXHRFormPost are called through it, and
    // they fill responseDataList.
    webView.addJavascriptInterface(new IMSWebViewXHRWorker(this), "NetworkEngine");
    this.webView = webView;
    // The process-wide WebView cookie store. The async tasks read request cookies from it and
    // write Set-Cookie values back to it.
    cookieManager = CookieManager.getInstance();
  }

  /**
   * Same WebView setup as the first constructor, but it stores an Apache HttpClient. The host list
   * and the client are kept only as a pair.
   */
  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public NetworkEngine(final WebView webView, String[] hosts, HttpClient httpClient, int i) {
    if (webView == null) {
      return;
    }
    if (null != hosts && hosts.length > 0 && null != httpClient) {
      this.hosts = hosts;
      this.httpClient = httpClient;
    }
    WebSettings webSettings = webView.getSettings();
    webSettings.setDomStorageEnabled(true);
    webSettings.setJavaScriptEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      webSettings.setAllowUniversalAccessFromFileURLs(false);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    webView.addJavascriptInterface(new IMSWebViewXHRWorker(this), "NetworkEngine");
    this.webView = webView;
    cookieManager = CookieManager.getInstance();
  }

  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public NetworkEngine(final WebView webView, String[] hosts, OkHttpClient client) {
    if (webView == null) {
      return;
    }
    if (null != hosts && hosts.length > 0 && null != client) {
      this.hosts = hosts;
      // newBuilder().build() creates a separate client that shares the caller's settings but
      // carries a SyncableCookieJar built on this WebView. The instance that was passed in is left
      // as it was.
      okHttpClient = client.newBuilder().cookieJar(new SyncableCookieJar(webView)).build();
    }
    WebSettings webSettings = webView.getSettings();
    webSettings.setDomStorageEnabled(true);
    webSettings.setJavaScriptEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      webSettings.setAllowUniversalAccessFromFileURLs(false);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    webView.addJavascriptInterface(new IMSWebViewXHRWorker(this), "NetworkEngine");
    this.webView = webView;
    cookieManager = CookieManager.getInstance();
  }

  /**
   * Same WebView setup, but it stores a custom WebViewNetworker, which then takes precedence over
   * every other back end.
   */
  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public NetworkEngine(final WebView webView, String[] hosts, WebViewNetworker networker) {
    if (webView == null) {
      return;
    }
    if (null != hosts && hosts.length > 0 && null != networker) {
      this.hosts = hosts;
      this.networker = networker;
    }
    WebSettings webSettings = webView.getSettings();
    webSettings.setDomStorageEnabled(true);
    webSettings.setJavaScriptEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      webSettings.setAllowUniversalAccessFromFileURLs(false);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    webView.addJavascriptInterface(new IMSWebViewXHRWorker(this), "NetworkEngine");
    this.webView = webView;
    cookieManager = CookieManager.getInstance();
  }

  /**
   * 构建 multipart 请求体，支持文件上传
   *
   * String 类型,可表示 File，那么map.data = {"infosecFile":true,"fileName":"file name","type":"file","name":"file key name","mimeType":"image/png","data":"data:image/png;base64,xxxxxxxxxxxxxxxxxxxx.."}
   */
  private RequestBody buildMultiPartRequestBody(String bodyString) throws JSONException {
    // Every top-level key of the JSON body becomes one form part. If a value parses as a JSON
    // object containing infosecFile, it is sent as a file part named by its name field. If a value
    // does not parse as a JSON object, it becomes a plain text field under its key. A JSON object
    // without infosecFile adds no part at all.
    MultipartBody.Builder multipart = new MultipartBody.Builder();
    final JSONObject data = new JSONObject(bodyString);
    for (final Iterator iterator = data.keys(); iterator.hasNext(); ) {
      String key = (String) iterator.next();
      String content = data.optString(key);
      try {
        JSONObject jsonObject = new JSONObject(content);
        if (jsonObject.has("infosecFile")) {
          String fileKey = jsonObject.getString("name");
          String fileName = jsonObject.getString("fileName");
          String mimeType = jsonObject.getString("mimeType");
          String base64 = jsonObject.getString("data");
          // The data field must be a data URL holding a ';' followed by a ','. For example,
          // "data:image/png;base64,AAAA" splits into "base64,AAAA", and "AAAA" is decoded. Input
          // without these separators makes the array indexing throw.
          String[] pathArray = base64.split(";");
          String[] dataStrs = pathArray[1].split(",");
          byte[] bytes = Base64.decode(dataStrs[1], Base64.NO_WRAP);
          // The file part's content type comes from the record's mimeType field, not from the
          // prefix of the data URL.
          RequestBody rb = RequestBody.create(MediaType.parse(mimeType), bytes);
          multipart.addFormDataPart(fileKey, fileName, rb);
        }
      } catch (JSONException ex) {
        multipart.addFormDataPart(key, content);
      }
    }
    return multipart.build();
  }

  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public static void configWebView(WebView webView, String[] hosts, SSLSocketFactory sslSocketFactory,
      boolean ignoreHostNameVerifier) {
    // Convenience setup: builds an engine and installs an IMSWebViewClient around it.
    // setWebViewClient replaces any client set earlier, and a null WebView makes the call do
    // nothing.
    if (webView == null) {
      return;
    }
    NetworkEngine networkEngine = new NetworkEngine(webView, hosts, sslSocketFactory,
        ignoreHostNameVerifier);
    webView.setWebViewClient(new IMSWebViewClient(networkEngine));
  }

  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public static void configWebView(WebView webView, String[] hosts, HttpClient httpClient, int i) {
    if (webView == null) {
      return;
    }
    NetworkEngine networkEngine = new NetworkEngine(webView, hosts, httpClient, i);
    webView.setWebViewClient(new IMSWebViewClient(networkEngine));
  }

  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public static void configWebView(WebView webView, String[] hosts, OkHttpClient okHttpClient) {
    if (webView == null) {
      return;
    }
    NetworkEngine networkEngine = new NetworkEngine(webView, hosts, okHttpClient);
    webView.setWebViewClient(new IMSWebViewClient(networkEngine));
  }

  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public static void configWebView(WebView webView, String[] hosts, WebViewNetworker networker) {
    if (webView == null) {
      return;
    }
    NetworkEngine networkEngine = new NetworkEngine(webView, hosts, networker);
    webView.setWebViewClient(new IMSWebViewClient(networkEngine));
  }

  /**
   * @param requestUri 被拦截的请求地址
   * @return Map，包含 url 及可能存在的 requestBody
   */
  private Map<String, String> getBodyAndUrl(Uri requestUri) {
    // This is null when the URL has no infosecRandom parameter. Queued records always carry a
    // string for random (optString returns "" when the key is missing), so in that case only a
    // form-post record can match.
    String random = requestUri.getQueryParameter("infosecRandom");
    String url = requestUri.toString();
    StringBuilder dataAndUrl = new StringBuilder();
    if (url.contains("infosecRandom")) {
      int pos = url.indexOf("infosecRandom");
      String mUrl = url.substring(0, pos);
      String pUrl = url.substring(pos);
      if (pUrl.contains("&")) {
        String postStr = pUrl.substring(pUrl.indexOf("&") + 1);
        dataAndUrl.append(mUrl).append(postStr);
      } else {
        dataAndUrl.append(mUrl.substring(0, mUrl.length() - 1)).append("");
      }
    } else {
      dataAndUrl.append(url);
    }

    String trimUrl = dataAndUrl.toString().trim();

    Map<String, String> map = new HashMap<>();
    map.put("url", trimUrl);

    // Each record's URL is resolved against the current page so it can be compared with the
    // absolute intercepted URL. A check for "http" also accepts "https" URLs, which are used as
    // they are.
    String ajaxHookUrl = "";
    for (JSONObject dataResponse : responseDataList) {
      ajaxHookUrl = dataResponse.optString("url");
      if (!ajaxHookUrl.startsWith("http")) {
        if (ajaxHookUrl.startsWith("/")) {
          ajaxHookUrl =
              currentProtocol.concat("://").concat(currentAuthority).concat(ajaxHookUrl);
        } else {
          int index = currentPath.lastIndexOf("/");
          String tmpPath = currentPath.substring(0, index);
          String[] tmpArray = tmpPath.split("/");
          for (int i = 0; i < tmpArray.length; i++) {
            String pathStr = tmpArray[i];
            if (!TextUtils.isEmpty(pathStr)) {
              if (ajaxHookUrl.contains(pathStr)) {
                int p = ajaxHookUrl.indexOf(pathStr);
                String a = ajaxHookUrl.substring(p + pathStr.length());
                if (a.startsWith("/")) {
                  ajaxHookUrl = a.substring(1);
                }
              }
            }
          }
          ajaxHookUrl = currentProtocol.concat("://").concat(currentAuthority).concat(tmpPath)
              .concat("/").concat(ajaxHookUrl);
        }
      }
      // Form posts are matched by URL alone. The record is consumed and the flag cleared, and the
      // body is returned as it is, even when it is the string "null".
      if (isFormPost && TextUtils.equals(trimUrl, ajaxHookUrl)) {
        String data = dataResponse.optString("body");
        responseDataList.remove(dataResponse);
        isFormPost = false;
        map.put("requestBody", data);
        return map;
      } else if (TextUtils.equals(random, dataResponse.optString("random")) && TextUtils
          .equals(trimUrl, ajaxHookUrl)) {
        String data = dataResponse.optString("body");
        responseDataList.remove(dataResponse);
        // optString turns a JSON null body into the text "null", so that text is read as "no
        // body". This condition is true only when data equals "null".
        if (!TextUtils.isEmpty(data) && TextUtils.equals("null", data)) {
          return map;
        }
        map.put("requestBody", data);
        break;
      }
    }
    return map;
  }

  /**
   * @param requestUri 被拦截的请求地址
   * @return Object[],依次包含 request.url 、 request.body
   */
  private Object[] getOkHttpBodyAndUrl(Uri requestUri) {
    // Uses the same URL cleanup and record matching as getBodyAndUrl. The result is {cleaned url,
    // RequestBody or null}, with the body already built for OkHttp.
    String random = requestUri.getQueryParameter("infosecRandom");
    String url = requestUri.toString();
    StringBuilder dataAndUrl = new StringBuilder();
    if (url.contains("infosecRandom")) {
      int pos = url.indexOf("infosecRandom");
      String mUrl = url.substring(0, pos);
      String pUrl = url.substring(pos);
      if (pUrl.contains("&")) {
        String postStr = pUrl.substring(pUrl.indexOf("&") + 1);
        dataAndUrl.append(mUrl).append(postStr);
      } else {
        dataAndUrl.append(mUrl.substring(0, mUrl.length() - 1)).append("");
      }
    } else {
      dataAndUrl.append(url);
    }

    String trimUrl = dataAndUrl.toString().trim();
    Object[] objects = new Object[2];
    objects[0] = trimUrl;

    String ajaxHookUrl = "";
    for (JSONObject dataResponse : responseDataList) {
      ajaxHookUrl = dataResponse.optString("url");
      if (!ajaxHookUrl.startsWith("http")) {
        if (ajaxHookUrl.startsWith("/")) {
          ajaxHookUrl =
              currentProtocol.concat("://").concat(currentAuthority).concat(ajaxHookUrl);
        } else {
          int index = currentPath.lastIndexOf("/");
          String tmpPath = currentPath.substring(0, index);
          String[] tmpArray = tmpPath.split("/");
          for (int i = 0; i < tmpArray.length; i++) {
            String pathStr = tmpArray[i];
            if (!TextUtils.isEmpty(pathStr)) {
              if (ajaxHookUrl.contains(pathStr)) {
                int p = ajaxHookUrl.indexOf(pathStr);
                String a = ajaxHookUrl.substring(p + pathStr.length());
                if (a.startsWith("/")) {
                  ajaxHookUrl = a.substring(1);
                }
              }
            }
          }
          ajaxHookUrl = currentProtocol.concat("://").concat(currentAuthority).concat(tmpPath)
              .concat("/").concat(ajaxHookUrl);
        }
      }
      if (isFormPost && TextUtils.equals(trimUrl, HttpUrl.parse(ajaxHookUrl).toString())) {
        String data = dataResponse.optString("body");
        responseDataList.remove(dataResponse);
        isFormPost = false;
        try {
          // A form-post body is always built as multipart. If that fails with a JSONException, the
          // slot stays null and the request is sent without a body.
          RequestBody requestBody = buildMultiPartRequestBody(data);
          objects[1] = requestBody;
        } catch (JSONException e) {
          e.printStackTrace();
        }
        return objects;
      } else if (TextUtils.equals(random, dataResponse.optString("random")) && TextUtils
          .equals(trimUrl, HttpUrl.parse(ajaxHookUrl).toString())) {
        String data = dataResponse.optString("body");
        responseDataList.remove(dataResponse);
        if (!TextUtils.isEmpty(data) && TextUtils.equals("null", data)) {
          return objects;
        }
        // If infosecformdata is true the body is built as multipart. Otherwise the raw bytes are
        // sent, with the media type taken from the record's headers under the exact lowercase key
        // "content-type". When that key is missing, MediaType.parse("") yields null and the body
        // has no content type.
        try {
          RequestBody requestBody = dataResponse.optBoolean("infosecformdata") ?
              buildMultiPartRequestBody(data)
              : RequestBody.create(MediaType.parse(
                  new JSONObject(dataResponse.optString("headers")).optString("content-type")),
                  data.getBytes());
          objects[1] = requestBody;
        } catch (JSONException e) {
          e.printStackTrace();
        }
        return objects;
      }
    }
    return objects;
  }

  /**
   * 处理 assets 资源文件请求
   */
  private WebResourceResponse handleAssetsRequest(Context context, String url)
      throws IOException {
    URL resourceUrl = new URL(url);
    String file = resourceUrl.getFile();
    InputStream inputStream = context.getAssets().open(file.replace("/", ""));
    String encoding = Charset.defaultCharset().toString();
    // Every asset is labelled text/javascript in the platform default charset, because the only
    // asset URL built here is the hook script.
    return new WebResourceResponse("text/javascript", encoding, inputStream);
  }

  /**
   * 悬挂/挂起，被 IMSWebViewXHRWorker 接口调用
   */
  public void handleWebViewXHR(String data) {
    try {
      // Invalid JSON is only logged. No record is queued, so the matching intercepted request is
      // later sent without a body.
      responseDataList.add(new JSONObject(data));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * 悬挂/挂起form post 提交的数据，被 IMSWebViewXHRWorker 接口调用
   */
  public void handleWebViewXHRFormPost(String data) {
    try {
      // The flag is raised only after the record parsed, and it stays up until some form-post
      // record is consumed in getBodyAndUrl or getOkHttpBodyAndUrl.
      responseDataList.add(new JSONObject(data));
      isFormPost = true;
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * h5 注入Hook 的时候发生的异常，转换为返回给 h5 的结果
   */
  private String onH5HookException(String data, Exception exception) {
    // The error is shaped like a successful async-task result (random, response, headers, status,
    // bHook), so responseJS receives failures the same way. The status 600 lies outside the
    // standard HTTP range. If data itself is not JSON, the catch below returns the exception text,
    // which is not a JSON object.
    try {
      JSONObject resultData = new JSONObject();
      // The page's random value is echoed back so the page can pair this error with its request. A
      // missing or non-numeric value becomes 0.
      resultData.put("random", new JSONObject(data).optInt("random"));
      StringBuilder errorData = new StringBuilder()
          .append(exception.toString())
          .append("\n")
          .append(exception.getMessage())
          .append("\n");
      //拼接调用栈信息
      StackTraceElement[] stackElements = exception.getStackTrace();
      for (StackTraceElement stackTraceElement : stackElements) {
        errorData.append(stackTraceElement).append("\n");
      }
      resultData.put("response", errorData.toString());
      // Content-Length counts UTF-8 bytes, not characters. For example, "é" counts as 2.
      byte[] dataBytes = errorData.toString().getBytes(Charset.forName("UTF-8"));
      JSONObject headers = new JSONObject();
      headers.put("Content-Type", "text/html;charset=UTF-8");
      headers.put("Content-Length", dataBytes.length);
      headers.put("Server", "Infosec-WebView-H5-Hooker");
      resultData.put("headers", headers);
      resultData.put("status", 600);
      resultData.put("bHook", "1");
      return resultData.toString();
    } catch (JSONException e) {
      e.printStackTrace();
      return e.toString();
    }
  }

  /**
   * Exact, case-sensitive comparison with the URL authority, which includes any port. The host
   * "a.com" therefore does not match the authority "a.com:8443". A null authority never matches.
   */
  public boolean containsHost(String authority) {
    if (null != hosts && hosts.length > 0) {
      for (String host : hosts) {
        if (TextUtils.equals(authority, host)) {
          return true;
        }
      }
    }
    return false;
  }

  public WebResourceResponse shouldInterceptRequest(WebView webView,
      WebResourceRequest request) {
    // WebResourceRequest exists only from Lollipop on. Below that this overload always returns
    // null, and the String overload handles interception.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      try {
        String authority = request.getUrl().getAuthority();
        // The pseudo-host named in the injected script tag is answered from the app's assets,
        // whatever the host list says.
        if (TextUtils.equals("android_sdk_asset", authority)) {
          return handleAssetsRequest(webView.getContext(), request.getUrl().toString());
        }
        // Only https requests to listed hosts are taken over. Returning null for everything else
        // lets the WebView load it itself.
        if (containsHost(authority)
            && TextUtils.equals("https", request.getUrl().getScheme())) {
          if (null != networker) {
            return handleRequest(request.getMethod(), request.getUrl(),
                request.getRequestHeaders(), networker);
          } else if (null != okHttpClient) {
            return handleRequest(request.getMethod(), request.getUrl(),
                request.getRequestHeaders(), okHttpClient);
          } else if (null != httpClient) {
            return handleRequest(request.getMethod(), request.getUrl(),
                request.getRequestHeaders(), httpClient);
          } else {
            return handleRequest(request.getMethod(), request.getUrl(), request.getRequestHeaders());
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
      } catch (JSONException e) {
        e.printStackTrace();
      } catch (ParseException e) {
        e.printStackTrace();
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  /**
   * 使用 HttpsURLConnection 发起被拦截的请求，返回 WebResourceResponse
   *
   * @param httpMethod 请求方法，可为空
   */
  public WebResourceResponse handleRequest(String httpMethod, Uri requestUri,
      Map<String, String> requestHeader) throws IOException {
    // The URL comes back without infosecRandom, and the body is whatever record was queued for it,
    // or null.
    Map<String, String> reqMap = getBodyAndUrl(requestUri);
    String data = reqMap.get("requestBody");
    HttpsURLConnection connection =
        (HttpsURLConnection) new URL(reqMap.get("url")).openConnection();
    connection.setSSLSocketFactory(sslSocketFactory);
    // When the flag is set, this connection accepts any host name in the certificate.
    if (ignoreHostNameVerifier) {
      connection.setHostnameVerifier(new HostnameVerifier() {
        @Override public boolean verify(String hostname, SSLSession session) {
          return true;
        }
      });
    }
    if (null != requestHeader && requestHeader.size() > 0) {
      for (Iterator<Map.Entry<String, String>> iter = requestHeader.entrySet().iterator();
          iter.hasNext(); ) {
        Map.Entry<String, String> entry = iter.next();
        // infosecRandom is used only to match the queued record and is never forwarded to the
        // server.
        if (!"infosecRandom".equalsIgnoreCase(entry.getKey())) {
          connection.addRequestProperty(entry.getKey(), entry.getValue());
        }
      }
    }
    // An empty method keeps HttpURLConnection's GET default.
    if (!TextUtils.isEmpty(httpMethod)) {
      connection.setRequestMethod(httpMethod);
    }
    connection.setDoInput(true);
    connection.setDoOutput(data != null && !TextUtils.isEmpty(data));
    // 请求体需在读取响应之前写入
    if (data != null && !TextUtils.isEmpty(data)) {
      connection.getOutputStream().write(data.getBytes());
    }
    connection.connect();
    Map<String, List<String>> headerFields = connection.getHeaderFields();
    Set<String> headerKeys = headerFields.keySet();
    Map<String, String> responseHeader = new HashMap<>();
    String rpContentType = null;
    String charset = null;
    // HttpURLConnection lists the status line under a null key, which is skipped. Only the first
    // value of each header is kept, so repeated headers such as Set-Cookie shrink to one entry.
    for (Iterator<String> iterator = headerKeys.iterator(); iterator.hasNext(); ) {
      String key = iterator.next();
      if (TextUtils.isEmpty(key)) {
        continue;
      }
      String value = headerFields.get(key).get(0);
      responseHeader.put(key, value);
      // The key comparison is case-sensitive. For "text/html; charset=gbk", the MIME type is
      // "text/html", and the trimmed second piece yields the charset "gbk".
      if (TextUtils.equals("Content-Type", key)) {
        //content 可能存在多个值，按";"截取值
        String[] array = value.split(";");
        rpContentType = array[0];
        if (array.length > 1 && array[1].trim().startsWith("charset")) {
          charset = array[1].split("=")[1];
        }
      }
    }
    InputStream body;
    try {
      // getInputStream throws for error statuses, so the error stream is used and the server's
      // error page still reaches the WebView.
      body = connection.getInputStream();
    } catch (Exception e) {
      body = connection.getErrorStream();
    }

    //如果是 text/html ，就在 header 里面 添加 ajax hook
    if (TextUtils.equals("text/html", rpContentType)) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      for (int len; (len = body.read(buffer)) > 0; ) {
        baos.write(buffer, 0, len);
      }
      String tmpBody = baos.toString(TextUtils.isEmpty(charset) ? "UTF-8" : charset);
      tmpBody = tmpBody.replace("<head>",
          "<head><script type=\"text/javascript\" "
              + "src=\"https://android_sdk_asset/infosec_ajaxhook.min.js\" ></script>");
      body = new ByteArrayInputStream(
          tmpBody.getBytes(Charset.forName(!TextUtils.isEmpty(charset) ? charset : "UTF-8")));
    }

    // Status and headers can be passed on only with the Lollipop constructor. When the server
    // sends an empty reason phrase, HTTP_CODE.GET_MESSAGE supplies the text, because this
    // constructor throws for an empty one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      int statusCode = connection.getResponseCode();
      String statusMessage = connection.getResponseMessage();
      return new WebResourceResponse(rpContentType, charset, statusCode,
          TextUtils.isEmpty(statusMessage) ? HTTP_CODE.GET_MESSAGE(statusCode) : statusMessage,
          responseHeader,
          body);
    }
    // The older constructor carries only the MIME type, the charset and the stream, so the WebView
    // sees no status or headers.
    return new WebResourceResponse(rpContentType, charset, body);
  }

  /**
   * 使用自定义网络引擎发起被拦截的请求，返回 WebResourceResponse
   *
   * @param httpMethod 请求方法，可为空
   */
  public WebResourceResponse handleRequest(String httpMethod, Uri requestUri,
      Map<String, String> requestHeader, WebViewNetworker networkRequest)
      throws IOException, ParseException, JSONException {
    // Same body matching as the HttpsURLConnection path. Headers are passed to the networker as a
    // JSON string, without infosecRandom.
    Map<String, String> reqMap = getBodyAndUrl(requestUri);
    String data = reqMap.get("requestBody");
    String url = reqMap.get("url");
    JSONObject headers = new JSONObject();
    if (null != requestHeader && requestHeader.size() > 0) {
      for (Iterator<Map.Entry<String, String>> iter = requestHeader.entrySet().iterator();
          iter.hasNext(); ) {
        Map.Entry<String, String> entry = iter.next();
        if (!"infosecRandom".equalsIgnoreCase(entry.getKey())) {
          headers.put(entry.getKey(), entry.getValue());
        }
      }
    }
    // A body is passed only when one was matched and it is not empty. Otherwise null is passed,
    // and httpMethod may itself be null when the String overload is the caller.
    WebViewNetworker.HttpResult httpResult =
        (null != data && !TextUtils.isEmpty(data)) ? networkRequest
            .handleNetworkRequest(url, httpMethod, headers.toString(), data) : networkRequest
            .handleNetworkRequest(url, httpMethod, headers.toString(), null);
    int statusCode = httpResult.getResponseCode();
    String statusMessage = httpResult.getResponseMsg();
    Map<String, String> responseHeader = new HashMap<>();
    JSONObject jsonHeaders = httpResult.getResponseHeaders();
    String rpContentType = null;
    String charset = null;
    for (Iterator<String> iterator = jsonHeaders.keys(); iterator.hasNext(); ) {
      String key = iterator.next();
      String value = jsonHeaders.optString(key);
      responseHeader.put(key, value);
      // Unlike the HttpsURLConnection path, the second piece is not trimmed. "text/html;
      // charset=gbk" therefore gives no charset here, and UTF-8 is used below.
      if (TextUtils.equals("Content-Type", key)) {
        //content 可能存在多个值，按";"截取值
        String[] array = value.split(";");
        rpContentType = array[0];
        if (array.length > 1 && array[1].startsWith("charset")) {
          charset = array[1].split("=")[1];
        }
      }
    }
    InputStream body = httpResult.getResponseBody();

    //如果是 text/html ，就在 header 里面 添加 ajax hook
    if (TextUtils.equals("text/html", rpContentType)) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      for (int len; (len = body.read(buffer)) > 0; ) {
        baos.write(buffer, 0, len);
      }
      String tmpBody = baos.toString(TextUtils.isEmpty(charset) ? "UTF-8" : charset);
      tmpBody = tmpBody.replace("<head>",
          "<head><script type=\"text/javascript\" "
              + "src=\"https://android_sdk_asset/infosec_ajaxhook.min.js\" ></script>");
      body = new ByteArrayInputStream(
          tmpBody.getBytes(Charset.forName(!TextUtils.isEmpty(charset) ? charset : "UTF-8")));
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return new WebResourceResponse(rpContentType, charset, statusCode,
          TextUtils.isEmpty(statusMessage) ? HTTP_CODE.GET_MESSAGE(statusCode) : statusMessage,
          responseHeader,
          body);
    }
    return new WebResourceResponse(rpContentType, charset, body);
  }

  /**
   * 使用 OkHttpClient 发起被拦截的请求，返回 WebResourceResponse；
   * 重定向后的 html 页面交由 WebView 重新加载，此时返回 null
   *
   * @param httpMethod 请求方法，可为空
   */
  public WebResourceResponse handleRequest(String httpMethod, Uri requestUri,
      Map<String, String> requestHeader, OkHttpClient okHttpClient)
      throws IOException {
    // The body has already been turned into a RequestBody, as multipart or raw bytes, by
    // getOkHttpBodyAndUrl.
    Object[] objects = getOkHttpBodyAndUrl(requestUri);
    String url = (String) objects[0];
    RequestBody requestBody = (RequestBody) objects[1];
    Request.Builder builder = new Request.Builder().url(url);
    if (httpMethod != null) {
      // OkHttp requires a body for methods such as POST, PUT and PATCH, so an empty one is used
      // when none was matched. For other methods the builder keeps its GET default unless a body
      // was matched.
      if (HttpMethod.requiresRequestBody(httpMethod)) {
        if (requestBody != null) {
          builder.method(httpMethod, requestBody);
        } else {
          builder.method(httpMethod, RequestBody.create(null, new byte[0]));
        }
      } else {
        if (requestBody != null) {
          builder.method(httpMethod, requestBody);
        }
      }
    } else {
      //未指定方法时默认为 post 方法
      if (requestBody != null) {
        builder.post(requestBody);
      }
    }
    if (null != requestHeader && requestHeader.size() > 0) {
      for (Iterator<Map.Entry<String, String>> iter = requestHeader.entrySet().iterator();
          iter.hasNext(); ) {
        Map.Entry<String, String> entry = iter.next();
        String headerKey = entry.getKey();
        // Conditional headers are dropped, and the cache is bypassed below, so the server is asked
        // for the full resource rather than a 304.
        if (!"infosecRandom".equalsIgnoreCase(headerKey)
            && !TextUtils.equals(headerKey, "If-Modified-Since")
            && !TextUtils.equals(headerKey, "If-None-Match")) {
          builder.addHeader(headerKey, entry.getValue());
        }
      }
    }
    // FORCE_NETWORK makes OkHttp skip any response cache configured on the client.
    builder.cacheControl(CacheControl.FORCE_NETWORK);
    final Call call = okHttpClient.newCall(builder.build());
    Response response = call.execute();
    boolean reloadPage = false;
    // A prior response exists when OkHttp followed a redirect or an auth challenge. Only a
    // redirect sets reloadPage.
    if (response.priorResponse() != null) {
      if (response.priorResponse().isRedirect()){
        reloadPage = true;
      }
    }
    Headers hs = response.headers();
    Set<String> hsKey = hs.names();
    Map<String, String> responseHeader = new HashMap<>();
    String rpContentType = null;
    String charset = null;
    for (Iterator<String> iterator = hsKey.iterator(); iterator.hasNext(); ) {
      String key = iterator.next();
      String value = hs.get(key);
      responseHeader.put(key, value);
      // The second piece is not trimmed here either, so a space after ';' means no charset is
      // taken from the header.
      if (TextUtils.equals("Content-Type", key)) {
        //content 可能存在多个值，按";"截取值
        String[] array = value.split(";");
        rpContentType = array[0];
        if (array.length > 1 && array[1].startsWith("charset")) {
          charset = array[1].split("=")[1];
        }
      }
    }
    ResponseBody body = response.body();

    //如果是 text/html ，就在 header 里面 添加 ajax hook
    ByteArrayInputStream byteArrayInputStream;
    if (TextUtils.equals("text/html", rpContentType)) {
      // A redirected HTML page is not served under the address first requested. The final URL is
      // loaded on the main thread instead, so the WebView navigates to it. The body is closed to
      // release the connection, and null hands the current request back to the WebView.
      if (reloadPage) {
        Handler handlerThread = new Handler(Looper.getMainLooper());
        handlerThread.post(new Runnable() {
          @Override
          public void run() {
            webView.loadUrl(response.request().url().toString());
          }
        });
        body.close();
        return null;
      }

      // body.string() decodes with the charset from the response or UTF-8, and the result is
      // re-encoded with the parsed charset. Any mismatch between the two can change non-ASCII
      // text.
      String tmpBody = body.string();
      tmpBody = tmpBody.replace("<head>",
          "<head><script type=\"text/javascript\" "
              + "src=\"https://android_sdk_asset/infosec_ajaxhook.min.js\" ></script>");
      byteArrayInputStream = new ByteArrayInputStream(tmpBody.getBytes(
          Charset.forName(!TextUtils.isEmpty(charset) ? charset
              : "UTF-8")));
    } else {
      // Non-HTML bodies are read into memory in full before the response is handed over.
      byteArrayInputStream = new ByteArrayInputStream(body.bytes());
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      int statusCode = response.code();
      String statusMessage = response.message();
      return new WebResourceResponse(rpContentType, charset, statusCode,
          TextUtils.isEmpty(statusMessage) ? HTTP_CODE.GET_MESSAGE(statusCode) : statusMessage,
          responseHeader,
          byteArrayInputStream);
    }
    return new WebResourceResponse(rpContentType, charset, byteArrayInputStream);
  }

  public WebResourceResponse handleRequest(String httpMethod, Uri requestUri,
      Map<String, String> requestHeader, HttpClient httpClient)
      throws IOException, ParseException {
    // Same body matching as the HttpsURLConnection path. A missing method means GET.
    Map<String, String> reqMap = getBodyAndUrl(requestUri);
    String url = reqMap.get("url");
    String data = reqMap.get("requestBody");
    HttpRequest httpRequest;
    if (!TextUtils.isEmpty(httpMethod)) {
      httpRequest = new HttpUriRequestBase(httpMethod, URI.create(url));
    } else {
      httpRequest = new HttpGet(url);
    }
    // The matched body is always sent as text/plain UTF-8, whatever content type the page used.
    if (data != null && !TextUtils.isEmpty(data)) {
      ((HttpUriRequestBase) httpRequest).setEntity(new StringEntity(data,ContentType.create("text/plain", "utf-8")));
    }
    if (null != requestHeader && requestHeader.size() > 0) {
      for (Iterator<Map.Entry<String, String>> iter = requestHeader.entrySet().iterator();
          iter.hasNext(); ) {
        Map.Entry<String, String> entry = iter.next();
        if (!"infosecRandom".equalsIgnoreCase(entry.getKey())) {
          ((HttpUriRequestBase) httpRequest).addHeader(entry.getKey(), entry.getValue());
        }
      }
    }
    // This overload returns the response with its entity still open, and that stream is handed to
    // the WebView as the body for non-HTML content.
    HttpResponse httpResponse = httpClient.execute((ClassicHttpRequest) httpRequest);
    Map<String, String> responseHeader = new HashMap<>();
    Header[] headers = httpResponse.getHeaders();
    String rpContentType = null;
    String charset = null;
    for (Header header : headers) {
      String key = header.getName();
      String value = header.getValue();
      responseHeader.put(key, value);
      if (TextUtils.equals("Content-Type", key)) {
        //content 可能存在多个值，按";"截取值
        String[] array = value.split(";");
        rpContentType = array[0];
        if (array.length > 1 && array[1].startsWith("charset")) {
          charset = array[1].split("=")[1];
        }
      }
    }
    // Here the charset defaults to UTF-8 before the response is built, so unlike the other
    // variants every response, binary ones included, declares a charset.
    if (TextUtils.isEmpty(charset)) {
      charset = "UTF-8";
    }
    InputStream body = null;
    // If the response is not a ClassicHttpResponse, the body stays null.
    if (httpResponse instanceof ClassicHttpResponse) {
      HttpEntity entityBody = ((ClassicHttpResponse) httpResponse).getEntity();
      //如果是 text/html ，就在 header 里面 添加 ajax hook
      if (TextUtils.equals("text/html", rpContentType)) {
        // EntityUtils.toString reads and consumes the whole entity using the charset set above.
        String tmpBody = EntityUtils.toString(entityBody, charset);
        tmpBody = tmpBody.replace("<head>",
            "<head><script type=\"text/javascript\" "
                + "src=\"https://android_sdk_asset/infosec_ajaxhook.min.js\" ></script>");
        body = new ByteArrayInputStream(
            tmpBody.getBytes(
                Charset.forName(!TextUtils.isEmpty(charset) ? charset
                    : "UTF-8")));

      } else {
        body = entityBody.getContent();
      }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      int statusCode = httpResponse.getCode();
      String statusMessage = httpResponse.getReasonPhrase();
      return new WebResourceResponse(rpContentType, charset, statusCode,
          TextUtils.isEmpty(statusMessage) ? HTTP_CODE.GET_MESSAGE(statusCode) : statusMessage,
          responseHeader,
          body);
    }
    return new WebResourceResponse(rpContentType, charset, body);
  }

  /**
   * The String overload gets no method and no headers, so every back end receives nulls.
   * HttpsURLConnection then defaults to GET, and OkHttp uses POST only when a queued body matched.
   */
  public WebResourceResponse shouldInterceptRequest(WebView webView, String urlString) {
    try {
      URL resourceUrl = new URL(urlString);
      String authority = resourceUrl.getAuthority();
      // The authority comes from java.net.URL. For the pseudo-host that is the bare name, so
      // assets are served just as in the WebResourceRequest overload.
      if (TextUtils.equals("android_sdk_asset", authority)) {
        return handleAssetsRequest(webView.getContext(), urlString);
      }

      if (containsHost(authority) && TextUtils.equals("https", Uri.parse(urlString).getScheme())) {
        if (null != networker) {
          return handleRequest(null, Uri.parse(urlString), null, networker);
        } else if (null != okHttpClient) {
          return handleRequest(null, Uri.parse(urlString), null, okHttpClient);
        } else if (null != httpClient) {
          return handleRequest(null, Uri.parse(urlString), null, httpClient);
        } else {
          return handleRequest(null, Uri.parse(urlString), null);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 在onPageFinished中注入 ajax hook 脚本
   */
  public void onPageFinished(final WebView webView, final String url) {
    // Applies only to app asset pages and listed hosts. A URL that java.net.URL cannot parse is
    // logged and nothing is injected.
    try {
      URL resourceUrl = new URL(url);
      String authority = resourceUrl.getAuthority();
      if (url.startsWith("file:///android_asset/") || containsHost(authority)) {
        // evaluateJavascript exists from KitKat on. window.responseJS, the function the async
        // tasks call back into, serves as the marker that the hook script already ran, so the tag
        // is appended only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          webView.evaluateJavascript(
              "if(!window.responseJS){var js = document.createElement( 'script' );js.src='https://android_sdk_asset/infosec_ajaxhook.min.js';document.body.appendChild(js)}",
              new ValueCallback<String>() {
                @Override public void onReceiveValue(String s) {
                  System.out.println("onReceiveValue: onPageFinished = " + s);
                }
              });
        } else {
          webView.loadUrl(
              "if(!window.responseJS){var js = document.createElement( 'script' );js.src='https://android_sdk_asset/infosec_ajaxhook.min.js';document.body.appendChild(js)}");
        }
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }

  }

  /**
   * 在onPageStarted中执行 ajax hook 脚本，并记录当前页面的协议、域名及路径
   */
  public void onPageStarted(final WebView webView, final String url) {
    // The hook script is read from the assets in full and evaluated as the page starts, in
    // addition to the tag appended in onPageFinished.
    try {
      URL resourceUrl = new URL(url);
      String authority = resourceUrl.getAuthority();
      if (url.startsWith("file:///android_asset/") || containsHost(authority)) {
        InputStream inputStream = webView.getContext().getAssets().open("infosec_ajaxhook.min.js");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int len; (len = inputStream.read(buffer)) > 0; ) {
          baos.write(buffer, 0, len);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          webView.evaluateJavascript(baos.toString(),
              new ValueCallback<String>() {
                @Override public void onReceiveValue(String s) {
                  System.out.println("onReceiveValue: onPageStarted = " + s);
                }
              });
        } else {
          webView.loadUrl(baos.toString());
        }
      }
      currentProtocol = resourceUrl.getProtocol();
      currentAuthority = resourceUrl.getAuthority();
      currentPath = resourceUrl.getPath();
      // For "/app/index.html", the split gives ["", "app", "index.html"], so currentWebName
      // becomes "app". For "/index.html" there are only two pieces, and the previous value is
      // kept.
      if (!TextUtils.isEmpty(currentPath) && currentPath.startsWith("/")) {
        String[] pathArray = currentPath.split("/");
        if (pathArray.length >= 3) {
          for (String pathStr : pathArray) {
            if (!TextUtils.isEmpty(pathStr)) {
              currentWebName = pathStr;
              break;
            }
          }
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * 处理h5 的 ajaxHook 请求，使用自定义网络引擎
   */
  private final class NetworkerAsyncTask extends AsyncTask<String, Integer, String> {

    /**
     * This copy of the networker is the one used by this task, not the outer field.
     */
    private WebViewNetworker networker;

    public NetworkerAsyncTask(WebViewNetworker networker) {
      this.networker = networker;
    }

    @Override
    protected String doInBackground(String... strings) {
      try {
        // The input is one JSON string with url, headers (itself a JSON string), method, body and
        // random.
        JSONObject dataString = new JSONObject(strings[0]);
        String url = dataString.optString("url");
        //请求url 兼容相对路径
        if (!url.startsWith("http")) {
          if (url.startsWith("/")) {
            url = currentProtocol.concat("://").concat(currentAuthority).concat(url);
          } else {
            int index = currentPath.lastIndexOf("/");
            String path = currentPath.substring(0, index);
            url = currentProtocol.concat("://").concat(currentAuthority).concat(path).concat("/")
                .concat(url);
          }
        }
        String headers = dataString.optString("headers");
        JSONObject headerJson = new JSONObject(headers);
        String method = dataString.optString("method");
        String data = dataString.optString("body");

        JSONObject resultData = new JSONObject();
        // random is echoed so the page can pair the reply with its request.
        resultData.put("random", dataString.optInt("random"));

        Uri resourceUri = Uri.parse(url);
        URL resourceUrl = new URL(url);
        String authority = resourceUrl.getAuthority();
        // Only https URLs on listed hosts are sent from here. Anything else gets bHook "0",
        // meaning the request was not carried out.
        if (containsHost(authority) && TextUtils.equals("https", resourceUri.getScheme())) {
          // The WebView's cookies are added only when the page gave no header named exactly
          // "Cookie".
          String cookie = cookieManager.getCookie(url);
          if (!TextUtils.isEmpty(cookie) && !headerJson.has("Cookie")) {
            headerJson.put("Cookie", cookie);
          }
          String lastKey = null;
          for (Iterator iterator = headerJson.keys(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            if (!"infosecRandom".equalsIgnoreCase(key)) {
              lastKey = key;
            }
          }
          if (!TextUtils.isEmpty(lastKey)) {
            headerJson.remove(lastKey);
          }
          WebViewNetworker.HttpResult httpResult =
              networker.handleNetworkRequest(url, method, headerJson.toString(), data);
          int status = httpResult.getResponseCode();
          JSONObject responseHeaders = httpResult.getResponseHeaders();
          for (Iterator iterator = responseHeaders.keys(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            String value = responseHeaders.optString(key);
            // Set-Cookie values are written back to the WebView cookie store so later page loads
            // send them. Only one value per header name survives in the JSON.
            if (TextUtils.equals("Set-Cookie", key)) {
              cookieManager.setCookie(url, value);
            }
          }

          resultData.put("headers", responseHeaders);
          resultData.put("status", status);
          resultData.put("bHook", "1");

          // The body is read fully and decoded with the platform default charset.
          InputStream inputStream = httpResult.getResponseBody();
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          byte[] buffer = new byte[1024];
          for (int len; (len = inputStream.read(buffer)) > 0; ) {
            baos.write(buffer, 0, len);
          }
          resultData.put("response", baos.toString());
        } else {
          resultData.put("bHook", "0");
        }
        return resultData.toString();
      } catch (JSONException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      } catch (MalformedURLException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      } catch (IOException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      }
    }

    @Override
    protected void onPostExecute(String dataString) {
      // onPostExecute runs on the main thread. The result is a JSON object, which is valid as an
      // object literal when placed directly inside the call to the page's responseJS.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        webView.evaluateJavascript("javascript:responseJS(" + dataString + ")",
            null);//回调的代码
      } else {
        webView.loadUrl("javascript:responseJS(" + dataString + ")");
      }
    }
  }

  private final class HttpClientAsyncTask extends AsyncTask<String, Integer, String> {

    private HttpClient httpClient;

    public HttpClientAsyncTask(HttpClient httpClient) {
      this.httpClient = httpClient;
    }

    @Override
    protected String doInBackground(String... strings) {
      try {
        // Same JSON input as NetworkerAsyncTask.
        JSONObject dataString = new JSONObject(strings[0]);
        String url = dataString.optString("url");
        //请求url 兼容相对路径
        if (!url.startsWith("http")) {
          // Relative URLs are resolved with the same segment-dropping rule as getBodyAndUrl, so
          // the result agrees with the URLs that rule produces.
          if (url.startsWith("/")) {
            url = currentProtocol.concat("://").concat(currentAuthority).concat(url);
          } else {
            int index = currentPath.lastIndexOf("/");
            String path = currentPath.substring(0, index);
            String[] tmpArray = path.split("/");
            for (int i = 0; i < tmpArray.length; i++) {
              String pathStr = tmpArray[i];
              if (!TextUtils.isEmpty(pathStr)) {
                if (url.contains(pathStr)) {
                  int p = url.indexOf(pathStr);
                  String a = url.substring(p + pathStr.length());
                  if (a.startsWith("/")) {
                    url = a.substring(1);
                  }
                }
              }
            }
            url = currentProtocol.concat("://").concat(currentAuthority).concat(path).concat("/")
                .concat(url);
          }
        }
        String headers = dataString.optString("headers");
        JSONObject headerJson = new JSONObject(headers);
        String method = dataString.optString("method");

        JSONObject resultData = new JSONObject();
        resultData.put("random", dataString.optInt("random"));

        Uri resourceUri = Uri.parse(url);
        URL resourceUrl = new URL(url);
        String authority = resourceUrl.getAuthority();
        if (containsHost(authority) && TextUtils.equals("https", resourceUri.getScheme())) {

          final HttpRequest httpRequest;
          // With a method set, a non-empty body is sent as raw bytes, with the content type parsed
          // from the page's "content-type" header. Without a method, the request is a bodyless
          // GET.
          if (!TextUtils.isEmpty(method)) {
            HttpUriRequestBase httpUriRequestBase = new HttpUriRequestBase(method, URI.create(url));
            httpRequest = httpUriRequestBase;
            String data = dataString.optString("body");
            if (data != null && !TextUtils.isEmpty(data)) {
              httpUriRequestBase.setEntity(new ByteArrayEntity(data.getBytes(),
                  ContentType.parse(headerJson.optString("content-type"))));
            }
          } else {
            httpRequest = new HttpGet(url);
          }

          // Page headers are copied as they are, apart from infosecRandom. The WebView cookie is
          // added only when no "Cookie" key exists.
          for (Iterator iterator = headerJson.keys(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            if (!"infosecRandom".equalsIgnoreCase(key)) {
              ((HttpUriRequestBase) httpRequest).addHeader(key, headerJson.optString(key));
            }
          }

          String cookie = cookieManager.getCookie(url);
          if (!TextUtils.isEmpty(cookie) && !headerJson.has("Cookie")) {
            ((HttpUriRequestBase) httpRequest).addHeader("Cookie", cookie);
          }

          HttpClientResponseHandler<HttpResponse> handler = new
              HttpClientResponseHandler<HttpResponse>() {
                @Override public HttpResponse handleResponse(final ClassicHttpResponse response) {
                  return response;
                }
              };
          HttpResponse httpResponse = httpClient.execute((ClassicHttpRequest) httpRequest, handler);

          JSONObject responseHeaders = new JSONObject();
          // All headers go into a JSON object, so a repeated name keeps only its last value.
          // Set-Cookie values are also written back to the WebView cookie store.
          for (Header header : httpResponse.getHeaders()) {
            String key = header.getName();
            String value = header.getValue();
            responseHeaders.put(key, value);
            if (TextUtils.equals("Set-Cookie", key)) {
              cookieManager.setCookie(url, value);
            }
          }

          resultData.put("headers", responseHeaders);
          // The server's status is reported as given, alongside bHook "1", which marks a request
          // carried out here.
          resultData.put("status", httpResponse.getCode());
          resultData.put("bHook", "1");

          if (httpResponse instanceof ClassicHttpResponse) {
            HttpEntity httpEntity = ((ClassicHttpResponse) httpResponse).getEntity();
            resultData.put("response", EntityUtils.toString(httpEntity));
          }


        } else {
          resultData.put("bHook", "0");
        }
        return resultData.toString();
      } catch (JSONException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      } catch (MalformedURLException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      } catch (IOException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      } catch (ParseException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      }
    }

    @Override
    protected void onPostExecute(String dataString) {
      // Hands the result to the page's responseJS on the main thread, as NetworkerAsyncTask does.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        webView.evaluateJavascript("javascript:responseJS(" + dataString + ")",
            null);//回调的代码
      } else {
        webView.loadUrl("javascript:responseJS(" + dataString + ")");
      }
    }
  }

  private final class OKHttpAsyncTask extends AsyncTask<String, Integer, String> {

    /**
     * This task's own client, which may differ from the outer okHttpClient field.
     */
    private OkHttpClient okHttpClient;

    public OKHttpAsyncTask(OkHttpClient okHttpClient) {
      this.okHttpClient = okHttpClient;
    }

    /**
     * 构建 multipart 请求体，支持文件上传
     *
     * String 类型,可表示 File，那么map.data = {"infosecFile":true,"fileName":"file name","type":"file","name":"file key name","mimeType":"image/png","data":"data:image/png;base64,xxxxxxxxxxxxxxxxxxxx.."}
     */
    private RequestBody buildMultiPartRequestBody(String bodyString) throws JSONException {
      // Inside this class, calls resolve to this copy, which follows the same part-building rules
      // as the outer buildMultiPartRequestBody.
      MultipartBody.Builder multipart = new MultipartBody.Builder();
      final JSONObject data = new JSONObject(bodyString);
      for (final Iterator iterator = data.keys(); iterator.hasNext(); ) {
        String key = (String) iterator.next();
        String content = data.optString(key);
        try {
          JSONObject jsonObject = new JSONObject(content);
          if (jsonObject.has("infosecFile")) {
            String fileKey = jsonObject.getString("name");
            String fileName = jsonObject.getString("fileName");
            String mimeType = jsonObject.getString("mimeType");
            String base64 = jsonObject.getString("data");
            String[] pathArray = base64.split(";");
            String[] dataStrs = pathArray[1].split(",");
            byte[] bytes = Base64.decode(dataStrs[1], Base64.NO_WRAP);
            RequestBody rb = RequestBody.create(MediaType.parse(mimeType), bytes);
            multipart.addFormDataPart(fileKey, fileName, rb);
          }
        } catch (JSONException ex) {
          multipart.addFormDataPart(key, content);
        }
      }
      return multipart.build();
    }

    @Override
    protected String doInBackground(String... strings) {
      try {
        // Same JSON input and relative-URL rule as HttpClientAsyncTask.
        JSONObject dataString = new JSONObject(strings[0]);
        String url = dataString.optString("url");
        //请求url 兼容相对路径
        if (!url.startsWith("http")) {
          if (url.startsWith("/")) {
            url = currentProtocol.concat("://").concat(currentAuthority).concat(url);
          } else {
            int index = currentPath.lastIndexOf("/");
            String path = currentPath.substring(0, index);
            String[] tmpArray = path.split("/");
            for (int i = 0; i < tmpArray.length; i++) {
              String pathStr = tmpArray[i];
              if (!TextUtils.isEmpty(pathStr)) {
                if (url.contains(pathStr)) {
                  int p = url.indexOf(pathStr);
                  String a = url.substring(p + pathStr.length());
                  if (a.startsWith("/")) {
                    url = a.substring(1);
                  }
                }
              }
            }
            url = currentProtocol.concat("://").concat(currentAuthority).concat(path).concat("/")
                .concat(url);
          }
        }
        String headers = dataString.optString("headers");
        JSONObject headerJson = new JSONObject(headers);
        String method = dataString.optString("method");
        String data = dataString.optString("body");

        JSONObject resultData = new JSONObject();
        resultData.put("random", dataString.optInt("random"));

        Uri resourceUri = Uri.parse(url);
        URL resourceUrl = new URL(url);
        String authority = resourceUrl.getAuthority();
        // Headers other than infosecRandom are copied. The WebView cookie is added only when the
        // page set no header named exactly "Cookie".
        if (containsHost(authority) && TextUtils.equals("https", resourceUri.getScheme())) {
          Request.Builder builder = new Request.Builder().url(url);
          for (Iterator iterator = headerJson.keys(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            if (!"infosecRandom".equalsIgnoreCase(key)) {
              builder.addHeader(key, headerJson.optString(key));
            }
          }
          String cookie = cookieManager.getCookie(url);
          if (!TextUtils.isEmpty(cookie) && !headerJson.has("Cookie")) {
            builder.addHeader("Cookie", cookie);
          }

          // permitsRequestBody is false only for GET and HEAD. It is given the upper-cased method,
          // while the builder receives the method as written.
          if (!TextUtils.isEmpty(method)) {
            if (HttpMethod.permitsRequestBody(method.toUpperCase())
                && !TextUtils.isEmpty(data)) {
              // If infosecformdata is true the body is sent as multipart. Otherwise the raw bytes
              // are sent, with the media type from the page's "content-type" header. With no such
              // header, the body has no content type.
              RequestBody requestBody = dataString.optBoolean("infosecformdata") ?
                  buildMultiPartRequestBody(data)
                  : RequestBody.create(MediaType.parse(headerJson.optString("content-type")),
                      data.getBytes());
              builder.method(method, requestBody);
            } else {
              //方法不允许携带 body 或 body 为空时，body 设置为空
              builder.method(method, null);
            }
          } else {
            //未指定方法时默认为 post 方法
            if (!TextUtils.isEmpty(data)) {

              RequestBody requestBody = dataString.optBoolean("infosecformdata") ?
                  buildMultiPartRequestBody(data)
                  : RequestBody.create(MediaType.parse(headerJson.optString("content-type")),
                      data.getBytes());
              builder.post(requestBody);
            }
          }

          final Call call = okHttpClient.newCall(builder.build());
          Response response = call.execute();
          ResponseBody body = response.body();
          // The body is read fully as a string before the headers are processed.
          resultData.put("response", body.string());
          Headers hs = response.headers();
          JSONObject responseHeaders = new JSONObject();
          for (String key : hs.names()) {
            // Headers.get returns the last value for a name. With several Set-Cookie headers, only
            // the last one is stored and written to the cookie store.
            String value = hs.get(key);
            responseHeaders.put(key, value);
            if (TextUtils.equals("Set-Cookie", key)) {
              cookieManager.setCookie(url, value);
            }
          }

          resultData.put("headers", responseHeaders);
          resultData.put("status", response.code());
          resultData.put("bHook", "1");

        } else {
          resultData.put("bHook", "0");
        }
        return resultData.toString();
      } catch (JSONException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      } catch (MalformedURLException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      } catch (IOException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      }
    }

    @Override
    protected void onPostExecute(String dataString) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        webView.evaluateJavascript("javascript:responseJS(" + dataString + ")",
            null);//回调的代码
      } else {
        webView.loadUrl("javascript:responseJS(" + dataString + ")");
      }
    }
  }

  /**
   * 处理h5 的 ajaxHook 请求，使用 HttpsURLConnection
   */
  private final class HurlAsyncTask extends AsyncTask<String, Integer, String> {
    /**
     * The factory is passed in by whoever starts the task and is applied to each connection.
     */
    private SSLSocketFactory sslSocketFactory;

    public HurlAsyncTask(SSLSocketFactory sslSocketFactory) {
      this.sslSocketFactory = sslSocketFactory;
    }

    @Override
    protected String doInBackground(String... strings) {
      try {
        JSONObject dataString = new JSONObject(strings[0]);
        String url = dataString.optString("url");
        //请求url 兼容相对路径
        if (!url.startsWith("http")) {
          if (url.startsWith("/")) {
            url = currentProtocol.concat("://").concat(currentAuthority).concat(url);
          } else {
            int index = currentPath.lastIndexOf("/");
            String path = currentPath.substring(0, index);
            String[] tmpArray = path.split("/");
            for (int i = 0; i < tmpArray.length; i++) {
              String pathStr = tmpArray[i];
              if (!TextUtils.isEmpty(pathStr)) {
                if (url.contains(pathStr)) {
                  int p = url.indexOf(pathStr);
                  String a = url.substring(p + pathStr.length());
                  if (a.startsWith("/")) {
                    url = a.substring(1);
                  }
                }
              }
            }
            url = currentProtocol.concat("://").concat(currentAuthority).concat(path).concat("/")
                .concat(url);
          }
        }
        String headers = dataString.optString("headers");
        JSONObject headerJson = new JSONObject(headers);
        String method = dataString.optString("method");
        JSONObject resultData = new JSONObject();
        resultData.put("random", dataString.optInt("random"));

        Uri resourceUri = Uri.parse(url);
        URL resourceUrl = new URL(url);
        String authority = resourceUrl.getAuthority();
        if (containsHost(authority) && TextUtils.equals("https", resourceUri.getScheme())) {
          HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
          connection.setSSLSocketFactory(sslSocketFactory);
          // As in the HttpsURLConnection handleRequest, the flag makes this connection accept any
          // host name in the certificate.
          if (ignoreHostNameVerifier) {
            connection.setHostnameVerifier(new HostnameVerifier() {
              @Override public boolean verify(String hostname, SSLSession session) {
                return true;
              }
            });
          }
          if (headerJson.length() > 0) {
            for (Iterator iterator = headerJson.keys(); iterator.hasNext(); ) {
              String key = (String) iterator.next();
              if (!"infosecRandom".equalsIgnoreCase(key)) {
                connection.addRequestProperty(key, headerJson.getString(key));
              }
            }
          }
          // Page headers apart from infosecRandom are copied. The WebView cookie is added only
          // when no "Cookie" key exists.
          String cookie = cookieManager.getCookie(url);
          if (!TextUtils.isEmpty(cookie) && !headerJson.has("Cookie")) {
            connection.addRequestProperty("Cookie", cookie);
          }
          connection.setDoInput(true);
          connection.setDoOutput(true);
          // An empty method keeps the connection's GET default. A name that HttpURLConnection
          // rejects throws ProtocolException, which is reported back to the page.
          if (!TextUtils.isEmpty(method)) {
            connection.setRequestMethod(method);
          }
          String data = dataString.optString("body");
          // A non-empty body is written as raw bytes before connect, because it has to be sent
          // before the response is read.
          if (!TextUtils.isEmpty(data)) {
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(data.getBytes());
          }

          connection.connect();

          Map<String, List<String>> headerFields = connection.getHeaderFields();
          Set<String> headerKeys = headerFields.keySet();
          JSONObject responseHeaders = new JSONObject();
          // The null key holds the status line and is skipped. Only the first value of each header
          // is kept and written to the cookie store.
          for (Iterator<String> iterator = headerKeys.iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            if (TextUtils.isEmpty(key)) {
              continue;
            }
            String value = headerFields.get(key).get(0);
            responseHeaders.put(key, value);
            if (TextUtils.equals("Set-Cookie", key)) {
              cookieManager.setCookie(url, value);
            }
          }
          // For error statuses getInputStream throws. Such replies therefore reach the page as the
          // status-600 object, not with the server's status and body.
          InputStream inputStream = connection.getInputStream();
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          byte[] buffer = new byte[1024];
          for (int len; (len = inputStream.read(buffer)) > 0; ) {
            baos.write(buffer, 0, len);
          }
          resultData.put("response", baos.toString());
          resultData.put("headers", responseHeaders);
          resultData.put("status", connection.getResponseCode());
          resultData.put("bHook", "1");

        } else {
          resultData.put("bHook", "0");
        }
        return resultData.toString();
      } catch (JSONException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      } catch (ProtocolException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      } catch (MalformedURLException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      } catch (IOException e) {
        e.printStackTrace();
        return onH5HookException(strings[0], e);
      }
    }

    @Override
    protected void onPostExecute(String dataString) {
      // Hands the result to the page's responseJS on the main thread, as the other tasks do.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        webView.evaluateJavascript("javascript:responseJS(" + dataString + ")",
            null);//回调的代码
      } else {
        webView.loadUrl("javascript:responseJS(" + dataString + ")");
      }
    }
  }
}
