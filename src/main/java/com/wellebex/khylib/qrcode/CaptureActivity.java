/*
 * Runs a back-camera preview on the surface and hands each preview frame to one background thread,
 * which tries to decode a QR code and passes the text back to the main thread. The volatile
 * decoding flag keeps only one frame in flight, so frames that arrive meanwhile are dropped. The
 * done flag stops all work once a result is delivered. The camera lives from surfaceCreated to
 * surfaceDestroyed, and the decoder thread is shut down in onDestroy.
 */
package com.wellebex.khylib.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.wellebex.khylib.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * QR code scanner (PhotoManager.qrCode, request 9992): decodes camera preview frames with ZXing, one
 * at a time off the main thread, and returns the first code's text as the "result" extra.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * A single thread, so the shared reader is never used by two decodes at once.
     */
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final QRCodeReader reader = new QRCodeReader();
    private Camera camera;
    /**
     * The preview size is read once the camera is open, and the decoder reads each frame with
     * these dimensions, with the luminance plane first as in the default NV21 preview format.
     */
    private int width, height;
    private volatile boolean decoding, done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.khy_activity_capture);
        ((SurfaceView) findViewById(R.id.capture_surface)).getHolder().addCallback(this);
        findViewById(R.id.capture_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        // The preview callback fires on every frame, so a frame is skipped while a decode runs or
        // after a result.
        if (decoding || done) return;
        decoding = true;
        decoder.execute(() -> {
            try {
                // Whole frame, no crop, not mirrored; setDisplayOrientation turns only the
                // on-screen preview, not the frame bytes.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                final String text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
                runOnUiThread(() -> deliver(text));
            } catch (ReaderException e) {
                // no code in this frame: try the next one
            } finally {
                // Resets the reader and frees the slot for the next preview frame, whether this
                // frame decoded, had no code or threw.
                reader.reset();
                decoding = false;
            }
        });
    }

    private void deliver(String text) {
        // Guards against a second delivery; done is also checked in onPreviewFrame, so no new
        // decode starts after it.
        if (done) return;
        done = true;
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() gives the first back-facing camera or null when there is none; any
            // failure in this block shows a toast and closes the screen as cancelled.
            camera = Camera.open();
            if (camera == null) throw new IllegalStateException("no back camera");
            Camera.Parameters params = camera.getParameters();
            // Continuous focus is set only where it is supported, because setParameters rejects an
            // unsupported mode.
            if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(params);
            }
            // Read again after setParameters, so width and height match the frames actually
            // delivered.
            Camera.Size size = camera.getParameters().getPreviewSize();
            width = size.width;
            height = size.height;
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            Toast.makeText(this, "相机打开失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The callback is removed before stopping, so no frame arrives for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the decoder thread and interrupts a decode still running.
        decoder.shutdownNow();
        super.onDestroy();
    }
}
