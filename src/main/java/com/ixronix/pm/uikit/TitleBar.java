/*
 * Builds a title bar entirely in code: a centred title frame and two side rows of menus sit in
 * this FrameLayout, each placed by its gravity. The left row starts with the back arrow, and left
 * menus follow it in the order they are added; right menus are likewise appended from left to
 * right. All sizes are given in dp and converted to pixels by dp().
 */
package com.ixronix.pm.uikit;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏：左侧返回键与左菜单，居中标题（或自定义中间View），右侧菜单。
 */
public class TitleBar extends FrameLayout {

    /**
     * Holds the back arrow first, then any left menus in the order added.
     */
    private final LinearLayout leftLayout;
    private final LinearLayout rightLayout;
    /**
     * The centre frame keeps 72 dp clear on each side so the title does not run under the side
     * menus; on a 360 dp wide bar the title gets at most 216 dp.
     */
    private final FrameLayout centerLayout;
    private final ImageView navigationView;
    private final TextView titleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar is at least 48 dp tall, the height the side rows use.
        setMinimumHeight(dp(48));

        centerLayout = new FrameLayout(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // A long title stays on one line and ends in an ellipsis inside the centre frame.
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        centerLayout.addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LayoutParams centerParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        centerParams.leftMargin = centerParams.rightMargin = dp(72);
        addView(centerLayout, centerParams);

        leftLayout = new LinearLayout(context);
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        navigationView = new ImageView(context);
        navigationView.setScaleType(ImageView.ScaleType.CENTER);
        navigationView.setImageResource(R.drawable.ic_title_bar_back);
        leftLayout.addView(navigationView, new LinearLayout.LayoutParams(dp(44), dp(48)));
        // START and END follow the layout direction, so in a right-to-left locale the two rows
        // swap sides.
        addView(leftLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48), Gravity.START | Gravity.CENTER_VERTICAL));

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The 8 dp of end padding keeps the last right menu away from the edge.
        rightLayout.setPadding(0, 0, dp(8), 0);
        addView(rightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48), Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 44 dp gives 88 px at density 2.0 and 66 px at density 1.5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Replaces the title text by a custom view in the centre.
     */
    public void setCenterView(View view) {
        // The title view is removed either way, so setTitle has no visible effect afterwards; a
        // null view leaves the centre empty.
        centerLayout.removeAllViews();
        if (view != null) {
            centerLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void setNavigationIcon(int resId) {
        navigationView.setImageResource(resId);
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        navigationView.setOnClickListener(listener);
    }

    public void showNavigation() {
        navigationView.setVisibility(VISIBLE);
    }

    public void hideNavigation() {
        // GONE frees the arrow's 44 dp, so the left menus move to the edge.
        navigationView.setVisibility(GONE);
    }

    private TextView textMenu(CharSequence text, OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding(dp(12), 0, dp(12), 0);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setOnClickListener(listener);
        return tv;
    }

    private ImageView imageMenu(int resId, OnClickListener listener) {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER);
        iv.setImageResource(resId);
        iv.setOnClickListener(listener);
        return iv;
    }

    public TextView addLeftTextMenu(CharSequence text, OnClickListener listener, int gravity) {
        TextView tv = textMenu(text, listener);
        // The given gravity replaces the centre-vertical gravity set by textMenu.
        tv.setGravity(gravity);
        leftLayout.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    public ImageView addLeftImageMenu(int resId, OnClickListener listener) {
        ImageView iv = imageMenu(resId, listener);
        // Icon menus are 44 dp wide on the left and 40 dp on the right, and both take the full
        // height of the row.
        leftLayout.addView(iv, new LinearLayout.LayoutParams(dp(44), ViewGroup.LayoutParams.MATCH_PARENT));
        return iv;
    }

    public TextView addRightTextMenu(CharSequence text, OnClickListener listener) {
        TextView tv = textMenu(text, listener);
        addRightMenu(tv);
        return tv;
    }

    public ImageView addRightImageMenu(int resId, OnClickListener listener) {
        ImageView iv = imageMenu(resId, listener);
        rightLayout.addView(iv, new LinearLayout.LayoutParams(dp(40), ViewGroup.LayoutParams.MATCH_PARENT));
        return iv;
    }

    /**
     * Adds an icon menu with the given visibility (View.VISIBLE, INVISIBLE or GONE).
     */
    public ImageView addRightImageMenu(int resId, OnClickListener listener, int visibility) {
        ImageView iv = addRightImageMenu(resId, listener);
        iv.setVisibility(visibility);
        return iv;
    }

    public View addRightMenu(View view) {
        // Every right menu fills the row's 48 dp height and takes its own width.
        rightLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Adds a right menu with the given visibility (View.VISIBLE, INVISIBLE or GONE).
     */
    public View addRightMenu(View view, int visibility) {
        view.setVisibility(visibility);
        return addRightMenu(view);
    }

    public void removeAllRightMenus() {
        // Only the right menus are removed; the left menus and the back arrow stay.
        rightLayout.removeAllViews();
    }
}
