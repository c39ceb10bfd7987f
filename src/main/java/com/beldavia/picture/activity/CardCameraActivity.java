/*
 * Runs a full-screen landscape camera preview for taking a card photo, then saves a cropped JPEG
 * to the path passed in the launching Intent and finishes with a result code. onCreate sizes the
 * 4:3 preview and the side column of buttons from the screen height. The SurfaceHolder callback
 * opens the camera when the surface appears and releases it when the surface goes. The previewing
 * flag is shared by the open, autofocus, capture and finish paths: it keeps a repeating autofocus
 * loop alive and tells finish and surfaceDestroyed whether stopPreview is needed. The take button
 * leads to pictureCallback, which writes the file and ends the activity.
 */
package com.beldavia.picture.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldavia.picture.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CardCameraActivity extends Activity {
	SurfaceView preview; 
	SurfaceHolder surfaceHolder;
	Camera camera;
	Button takeButton, cancelButton;
	View lineView;
	int screenWidth, screenHeight;
	/**
	 * onCreate replaces savePath with the "dirAndFile" extra; the hint text is shown in the
	 * cameraMsg view.
	 */
	private String savePath = "/img/temp.jpg", hintMessage = "请将照片对准取景框";
	/**
	 * In openCamera, 0 selects the back camera and 1 the front camera; onCreate always sets 0.
	 */
	private int cameraFacing;
	/**
	 * True from startPreview until the next capture, cancel, finish or surface teardown; the
	 * autofocus loop re-arms only while it is true.
	 */
	boolean previewing = false;
	boolean capturing;

	/**
	 * Returns the index of the first back-facing camera, or -1 when there is none, including when
	 * the device reports zero cameras.
	 */
	private int findBackCamera() {
		int cameraId = -1;
		// Search for the back facing camera
		// get the number of cameras
		int numberOfCameras = Camera.getNumberOfCameras();
		// for every camera check
		for (int i = 0; i < numberOfCameras; i++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				cameraId = i;
				break;
			}
		}
		return cameraId;
	}

	/**
	 * Does the same scan as findBackCamera, but for the first front-facing camera; returns -1 when
	 * there is none.
	 */
	private int findFrontCamera() {
		int cameraId = -1;
		// Search for the front facing camera
		int numberOfCameras = Camera.getNumberOfCameras();
		for (int i = 0; i < numberOfCameras; i++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				cameraId = i;
				break;
			}
		}
		return cameraId;
	}

	@SuppressLint("NewApi")
	private void openCamera() {
		try {
			// Skipped while a preview is already running, so a repeated surfaceCreated does not
			// open the camera twice.
			if (!previewing) {
				int cameraId = 0;
				if (cameraFacing == 0) {
					cameraId = findBackCamera();
				} else if (cameraFacing == 1) {
					cameraId = findFrontCamera();
				}
				// A -1 from either search falls back to camera 0; for example, a device whose only
				// camera is a front one at index 0 opens it even when cameraFacing is 0.
				camera = Camera.open((cameraId == -1) ? 0 : cameraId); // 指定要开启的摄像头索引
				camera.setDisplayOrientation(0);
			}
			if (!previewing && camera != null) {
				Camera.Parameters camPara = camera.getParameters();// 获取相机参数对象
				// Preview and picture are both fixed at 640x480, the 4:3 ratio that onCreate sizes
				// the preview view to; the crop in pictureCallback depends on this landscape
				// shape.
				camPara.setPreviewSize(640, 480);// 设置预览图像的尺寸
				camPara.setPictureFormat(ImageFormat.JPEG);
				camPara.set("jpeg-quality", 80);// 设置图像质量
				camPara.setPictureSize(640, 480);
				try {
					camera.setParameters(camPara);
					// An IOException here is only logged, and startPreview below still runs.
					camera.setPreviewDisplay(surfaceHolder);// 将摄像头与surfaceview绑定
				} catch (IOException e) {
					e.printStackTrace();
				}
				camera.startPreview();
				previewing = true;
				// Starts the repeating focus loop in focusPreviewCallback.
				camera.autoFocus(focusPreviewCallback);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops the preview and finishes with RESULT_CANCELED. If camera is null, the exception is
	 * caught and logged, and nothing after stopPreview runs.
	 */
	public void cancel() {
		try {
			camera.stopPreview();
			previewing = false;
			setResult(RESULT_CANCELED);
			finish();
			takeButton.setEnabled(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps the preview in focus: each finished focus schedules another autoFocus 5000 ms later,
	 * which fires only while previewing is still true, so clearing the flag ends the loop.
	 */
	Camera.AutoFocusCallback focusPreviewCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean arg0, Camera arg1) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						if (previewing) {
							camera.autoFocus(focusPreviewCallback);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 5000);
		}
	};

	/**
	 * Used by capture(): takes the picture once focusing completes, whether or not focus
	 * succeeded.
	 */
	Camera.AutoFocusCallback focusCaptureCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean arg0, Camera arg1) {
			try {
				camera.takePicture(null, null, pictureCallback);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	public void capture() {
		try {
			if (camera != null) {
				// Clears previewing first so that a pending focusPreviewCallback timer does not
				// start another autofocus during capture.
				previewing = false;
				camera.autoFocus(focusCaptureCallback);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera c) {
			try {
				// Decodes the full JPEG; the crop below works on its pixel width and height.
				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
				File file = new File(savePath);
				file.getParentFile().mkdirs();
				try {
					file.createNewFile();
					FileOutputStream out = new FileOutputStream(file);
					final int height = bitmap.getHeight();
					final int width = bitmap.getWidth();
					// For a 640x480 picture: x = 480/6 = 80, y = (640-480)/2 = 80, width = 480,
					// height = 480*2/3 = 320, so the region spans x 80..560 and y 80..400.
					// createBitmap needs the region inside the bitmap, which holds when the width
					// is between 7/6 and 5/3 of the height.
					final int sKubx = height / 6;
					final int sKuby = (width - height) / 2;
					final int sKuh = height;
					final int sKuw = height * 2 / 3;
					// 按照比例裁图
					bitmap = Bitmap.createBitmap(bitmap, sKubx, sKuby, sKuh, sKuw);
					// Written at JPEG quality 100, replacing any file already at savePath.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				// Runs even when the file write failed, because the IOException above is caught
				// inside; the activity still reports RESULT_FIRST_USER.
				c.stopPreview();
				setResult(RESULT_FIRST_USER);
				finish();
				capturing = false;
				takeButton.setEnabled(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			Intent inter = getIntent();
			Bundle b = inter.getExtras();
			// The launcher must supply a "dirAndFile" extra. Without extras b is null, and the
			// catch at the end skips all remaining setup.
			this.savePath = b.getString("dirAndFile");
			this.cameraFacing = 0;
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // 全屏模式
			setContentView(R.layout.camera_main);

			TextView tv = (TextView) findViewById(R.id.cameraMsg);
			tv.setText(hintMessage);

			// 初始化屏幕信息
			Display dis = getWindowManager().getDefaultDisplay();
			DisplayMetrics metrics = new DisplayMetrics();
			dis.getMetrics(metrics);
			screenWidth = metrics.widthPixels;
			screenHeight = metrics.heightPixels;

			SurfaceView preView = (SurfaceView) findViewById(R.id.sView);
			RelativeLayout.LayoutParams fp = (RelativeLayout.LayoutParams) preView.getLayoutParams();
			// The preview keeps 4:3 at full screen height; for example, a 1920x1080 screen gives a
			// 1440x1080 preview and leaves a 480-pixel column for the buttons.
			fp.width = screenHeight * 4 / 3;
			fp.height = screenHeight;
			preView.setLayoutParams(fp);
	
			takeButton = (Button) findViewById(R.id.take);
			takeButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					try {
						// Blocks repeat taps while a picture is being taken.
						takeButton.setClickable(false);
						if (camera != null) {
							Camera.Parameters parameters = camera.getParameters();
							// Focuses before shooting only when both zoom and smooth zoom are
							// supported; otherwise it shoots at once. Both paths end in
							// pictureCallback.
							if (parameters.isZoomSupported() && parameters.isSmoothZoomSupported()) {
								
								camera.autoFocus(new Camera.AutoFocusCallback() {
									@Override
									public void onAutoFocus(boolean success, Camera camera) {
										camera.takePicture(null, null, pictureCallback);
									}
								});
							} else {
								camera.takePicture(null, null, pictureCallback);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						CardCameraActivity.this.finish();
					}
				}
			});
			RelativeLayout.LayoutParams takeParams = (RelativeLayout.LayoutParams) takeButton.getLayoutParams();
			// Width is the column left beside the preview. Each of the two buttons takes half the
			// screen height minus 5 (for example 1080/2-5 = 535), with the 10-pixel line between
			// them.
			takeParams.width = screenWidth - (screenHeight * 4 / 3);
			takeParams.height = (screenHeight / 2) - 5;
			takeButton.setLayoutParams(takeParams);

			lineView = (View) findViewById(R.id.line10);
			RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) lineView.getLayoutParams();
			lineParams.width = screenWidth - (screenHeight * 4 / 3);
			lineParams.height = 10;
			lineView.setLayoutParams(lineParams);

			cancelButton = (Button) findViewById(R.id.cancel);
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Finishes with result code 321, which differs from the RESULT_CANCELED set by
					// cancel().
					setResult(321);
					CardCameraActivity.this.finish();
				}
			});
			RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
			cancelParams.width = screenWidth - (screenHeight * 4 / 3);
			cancelParams.height = (screenHeight / 2) - 5;
			cancelButton.setLayoutParams(cancelParams);

			TextView tvMsg = (TextView) findViewById(R.id.cameraMsg);
			fp = (RelativeLayout.LayoutParams) tvMsg.getLayoutParams();
			fp.width = screenHeight * 4 / 3;
			fp.height = screenHeight / 6;
			tvMsg.setLayoutParams(fp);

			preview = (SurfaceView) findViewById(R.id.sView);
			fp = (RelativeLayout.LayoutParams) preview.getLayoutParams();
			fp.width = screenHeight * 4 / 3;
			fp.height = screenHeight;
			preview.setLayoutParams(fp);
			preview.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			surfaceHolder = preview.getHolder();
			// The camera exists only while the surface does: it is opened in surfaceCreated and
			// released and nulled in surfaceDestroyed, so it is reopened whenever the surface is
			// created again.
			surfaceHolder.addCallback(new SurfaceHolder.Callback() {
				@Override
				public void surfaceCreated(SurfaceHolder holder) {
					try {
						openCamera();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

				}

				@Override
				public void surfaceDestroyed(SurfaceHolder holder) {
					try {
						if (camera != null) {
							if (previewing) {
								camera.stopPreview();
							}
							camera.release();
							camera = null;
							previewing = false;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void finish() {
		super.finish();
		try {
			if (previewing) {
				camera.stopPreview();
				previewing = false;
				setResult(RESULT_CANCELED);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-enables the take button on every resume.
		takeButton.setEnabled(true);
	}

}
