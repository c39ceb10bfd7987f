/*
 * Describes one HTTP call for RequestQueue. HurlStack reads its method, URL, headers, body and
 * retry policy. parseNetworkResponse turns a 2xx reply into a Response on a worker thread, and
 * deliverResponse or deliverError then runs on the main thread.
 */
package cn.com.brivotia.volley;

import java.util.Collections;
import java.util.Map;

/* Part of the SDK's bundled HTTP queue (cn.com.brivotia.volley, shaped like Android Volley): only what IMSDefaultNetworkImpl2 uses. */
public abstract class Request<T> {
    /**
     * HurlStack sends POST only for POST; any other value goes out as GET.
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    /**
     * Each request starts with its own default policy: two attempts, 2500 ms and then 5000 ms.
     */
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() { return method; }
    public String getUrl() { return url; }
    public DefaultRetryPolicy getRetryPolicy() { return retryPolicy; }

    /**
     * Returns this so the call can be chained.
     */
    public Request<?> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        return Collections.emptyMap();
    }

    /** The request body, or null for none. */
    public byte[] getBody() throws AuthFailureError {
        return null;
    }

    /**
     * Sent as the Content-Type header only when getBody returns a non-null body.
     */
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** Turns the reply (HTTP 2xx) into the result. */
    protected abstract Response<T> parseNetworkResponse(int statusCode, byte[] data, Map<String, String> headers);

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        // Without an error listener, the error is dropped silently.
        if (errorListener != null) errorListener.onErrorResponse(error);
    }
}
