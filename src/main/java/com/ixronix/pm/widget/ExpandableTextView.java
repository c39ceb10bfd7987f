package com.ixronix.pm.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.pm.R;

/**
 * 文本展开收起
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    /**
     * The inflated layout must contain expandable_text, expandable_toggle_container,
     * expandable_toggle_text and expand_collapse, because findViews looks them up without null
     * checks. The view stays GONE until setText receives non-empty text.
     */
    private static final String TAG = ExpandableTextView.class.getSimpleName();

    protected TextView contentView;
    protected ImageButton toggleButton;

    private View toggleContainer;
    private TextView toggleText;

    /**
     * 默认收起时最大行数
     */
    private int maxCollapsedLines;

    /**
     * 动画执行时长
     */
    private int animationDuration;

    /**
     * 动画执行时文本透明度
     */
    private float animationAlpha;

    /**
     * animation state
     */
    private boolean animating;

    /**
     * initial state of the TextView, default is collapsed.
     */
    private boolean collapsed = true;

    /**
     * How much the TextView height should be offset for knowing when to switch
     * the state
     */
    private int heightOffset;

    /**
     * icon of toggle button, expanded
     */
    private Drawable expandDrawable;

    /**
     * icon of toggle button, collapsed
     */
    private Drawable collapseDrawable;

    private SparseBooleanArray expandStates;

    /**
     * whether the TextView has to be measured again; set whenever the text changes
     */
    private boolean needsMeasure;

    /**
     * position for saving expand state when used in a RecyclerView
     */
    private int position;

    /**
     * Listener.
     */
    private OnExpandStateChangeListener expandListener;

    /**
     * the height of the TextView
     */
    private int collapsedHeight;
    private int fullHeight;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttrs(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleAttrs(attrs);
    }

    /**
     * From Honeycomb on, alpha is set directly. Older versions hold it with a zero-length
     * AlphaAnimation that keeps its result through fillAfter.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void setViewAlpha(View view, float alpha) {
        if (isAlphaSupported()) {
            view.setAlpha(alpha);
        } else {
            AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
            animation.setDuration(0);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }

    private void findViews() {
        contentView = (TextView) findViewById(R.id.expandable_text);
        contentView.setOnClickListener(this);
        toggleContainer = findViewById(R.id.expandable_toggle_container);
        toggleText = (TextView) findViewById(R.id.expandable_toggle_text);
        toggleButton = (ImageButton) findViewById(R.id.expand_collapse);
        updateToggle();
        toggleContainer.setOnClickListener(this);
    }

    /**
     * @param tv TextView
     * @return height in pixels
     */
    private static int getTextContentHeight(@NonNull TextView tv) {
        // The top of the line after the last one is the bottom of the text. Example: 12 lines of
        // 40px with 10px top and bottom padding gives 500. Needs a non-null Layout, so only call
        // after the TextView has been measured.
        return tv.getLayout().getLineTop(tv.getLineCount()) + tv.getCompoundPaddingTop()
                + tv.getCompoundPaddingBottom();
    }

    /**
     * Reads style parameters from xml definition.
     */
    private void readStyleAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView
        );
        // Indices follow the order of R.styleable.ExpandableTextView. Defaults: 8 lines, 300 ms,
        // alpha 0.7.
        maxCollapsedLines = ta.getInt(4, 8);
        animationDuration = ta.getInt(1, 300);
        animationAlpha = ta.getFloat(0, 0.7f);
        expandDrawable = ta.getDrawable(3);
        collapseDrawable = ta.getDrawable(2);
        ta.recycle();
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    private static boolean isAlphaSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    private void updateToggle() {
        if (collapsed) {
            toggleButton.setImageDrawable(collapseDrawable);
            toggleText.setText(R.string.expand);
        } else {
            toggleButton.setImageDrawable(expandDrawable);
            toggleText.setText(R.string.collapse);
        }
    }

    /**
     * 获取文本信息
     *
     * @return 文本信息
     */
    @Nullable
    public CharSequence getText() {
        // Returns an empty string before inflation finishes.
        if (contentView == null) {
            return "";
        }
        return contentView.getText();
    }

    @Override
    public void onClick(View view) {
        // The toggle container is visible only when the text exceeds maxCollapsedLines, so short
        // text ignores clicks.
        if (toggleContainer.getVisibility() != View.VISIBLE) {
            return;
        }

        // The new state is flipped and stored before animating, so a recycled row restores the
        // target state even if the animation is cut short.
        collapsed = !collapsed;
        updateToggle();

        if (expandStates != null) {
            expandStates.put(position, collapsed);
        }

        animating = true;

        Animation animation;
        if (collapsed) {
            // Collapsing returns to the height recorded by the last collapsed measure. Expanding
            // grows by the hidden text: a 300px view whose text shows 240 of 600px animates to
            // 660.
            animation = new ExpandCollapseAnimation(this, getHeight(), collapsedHeight);
        } else {
            animation =
                    new ExpandCollapseAnimation(this, getHeight(), getHeight() + fullHeight
                            - contentView.getHeight());
        }
        // The final height persists after clearAnimation because applyTransformation writes it
        // into the layout params.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                animating = false;
                if (expandListener != null) {
                    expandListener.onExpandStateChanged(contentView, !collapsed);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Text dips to animationAlpha at the start and fades back to opaque during the
                // animation.
                setViewAlpha(contentView, animationAlpha);
            }
        });

        clearAnimation();
        startAnimation(animation);
    }

    @Override
    protected void onFinishInflate() {
        findViews();
    }

    /**
     * Returning true takes touches away from the children while animating.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // while an animation is running, avoid other motion events caused by
        // user
        // so the animation is not interrupted.
        return animating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Custom measuring runs only after setText. Other passes keep the height set by the
        // animation.
        if (!needsMeasure || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The toggle container is hidden first so the next measure reflects the text alone.
        needsMeasure = false;

        // clear to know the real height if LayoutParams init from xml
        toggleContainer.setVisibility(View.GONE);

        // Setup with optimistic case
        contentView.setMaxLines(Integer.MAX_VALUE);
        // Text within the limit returns with the toggle hidden, and fullHeight is left unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 不大于指定最大行数
        if (contentView.getLineCount() <= maxCollapsedLines) {
            return;
        }
        //计算全部展开的高度
        fullHeight = getTextContentHeight(contentView);
        //只折叠到指定最大行数
        contentView.setMaxLines(maxCollapsedLines);
        toggleContainer.setVisibility(View.VISIBLE);
        // Re-measure with new setup
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        collapsedHeight = getMeasuredHeight();
        if (!collapsed) {
            contentView.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        // When expanded, max lines stays unlimited. collapsedHeight and heightOffset are measured
        // in both states.
        // Gets the margin between the TextView's bottom and the ViewGroup's
        // bottom
        contentView.post(new Runnable() {
            @Override
            public void run() {
                // 减去内容view
                heightOffset = getHeight() - contentView.getHeight();
            }
        });
    }

    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse animation has been finished
         *
         * @param textView   - TextView being expanded/collapsed
         * @param isExpanded - true if the TextView has been expanded
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    /**
     * Listener to get informed when the expanded state changes.
     *
     * @param listener listener, {@code null} for no callback
     */
    public void setOnExpandStateChangeListener(@Nullable OnExpandStateChangeListener listener) {
        this.expandListener = listener;
    }

    /**
     * orientation=vertical
     *
     * @param orientation
     */
    @Override
    public void setOrientation(int orientation) {
        // Horizontal orientation throws. readStyleAttrs sets VERTICAL.
        if (LinearLayout.HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical " +
                    "Orientation.");
        }
        super.setOrientation(orientation);
    }

    /**
     * 设置文本信息
     *
     * @param text 文本信息
     */
    public void setText(@Nullable CharSequence text) {
        // A re-measure is flagged before the text changes. Null or empty text hides the view, and
        // onMeasure skips its logic while GONE.
        needsMeasure = true;   // 需要再次计算
        contentView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Sets the text with an expand indicator.
     *
     * @param text         text to set
     * @param expandStates SparseBooleanArray which saves the collapsed status
     * @param position     Position of current Text for saving into expandState
     */
    public void setText(@Nullable CharSequence text, @NonNull SparseBooleanArray expandStates,
                        int position) {
        this.expandStates = expandStates;
        this.position = position;
        // Positions never seen before default to collapsed.
        boolean isCollapsed = expandStates.get(position, true);
        // Cancels an animation left from a recycled row before its state is restored.
        clearAnimation();
        collapsed = isCollapsed;
        updateToggle();
        setText(text);
        // return to optimized size
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        // Undoes the fixed pixel height written by the animation. Layout params must already be
        // set.
        requestLayout();
    }

    class ExpandCollapseAnimation extends Animation {
        private final View target;
        private final int startHeight;
        private final int endHeight;

        public ExpandCollapseAnimation(View target, int startHeight, int endHeight) {
            this.target = target;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animationDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear interpolation. Start 300, end 660 at t 0.5 gives 480, and the text's max
            // height becomes 480 minus heightOffset.
            int height = (int) ((endHeight - startHeight) * interpolatedTime + startHeight);
            contentView.setMaxHeight(height - heightOffset);
            // Set transparency according to integer value of time (between 0 and
            // 1).
            if (Float.compare(animationAlpha, 1.0f) != 0) {
                setViewAlpha(contentView, animationAlpha + (interpolatedTime * (1.0f - animationAlpha)));
            }
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            layoutParams.height = height;
            target.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
}
