/*
 * Non-focusable popup that shows a hint text in a bubble directly above an anchor view, centered
 * on it horizontally. The constructor inflates the bubble layout and configures the window.
 * showUpAndCenter sets the text, then posts to the anchor to measure and show the popup. It posts
 * a second time to move the bubble's arrow over the anchor's center once both views have screen
 * positions.
 */
package com.ixronix.pm.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.bubble.BubbleLayout;

public class BubbleHintPopupWindow extends PopupWindow {
    private Activity activity;

    private View contentView;
    private TextView hintText;

    private BubbleLayout bubbleLayout;

    public BubbleHintPopupWindow(Context context) {
        super(context);

        // The cast requires an Activity context; any other Context throws ClassCastException here.
        this.activity = (Activity) context;

        initViews();

        configure(contentView);
    }

    private void configure(View contentView) {
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Not focusable, so the window beneath keeps focus and key events while the hint is shown.
        setFocusable(false);
    }

    private void initViews() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_bubble, null);
        hintText = contentView.findViewById(R.id.tv_hint);
        bubbleLayout = (BubbleLayout) contentView.findViewById(R.id.bubble_layout);
        setContentView(contentView);
    }

    public void setArrowPosition(float arrowPosition) {
        bubbleLayout.setArrowPosition(arrowPosition);
    }

    public void showUpAndCenter(final View anchorView, String textString) {
        // Dismissing first lets a repeated call re-place the bubble for a new anchor and text.
        if (isShowing()) {
            dismiss();
        }

        hintText.setText(textString);
        // Posting defers the work until the anchor has been laid out, so its width and height are
        // real. The activity check avoids showing a window for an activity that is finishing or
        // destroyed.
        anchorView.post(new Runnable() {
            public void run() {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                // The popup has not been laid out yet, so it is measured unconstrained to learn
                // its size before choosing offsets.
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int popupHeight = contentView.getMeasuredHeight();
                int popupWidth = contentView.getMeasuredWidth();

                // The x offset centers the popup on the anchor. The y offset lifts it from below
                // the anchor by the anchor's height plus its own, placing it just above. Example:
                // a 200x40 anchor and a 120x60 popup give offsets (40, -100).
                showAsDropDown(anchorView, (anchorView.getWidth() - popupWidth) / 2, -(anchorView.getHeight() + popupHeight));

                final int[] anchorLocation = new int[2];
                final int[] bubbleLocation = new int[2];

                // A second post waits until the shown popup is laid out, so its screen location is
                // valid.
                anchorView.post(new Runnable() {
                    public void run() {
                        anchorView.getLocationOnScreen(anchorLocation);
                        bubbleLayout.getLocationOnScreen(bubbleLocation);

                        float relativeLeftLayout = anchorLocation[0] - bubbleLocation[0];
                        // The arrow x within the bubble is the anchor's left edge relative to the
                        // bubble, plus half the anchor width, minus half the arrow width. Example:
                        // anchor left 100, bubble left 60, anchor width 200 and arrow width 20
                        // give 40 + 100 - 10 = 130.
                        float arrowPosition = relativeLeftLayout + anchorView.getWidth() / 2f - bubbleLayout.getArrowWidth() / 2f;

                        setArrowPosition(arrowPosition);
                    }
                });
            }
        });
    }
}
