/*
 * Each Tab owns a TextView that the layout adds with zero width and weight 1, so all tabs share
 * the row equally. A click calls Tab.select, which hands off to selectTab. selectTab keeps the
 * single selectedTab, restyles the old and new views and notifies listeners. onDraw then paints a
 * short bar under whichever tab is selected. Positions follow insertion order and are never
 * renumbered.
 */
package com.ixronix.pm.tools.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 等分宽度的标签栏，选中的标签文字高亮并在下方画指示线。
 * 和 design 库的 TabLayout 一样：第一个加入的标签自动选中；选中时通知监听，
 * 再次点击已选中的标签回调 onTabReselected。
 */
public class TabLayout extends LinearLayout {

    /**
     * Used both for the selected text and for the indicator bar.
     */
    private static final int COLOR_SELECTED = 0xFF307DF7;
    private static final int COLOR_NORMAL = 0xFF666666;

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Converted from 2dp and 20dp to pixels once, in the constructor. At density 3 they are 6 and
     * 60 px; the int cast drops any fraction.
     */
    private final int indicatorHeight;
    private final int indicatorWidth;
    private Tab selectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default. Without this call the indicator would never be
        // drawn.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        indicatorWidth = (int) (20 * density);
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        // Only the first tab added is selected automatically, because the list is empty only then.
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        // The position is the list size before the add. For example, the third tab added gets
        // position 2.
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.view.setOnClickListener(v -> tab.select());
        // Styled as unselected first, so that select() below moves it to the selected look.
        tab.updateView(false);
        if (setSelected) {
            tab.select();
        }
    }

    /**
     * Clears the views and tabs but keeps the listeners. No onTabUnselected is sent for the
     * dropped selection.
     */
    public void removeAllTabs() {
        removeAllViews();
        tabs.clear();
        selectedTab = null;
    }

    public Tab getTabAt(int index) {
        // An out-of-range index returns null rather than throwing.
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab == null ? -1 : selectedTab.position;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // A listener added twice is stored once, so it is called at most once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        // Choosing the current tab again only sends onTabReselected. The styling and the selection
        // stay as they are.
        if (previous == tab) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onTabReselected(tab);
            }
            return;
        }
        // Set before any listener runs, so getSelectedTabPosition already reports the new tab
        // inside onTabUnselected and onTabSelected.
        selectedTab = tab;
        if (previous != null) {
            previous.updateView(false);
            // For every callback kind, listeners are called from the last added to the first.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onTabUnselected(previous);
            }
        }
        tab.updateView(true);
        // Redraws the layout so the indicator moves under the new tab.
        invalidate();
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onTabSelected(tab);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is 0 before layout, so no bar is drawn until the tab has been measured and
        // placed.
        if (selectedTab != null && selectedTab.view.getWidth() > 0) {
            View view = selectedTab.view;
            // The bar is centred on the tab. For a tab at left 300 px with width 200 px, the
            // centre is 400; with a 60 px indicator the bar spans 370 to 430, across the bottom
            // indicatorHeight pixels.
            int center = view.getLeft() + view.getWidth() / 2;
            canvas.drawRect(center - indicatorWidth / 2f, getHeight() - indicatorHeight,
                    center + indicatorWidth / 2f, getHeight(), indicatorPaint);
        }
    }

    public static class Tab {
        private final TabLayout parent;
        private final TextView view;
        private CharSequence text;
        /**
         * Stays -1 until addTab places the tab.
         */
        private int position = -1;

        /**
         * Package-private, so tabs are created through newTab and each is bound to its layout.
         */
        Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setSingleLine(true);
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }

        void updateView(boolean selected) {
            view.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            // Bold is faked on the paint, so the weight changes without swapping the typeface.
            view.getPaint().setFakeBoldText(selected);
            view.invalidate();
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
