/*
 * WebViewClient that reports page state to the shared KhyHandle as message codes and replaces
 * failed main-frame loads with about:blank. It also blocks file URLs containing "..". Certain SSL
 * errors are answered by comparing the server certificate's SHA-256 fingerprint with a stored
 * value. pageFinished makes the first finished load after a reset post -101 and clear history
 * once. Load errors, SSL errors and legacy link navigation reset it.
 */
package com.beldavia.app.cfmmckh.web;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.wellebex.khylib.handle.KhyHandle;
import com.wellebex.khylib.utils.WriteLogFile;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

public class SecureWebViewClient extends WebViewClient {

    private Context context;

    /**
     * Only the constructor assigns this, setting it to false. When it is true, the next history
     * update clears history and resets the flag.
     */
    private boolean clearHistoryPending;
    /**
     * 网页是否加载完毕
     */
    private boolean pageFinished = false;


    public SecureWebViewClient(Context context) {
        this.context = context;
        pageFinished = false;
        clearHistoryPending = false;
    }


    /**
     * Digests the whole encoded certificate, not only its public key, and compares the result with
     * the stored 32 bytes. Missing bytes, a non-X.509 result or any parse exception return false.
     */
    private boolean isTrustedCertificate(SslCertificate cert) {
        // 受信任证书的SHA-256摘要
        byte[] key = {
                0x4F, 0x5B, 0x41, (byte) 0x93, (byte) 0xD9, (byte) 0xC6, (byte) 0xF0, 0x10,
                0x4B, 0x72, (byte) 0xDC, 0x0A, 0x50, (byte) 0x88, (byte) 0xCC, 0x7E,
                0x41, (byte) 0x90, 0x4C, (byte) 0xE3, 0x12, (byte) 0xEE, (byte) 0x8A, (byte) 0xD9,
                0x1C, (byte) 0xB4, 0x7B, 0x21, 0x71, (byte) 0x8C, 0x45, 0x30
        };
        Bundle bundle = SslCertificate.saveState(cert);
        // saveState exposes the certificate's raw encoding under this bundle key. When the key is
        // absent, bytes is null and the method returns false.
        byte[] bytes = bundle.getByteArray("x509-certificate");
        if (bytes != null) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                Certificate ca = certificateFactory.generateCertificate(new ByteArrayInputStream(bytes));
                if (ca instanceof X509Certificate) {
                    X509Certificate x509Certificate = (X509Certificate) ca;
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    byte[] publicKey = md.digest(x509Certificate.getEncoded());
                    // Arrays.equals requires the same length and every byte equal.
                    return Arrays.equals(publicKey, key);
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // Clearing inside this callback removes the entries before the one just recorded, then the
        // flag is reset so this happens only once.
        if (clearHistoryPending) {
            String s = "清缓存:" + url + "    isReload:" + isReload;
            view.clearHistory();
            clearHistoryPending = false;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Only the first finish after a reset posts -101 and clears history. Later finishes do
        // nothing until an error or a link navigation clears the flag.
        if (!pageFinished) {
            KhyHandle.getKhyHandle().sendEmptyMessage(-101);
            pageFinished = true;
            view.clearHistory();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        WriteLogFile.witeLog("网络异常，页面加载错误");
        String s = "旧版failingUrl=" + failingUrl;
        Handler mainHandler = KhyHandle.getKhyHandle();
        // Loading about:blank replaces the error page. Because pageFinished is cleared, the next
        // finished load, possibly this blank page, posts -101 again.
        view.loadUrl("about:blank");
        mainHandler.sendEmptyMessage(-102);
        pageFinished = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        WriteLogFile.witeLog("网络异常，页面加载错误");
        pageFinished = false;
        Handler mainHandler = KhyHandle.getKhyHandle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Error code -6 also shows a toast, for main-frame and subresource failures alike.
            if (error.getErrorCode() == -6) {
                Toast.makeText(context, "网络连接异常！", Toast.LENGTH_SHORT).show();
            }
            // A subresource failure only clears pageFinished and possibly toasts; the current page
            // stays.
            if (!request.isForMainFrame()) {
                return;
            }
        }
        view.loadUrl("about:blank");
        mainHandler.sendEmptyMessage(-102);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        pageFinished = false;
        int error1 = SslError.SSL_EXPIRED;
        int error2 = SslError.SSL_INVALID;
        int error3 = SslError.SSL_UNTRUSTED;
        int error4 = SslError.SSL_DATE_INVALID;
        //直接取primary
        int primaryError = error.getPrimaryError();
        // Only expired, invalid, untrusted and date-invalid errors are checked against the stored
        // fingerprint. Any other primary error, such as a hostname mismatch, cancels at once and
        // posts -102.
        if (primaryError == error4 || primaryError == error1 || primaryError == error2 || primaryError == error3) {
            SslCertificate certificate = error.getCertificate();
            boolean trustedCertificate = isTrustedCertificate(certificate);
            if (trustedCertificate) {
                handler.proceed();
            } else {
                KhyHandle mainHandler = KhyHandle.getKhyHandle();
                // On a mismatch the handler is handed to KhyHandle with -105, so the proceed or
                // cancel decision is left to whatever handles that message.
                mainHandler.setSslErrorHandler(handler);
                mainHandler.sendEmptyMessage(-105);
            }
        } else {
            handler.cancel();
            KhyHandle.getKhyHandle().sendEmptyMessage(-102);
        }
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            url = request.getUrl().toString();
        }
        if (url.toLowerCase().contains("file:///") && url.contains("..")) {

            WriteLogFile.witeLog("存在访问file安全问题");
            KhyHandle.getKhyHandle().sendEmptyMessage(-102);

            return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The same check, for the callback that receives only a URL string.
        if (url.toLowerCase().contains("file:///") && url.contains("..")) {
            WriteLogFile.witeLog("存在访问file安全问题");
            KhyHandle.getKhyHandle().sendEmptyMessage(-102);
            return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Below API 26 the client loads the URL itself and returns true. From API 26 on, it
        // returns false so that WebView loads it. In both cases pageFinished is reset first.
        pageFinished = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return false;
        } else {
            view.loadUrl(url);
            return true;
        }
    }


}
