/*
 * A placeholder view that covers a content area and shows one of five states: hidden, loading, no
 * data, no network, or failed to load. setErrorState switches which child views are visible:
 * showMessage sets an icon and text and then calls showTextOnly, which shows the text and the
 * action button and hides the spinner. The action button routes to onClick, which checks
 * connectivity first and either shows the no-network state or switches to loading and calls the
 * caller's listener. The noDataText, showImage and clickable fields change the results of later
 * setErrorState and onClick calls.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.NetworkUtil;
import com.ixronix.pm.commonlib.util.ResourceUtil;

public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    private ImageView emptyImage;
    private ImageView loadingView;
    private TextView messageView;
    private TextView actionButton;
    private TextView errorText;
    /**
     * Records the last state passed to either setErrorState overload.
     */
    private int errorState;
    /**
     * Called after a button click, but only when the network is connected and clickable is true.
     */
    private View.OnClickListener clickListener;

    /**
     * 是否可点击按钮
     */
    private boolean clickable = true;

    /**
     * 数据为空时抬头，自定义数据为空提示文字
     */
    private String noDataText;

    /**
     * 是否显示图片
     */
    private boolean showImage = true;

    public EmptyLayout(Context context) {
        super(context);
        initViews();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflates layout_empty into this view; every id looked up below must exist in that
        // layout.
        inflate(getContext(), R.layout.layout_empty, this);
        loadingView = (ImageView) findViewById(R.id.loading_imageview);
        actionButton = (TextView) findViewById(R.id.action_button);
        messageView = (TextView) findViewById(R.id.message_textview);
        emptyImage = (ImageView) findViewById(R.id.message_imageview);
        errorText = findViewById(R.id.tvMsg);
        actionButton.setOnClickListener(this);
        new ResourceUtil(getContext()).setAnimationDrawable(loadingView, getContext());
    }

    /**
     * @param resourceId   icon
     * @param errorMessage error message
     */
    private void showResourceMessage(int resourceId, int errorMessage) {
        showMessage(resourceId, getResources().getString(errorMessage));
    }

    private void showMessage(int resourceId, String errorMessage) {
        // A negative resource id, or showImage set to false, hides the icon instead of showing it.
        if (showImage && resourceId >= 0) {
            emptyImage.setImageResource(resourceId);
            emptyImage.setVisibility(VISIBLE);
        } else {
            emptyImage.setVisibility(GONE);
        }
        messageView.setText(errorMessage);
        // Because showTextOnly always makes the action button visible, callers that need it
        // hidden, such as the no-data state, must hide it after this call.
        showTextOnly();
    }

    private void showTextOnly() {
        setVisibility(VISIBLE);
        messageView.setVisibility(VISIBLE);
        actionButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
    }

    private void setErrorInfo(String errorMessage) {
        // Always shows the fixed can_not_get_data string.
        messageView.setText(R.string.can_not_get_data);
        showTextOnly();
    }

    public void addChildView(View childView) {
        // Requires the first child of this layout to be a LinearLayout, which is the root that
        // layout_empty provides.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        linearLayout.addView(childView);
    }

    @Override
    public void onClick(View v) {
        // Without a connection the listener is not called; the view switches to the no-network
        // state instead.
        if (!NetworkUtil.isNetworkConnected()) {
            setErrorState(4);
        } else {
            if (clickable) {
                if (clickListener != null) {
                    // Switches to the loading state before calling the listener, so the listener
                    // can set the final state itself.
                    setErrorState(2);
                    loadingView.setVisibility(VISIBLE);
                    clickListener.onClick(v);
                }
            }
        }
    }

    /**
     * State codes: 0 hides the view, 1 failed to load, 2 loading, 3 no data, 4 no network. Any
     * other value updates only errorState.
     */
    public void setErrorState(int state) {
        this.errorState = state;
        switch (state) {
            case 0: // hidden
                setVisibility(GONE);
                break;
            case 2: // loading
                setVisibility(VISIBLE);
                emptyImage.setVisibility(GONE);
                messageView.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                actionButton.setVisibility(GONE);
                break;
            case 3: // no data
                // A hint set through setNoDataHint replaces the default nothing_here text but
                // keeps the same icon.
                if (noDataText != null) {
                    showMessage(R.drawable.ic_state_nothing, noDataText);
                } else {
                    showResourceMessage(R.drawable.ic_state_nothing, R.string.nothing_here);
                }
                // This runs after showMessage, which had just shown the button again.
                actionButton.setVisibility(GONE);
                break;
            case 4: // no network
                showResourceMessage(R.drawable.ic_network_error, R.string.no_network);
                break;
            case 1:
                showResourceMessage(R.drawable.ic_network_error, R.string.can_not_get_data);
                break;
            default:
                break;
        }
    }

    /**
     * Same state codes as the one-argument overload, but states 1, 3 and 4 take the icon and text
     * from the caller. States 0 and 2 ignore both.
     */
    public void setErrorState(int state, int resourceId, String errorMessage) {
        this.errorState = state;
        switch (state) {
            case 0: // hidden
                setVisibility(GONE);
                break;
            case 2: // loading
                setVisibility(VISIBLE);
                emptyImage.setVisibility(GONE);
                messageView.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                actionButton.setVisibility(GONE);
                break;
            case 3: // no data
                showMessage(resourceId, errorMessage);
                actionButton.setVisibility(GONE);
                break;
            case 4: // no network
                showMessage(resourceId, errorMessage);
                break;
            case 1:
                showMessage(resourceId, errorMessage);
                break;
            default:
                break;
        }
    }

    public void setNoDataHint(String textHint) {
        noDataText = textHint;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public void setLayoutClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setLayoutClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
