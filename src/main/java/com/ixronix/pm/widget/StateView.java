/*
 * Full-area status view that shows an image, a message and optionally a "more info" link for
 * empty, error, network-error and custom states. Callers pick a state with one of the setState
 * overloads, which all end in the four-argument form. That form sets visibility, the texts, the
 * image and click listeners. Taps on the message or link reach the registered ClickCallBack as an
 * integer type code. The view starts invisible and shows only once a non-zero state is set.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ResUtils;

public class StateView extends LinearLayout {
    /**
     * Defaults for state 1; setEmptyMessage only replaces them, so a change appears on the next
     * setState(1).
     */
    int emptyImageRes = R.drawable.ic_empty_data;
    int emptyMessageRes = R.string.label_empty;

    @BindView(R.id.iv_state_image)
    ImageView mIvStateImage;
    @BindView(R.id.tv_state_message)
    TextView mTvStateMessage;
    @BindView(R.id.tv_more_info)
    TextView mTvMoreInfo;
    /**
     * May be null, in which case every click handler does nothing.
     */
    private ClickCallBack clickCallBack;

    public StateView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public StateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with attachToRoot true places the layout's views inside this view before bind
        // looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.view_state_layout, this, true);
        ButterKnife.bind(this);
        if (attrs != null) {
            // defStyleAttr is also passed as the default style resource, and the android:text and
            // android:src attributes given in XML prefill the message and image.
            final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.StateView, defStyleAttr,
                defStyleAttr);
            String text = a.getString(R.styleable.StateView_android_text);
            Drawable drawable = a.getDrawable(R.styleable.StateView_android_src);
            mTvStateMessage.setText(text);
            if (drawable != null) {
                mIvStateImage.setImageDrawable(drawable);
            }
        }
        // The view stays hidden, even with XML text, until setState is called with a non-zero
        // state.
        setVisibility(INVISIBLE);
    }

    private void onEmptyClick(View view) {
        if (clickCallBack != null) {
            // The codes are 1 for empty, 2 for error, 3 for network error and 0 for the more-info
            // link, matching the states that attach each handler.
            clickCallBack.onClick(1);
        }
    }

    private void onErrorClick(View view) {
        if (clickCallBack != null) {
            clickCallBack.onClick(2);
        }
    }

    private void onNetworkErrorClick(View view) {
        if (clickCallBack != null) {
            clickCallBack.onClick(3);
        }
    }

    private void onMoreInfoClick(View view) {
        if (clickCallBack != null) {
            clickCallBack.onClick(0);
        }
    }

    public void setEmptyMessage(int emptyImageRes, int emptyMessageRes) {
        this.emptyImageRes = emptyImageRes;
        this.emptyMessageRes = emptyMessageRes;
    }

    public void setOnClick(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * The shorter overloads fill in a null message, image 0 (keep the current image) and an empty
     * more-info text.
     */
    public void setState(int state) {
        setState(state, null);
    }

    public void setState(int state, String stateMessage) {
        setState(state, stateMessage, 0);
    }

    public void setState(int state, String stateMessage, int imageRes) {
        setState(state, stateMessage, imageRes, "");
    }

    public void setState(int state, String stateMessage, int imageRes,
                         String moreInfoMessage) {
        // State 0 hides the view but leaves its texts and image unchanged; any other code,
        // including an unknown one, makes it visible.
        setVisibility(state != 0 ? VISIBLE : INVISIBLE);
        // Hiding the link on every call means only state 5 shows it, so a later state never keeps
        // a stale link.
        mTvMoreInfo.setVisibility(INVISIBLE);
        switch (state) {
            case 1:
                mTvStateMessage.setText(stateMessage != null ? stateMessage
                    : ResUtils.getString(emptyMessageRes));
                mIvStateImage.setImageResource(emptyImageRes);
                // The listener stays on the message text after this call, so states 4 and 5, which
                // set no listener, keep reporting the last error or empty code when the message is
                // tapped.
                mTvStateMessage.setOnClickListener(this::onEmptyClick);
                break;
            case 2:
                mTvStateMessage.setText(stateMessage != null ? stateMessage
                    : ApplicationProvider.provide()
                        .getString(R.string.can_not_get_data));
                mIvStateImage.setImageResource(R.drawable.ic_network_error);
                mTvStateMessage.setOnClickListener(this::onErrorClick);
                break;
            case 3:
                mTvStateMessage.setText(stateMessage != null ? stateMessage
                    : ApplicationProvider.provide()
                        .getString(R.string.label_networkerror));
                mIvStateImage.setImageResource(R.drawable.ic_network_error);
                mTvStateMessage.setOnClickListener(this::onNetworkErrorClick);
                break;
            case 0:
                break;
            case 4:
                mTvStateMessage.setText(stateMessage != null ? stateMessage : "");
                // An image of 0 keeps whatever image the previous state left.
                if (imageRes != 0) {
                    mIvStateImage.setImageResource(imageRes);
                }
                break;
            case 5:
                mTvStateMessage.setText(stateMessage != null ? stateMessage : "");
                if (imageRes != 0) {
                    mIvStateImage.setImageResource(imageRes);
                }
                mTvMoreInfo.setVisibility(View.VISIBLE);
                mTvMoreInfo.setText(moreInfoMessage);
                mTvMoreInfo.setOnClickListener(this::onMoreInfoClick);
                break;
            // Unknown codes show the view with the previous texts and image.
            default:

                break;
        }
    }

    public interface ClickCallBack {

        void onClick(int type);
    }
}
