/*
 * A vertical LinearLayout that shows text clipped to maxLines lines, with an expand/collapse
 * indicator below it. setExpand changes only the TextView's line limit and the expanded flag.
 * Before each draw, a pre-draw listener on the text then chooses the indicator label, the arrow
 * and whether the content area is clickable. Clicking the content toggles the state and reports it
 * to an optional OnExpandClickListener. When canFold is false, an expanded view hides the
 * indicator and drops the click handler, so a touch cannot collapse it.
 */
package com.ixronix.pm.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandTextView extends LinearLayout {

    private Context context;
    private OnExpandClickListener expandClickListener;
    private View contentLayout;
    private TextView contentText;
    /**
     * Fixed at 5 here; it is both the collapsed line limit and the line-count threshold for
     * showing the indicator.
     */
    private int maxLines = 5;
    private boolean expanded = false;
    private boolean canFold = false;
    private LinearLayout expandLayout;
    private TextView expandText;
    private ImageView arrowImage;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public TextView getContentView() {
        return contentText;
    }

    public boolean isCanFold() {
        return canFold;
    }

    public boolean isExpand() {
        return expanded;
    }

    /**
     * It toggles first and then notifies, so the listener receives the state after the change.
     */
    private View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setExpand(!expanded);
            if (expandClickListener != null) {
                expandClickListener.statusChange(expanded);
            }
        }
    };

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand_text_view, this);
        contentLayout = findViewById(R.id.content_view);
        contentText = (TextView) findViewById(R.id.tv_content);
        expandText = (TextView) findViewById(R.id.tv_expand);
        arrowImage = (ImageView) findViewById(R.id.iv_arrow);
        expandLayout = (LinearLayout) findViewById(R.id.ll_expand);
        if (maxLines > 0) {
            contentText.setMaxLines(maxLines);
        }
        contentLayout.setOnClickListener(toggleClickListener);
        // Returning true lets each draw go ahead, and the listener stays registered, so the
        // indicator and click handling are recomputed before every draw of the text.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // contentText 绘制前会进到这里
                if (expanded) {
                    if (canFold) {
                        expandLayout.setVisibility(VISIBLE);
                        expandText.setText("收起");
                        arrowImage.setImageResource(R.drawable.flash_news_arrow_up);
                        contentLayout.setOnClickListener(toggleClickListener);
                    } else {
                        expandLayout.setVisibility(GONE);
                        contentLayout.setOnClickListener(null);
                    }
                } else {
                    // 获取当前行数
                    int lineCount = contentText.getLineCount();
                    // For example, 7 reported lines against a limit of 5 shows the expand label
                    // with a down arrow; 5 or fewer hides the indicator and makes the content
                    // unclickable.
                    if (lineCount > maxLines) {
                        expandLayout.setVisibility(VISIBLE);
                        expandText.setText("展开");
                        arrowImage.setImageResource(R.drawable.flash_news_arrow_down);
                        contentLayout.setOnClickListener(toggleClickListener);
                    } else {
                        expandLayout.setVisibility(GONE);
                        contentLayout.setOnClickListener(null);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch on this layout is forwarded to the indicator's TextView, and that view's
        // result decides whether this view consumes the event.
        return expandText.dispatchTouchEvent(event);
    }

    public void setCanFold(boolean canFold) {
        this.canFold = canFold;
    }

    /**
     * true lifts the limit to Integer.MAX_VALUE and false restores maxLines; the indicator changes
     * only on the next pre-draw pass.
     */
    public void setExpand(boolean isExpand) {
        if (isExpand) {
            contentText.setMaxLines(Integer.MAX_VALUE);
            expanded = true;
        } else {
            contentText.setMaxLines(maxLines);
            expanded = false;
        }
    }

    public void setOnExpandClickListener(OnExpandClickListener listener) {
        this.expandClickListener = listener;
    }

    public interface OnExpandClickListener {
        void statusChange(boolean isExpand);
    }
}
