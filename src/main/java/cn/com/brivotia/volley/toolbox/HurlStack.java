/*
 * Performs one blocking HTTP exchange over HttpURLConnection and sorts its outcome. performRequest
 * uses the timeout the queue passes for both connect and read, copies the headers, and writes the
 * body if there is one. It returns status, body and headers only for a 2xx status. Every other
 * outcome becomes a distinct VolleyError subclass, and TimeoutError is the only one the queue
 * retries. The connection is always disconnected, whether the call returns or throws.
 */
package cn.com.brivotia.volley.toolbox;

import cn.com.brivotia.volley.AuthFailureError;
import cn.com.brivotia.volley.NoConnectionError;
import cn.com.brivotia.volley.RedirectError;
import cn.com.brivotia.volley.Request;
import cn.com.brivotia.volley.ServerError;
import cn.com.brivotia.volley.TimeoutError;
import cn.com.brivotia.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Part of the SDK's bundled HTTP queue (cn.com.brivotia.volley, shaped like Android Volley): only what IMSDefaultNetworkImpl2 uses. */
public class HurlStack {
    /**
     * Carries one 2xx reply: its status, whole body, and the first value of each named header.
     */
    public static class HttpResponse {
        public final int statusCode;
        public final byte[] data;
        public final Map<String, String> headers;

        HttpResponse(int statusCode, byte[] data, Map<String, String> headers) {
            this.statusCode = statusCode;
            this.data = data;
            this.headers = headers;
        }
    }

    /** Opens the connection for a URL; subclasses may supply their own (e.g. with a pinned CA). */
    protected HttpURLConnection createConnection(URL url) throws IOException {
        // Follows redirects only when HttpURLConnection's global default allows it. A redirect it
        // follows shows up below as the final status.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        return connection;
    }

    public HttpResponse performRequest(Request<?> request, int timeoutMs) throws VolleyError {
        HttpURLConnection connection = null;
        try {
            connection = createConnection(new URL(request.getUrl()));
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            // Headers are set before the body is written, because request properties cannot be set
            // once the connection is open.
            for (Map.Entry<String, String> h : request.getHeaders().entrySet()) connection.setRequestProperty(h.getKey(), h.getValue());
            // A failing getHeaders or getBody throws AuthFailureError, which escapes unchanged and
            // is not retried.
            byte[] body = request.getBody();
            connection.setRequestMethod(request.getMethod() == Request.Method.POST ? "POST" : "GET");
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : connection.getHeaderFields().entrySet())
                if (h.getKey() != null && !h.getValue().isEmpty()) headers.put(h.getKey(), h.getValue().get(0));
            // Checks run in order: 401 and 403 first, then any 3xx, then anything else outside
            // 200–299. So 404 or 500 gives ServerError, and 302 gives RedirectError.
            if (code == 401 || code == 403) throw new AuthFailureError("HTTP " + code);
            if (code >= 300 && code < 400) throw new RedirectError("HTTP " + code);
            if (code < 200 || code > 299) throw new ServerError("HTTP " + code);
            return new HttpResponse(code, read(connection.getInputStream()), headers);
        } catch (SocketTimeoutException e) {
            throw new TimeoutError(String.valueOf(e.getMessage()));
        } catch (IOException e) {
            // Any other I/O failure, including a malformed URL, becomes NoConnectionError.
            throw new NoConnectionError(String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until the stream ends, and try-with-resources closes it even on failure. An
            // empty body gives an empty array.
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
