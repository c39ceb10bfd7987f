/*
 * Wraps a file as an application/octet-stream request body and reports upload progress. While the
 * transport writes the body, a forwarding sink counts the bytes it passes on. After each write it
 * calls the observer's onProgressChange with the running total and the file length.
 */
package com.ixronix.pm.dataaccesslib.network.http.fileupload.body;

import androidx.annotation.Nullable;

import com.ixronix.pm.dataaccesslib.network.http.fileupload.callback.FileUploadObserver;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadFileRequestBody<T> extends RequestBody {
    private RequestBody requestBody;
    private FileUploadObserver<T> observer;

    public UploadFileRequestBody(File file, FileUploadObserver<T> observer) {
        requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        this.observer = observer;
    }

    private Sink progressSink(Sink sink) {
        return new ForwardingSink(sink) {
            long totalLength = 0;
            long bytesWritten = 0;
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The delegate write runs first, so bytes are counted only after the underlying
                // sink has accepted them. A write that throws leaves the count unchanged.
                super.write(source, byteCount);
                if (totalLength == 0) {
                    totalLength = contentLength();
                }
                bytesWritten += byteCount;
                if (observer != null) {
                    // bytesWritten is cumulative for this sink. For example, writes of 8192 and
                    // then 1808 bytes for a 10000-byte file report 8192 and then 10000.
                    observer.onProgressChange(bytesWritten, contentLength());
                }
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Writes into a plain Buffer (e.g. from interceptors) are not reported as progress
        if (sink instanceof Buffer) {
            requestBody.writeTo(sink);
        } else {
            // The wrapping sink is built for each writeTo call, around the sink of that call.
            BufferedSink bufferedSink = Okio.buffer(progressSink(sink));
            requestBody.writeTo(bufferedSink);
            // Okio.buffer holds the tail of the file in its own buffer. Flushing pushes that tail
            // through the counting sink, so the last chunk is both written and reported.
            bufferedSink.flush();
        }
    }
}
