/*
 * Ties the camera to the preview surface's lifecycle: it is opened when the surface is created and
 * released when the surface is destroyed, so leaving the screen frees it. The shutter saves the
 * JPEG bytes from the picture callback and finishes with RESULT_OK. A failure to open or save ends
 * with RESULT_CANCELED.
 */
package com.wellebex.khylib.picture.activity;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.wellebex.khylib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The SDK's in-app camera (PhotoManager.takePicture, type 1): a portrait preview with a shutter
 * button; the JPEG is written to the "dirAndFile" extra and RESULT_OK returned, which PhotoManager
 * reads back from that path.
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    private Camera camera;
    private String dirAndFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.khy_activity_camera);
        // Destination path chosen by the caller.
        dirAndFile = getIntent().getStringExtra("dirAndFile");
        ((SurfaceView) findViewById(R.id.camera_surface)).getHolder().addCallback(this);
        findViewById(R.id.camera_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.camera_take).setOnClickListener(this::takePicture);
    }

    private void takePicture(View button) {
        // With no camera yet, because the surface is not created or opening failed, the shutter
        // does nothing.
        if (camera == null) return;
        // Disabled so a second tap cannot start another capture while one is running.
        button.setEnabled(false);
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        camera.takePicture(null, null, (data, cam) -> {
            File file = new File(dirAndFile);
            // Creates any missing folders in the path before writing.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
                setResult(RESULT_OK);
            } catch (IOException e) {
                Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera, so that case
            // joins the failure path.
            if (camera == null) throw new IOException("no back camera");
            Camera.Parameters params = camera.getParameters();
            // setRotation tags the saved JPEG and setDisplayOrientation turns the preview, both by
            // 90 degrees for the portrait screen.
            params.setRotation(90);
            camera.setParameters(params);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            Toast.makeText(this, "相机打开失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
            // Releasing frees the camera for other apps; setting it to null makes a later shutter
            // tap do nothing.
            camera.release();
            camera = null;
        }
    }
}
