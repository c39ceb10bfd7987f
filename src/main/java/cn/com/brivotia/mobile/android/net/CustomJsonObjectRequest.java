/*
 * A Volley-style request that sends the parameter map as a form-encoded UTF-8 body. The reply body
 * is parsed as a JSON object and handed to the success listener. Parse failures become a
 * ParseError on the error path and never reach the listener.
 */
package cn.com.brivotia.mobile.android.net;

import cn.com.brivotia.volley.ParseError;
import cn.com.brivotia.volley.Request;
import cn.com.brivotia.volley.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** A request sending the parameters form-encoded (UTF-8) and reading a JSON object back. */
public class CustomJsonObjectRequest extends Request<JSONObject> {
    private final Map<String, String> params;
    private final Response.Listener<JSONObject> listener;

    public CustomJsonObjectRequest(int method, String url, Map<String, String> params,
                                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.params = params;
        this.listener = listener;
    }

    @Override
    public byte[] getBody() {
        // A null or empty map sends no body at all.
        if (params == null || params.isEmpty()) return null;
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (body.length() > 0) body.append('&');
                // Each key and value is URL-encoded, and a null value is sent as the text "null".
                // Example: {a:"x y"} gives a=x+y.
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on the platform, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        try {
            // The body is always decoded as UTF-8, whatever charset the headers declare.
            return Response.success(new JSONObject(new String(data, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            return Response.error(new ParseError(e.getMessage()));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
