/*
 * Shortens the timeouts for requests whose body contains the DIALOG_AD exchange code. The body is
 * copied into a buffer and decoded as text when its start looks textual. If the text contains that
 * code, the chain proceeds with 5-second connect, read and write timeouts. Every other request
 * proceeds unchanged.
 */
package com.ixronix.pm.dataaccesslib.network.http.interceptor;

import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 动态修改网络连接时间的拦截器，暂时只写了针对弹窗广告接口时间控制
 */
public class DynamicTimeoutInterceptor implements Interceptor {
    private static final Charset utf8Charset = Charset.forName("UTF-8");
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        if(requestBody != null) {
            Buffer buffer = new Buffer();
            // Copies the whole body into memory before it is sent. An UploadFileRequestBody inside
            // a multipart body receives this Buffer and so takes its branch that does not report
            // progress.
            requestBody.writeTo(buffer);

            Charset charset = utf8Charset;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // Uses the charset declared in the content type, or UTF-8 when none is declared.
                charset = contentType.charset(utf8Charset);
            }

            if(isPlainText(buffer)) {
                String bodyString = buffer.readString(charset);
                if(bodyString.contains(HttpRequestCodeEnum.DIALOG_AD.mExchCode)) {
                    return chain.withReadTimeout(5, TimeUnit.SECONDS)
                            .withWriteTimeout(5, TimeUnit.SECONDS)
                            .withConnectTimeout(5, TimeUnit.SECONDS) // 5秒未响应就超时触发IOException
                            .proceed(request);
                }
            }
        }
        return chain.proceed(request);
    }

    static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Checks at most the first 64 bytes. For example, a 10-byte body is checked whole, but
            // a 200-byte body only up to byte 64.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Reads at most 16 code points. A control character that is not whitespace, such as a
            // NUL byte, marks the body as not text.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

}
