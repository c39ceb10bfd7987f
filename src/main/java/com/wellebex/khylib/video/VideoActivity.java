/*
 * Fills the call screen from Intent extras and takes the VideoCallback, if any, from the callback
 * extra. It reports the start once in onCreate and the end once in onDestroy. The hang-up button
 * only finishes, so leaving by the button or otherwise produces the end report through onDestroy.
 */
package com.wellebex.khylib.video;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.wellebex.khylib.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The video-witness call, opened by HsVideoManager when an agent takes the user from the queue:
 * shows who talks to whom (user, agent name and number, branch, ID number) and reports the call's
 * start (VIDEO_TYPE_31) and end (VIDEO_TYPE_32, on hang-up) to the page's callback.
 */
public class VideoActivity extends Activity {
    private VideoCallback callback;
    private boolean ended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.khy_activity_video);
        ((TextView) findViewById(R.id.user_name)).setText(getIntent().getStringExtra("userName"));
        ((TextView) findViewById(R.id.emp_name)).setText(getIntent().getStringExtra("empName"));
        ((TextView) findViewById(R.id.emp_no)).setText(getIntent().getStringExtra("empNo"));
        ((TextView) findViewById(R.id.org_name)).setText(getIntent().getStringExtra("orgName"));
        ((TextView) findViewById(R.id.cert_no)).setText(getIntent().getStringExtra("certNo"));
        Serializable extra = getIntent().getSerializableExtra("callback");
        // Without a VideoCallback in the extra, callback stays null and report does nothing.
        if (extra instanceof VideoCallback) callback = (VideoCallback) extra;
        findViewById(R.id.switchVideo).setOnClickListener(v -> finish());
        report(VideoType.VIDEO_TYPE_31, "0");
    }

    private void report(int type, String status) {
        if (callback == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        // roomId and empId default to 0 when missing; serveNum carries the orgName extra.
        map.put("roomId", getIntent().getIntExtra("roomId", 0));
        map.put("empId", getIntent().getIntExtra("empId", 0));
        map.put("userName", getIntent().getStringExtra("userName"));
        map.put("serveNum", getIntent().getStringExtra("orgName"));
        callback.video(type, map);
    }

    @Override
    protected void onDestroy() {
        // ended makes the end event fire at most once.
        if (!ended) {
            ended = true;
            report(VideoType.VIDEO_TYPE_32, "0");
        }
        super.onDestroy();
    }
}
