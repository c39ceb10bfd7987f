/*
 * Shows a full-width popup with a reminder text and a close image, and the popup dismisses itself
 * when that image is tapped. Callers construct it, fill the text through setRemindInfo, and then
 * show it with the inherited PopupWindow methods. setRemindInfo uses the views looked up in the
 * constructor, so it can be called at any time after construction.
 */
package com.ixronix.pm.web.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.web.data.WebRemindInfoEntity;

public class WebInfoRemindPopupWindow extends PopupWindow {

    private ImageView closeButton;
    private TextView remindText;

    private View popupView;

    public WebInfoRemindPopupWindow(Context activity) {
        super(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with a null parent ignores the layout root's own layout params, so the popup's
        // size comes only from the setWidth and setHeight calls below.
        popupView = inflater.inflate(R.layout.pop_web_info_remind, null);
        this.setContentView(popupView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        closeButton = popupView.findViewById(R.id.iv_close);
        remindText = popupView.findViewById(R.id.tv_remind);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#b3000000")));
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public void setRemindInfo(WebRemindInfoEntity info){
        // Replaces every two-character backslash-n sequence (not a real newline) with the app's
        // space string resource; info.getInfo() must be non-null or this throws.
        remindText.setText(info.getInfo().replace("\\n",ApplicationProvider.provide().getString(R.string.space)));

    }
}
