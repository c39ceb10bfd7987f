package com.wellebex.khylib.picture.activity;

/**
 * The in-app camera PhotoManager opens below Android 7: the same capture flow as CameraActivity.
 */
public class CardCameraActivity extends CameraActivity {
}
