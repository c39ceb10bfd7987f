/* Stand-in for the BGABanner library (cn.bingoogolapple.bgabanner), which no registry serves: only the members this app calls. */
package cn.bingoogolapple.bgabanner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the given views (a guide, no auto-play). The enter view shows only on the last
 * page and the skip view on the others; tapping either calls the GuideDelegate.
 */
public class BGABanner extends RelativeLayout {
    private final ViewPager viewPager;
    private final List<View> views = new ArrayList<>();
    private int enterResId, skipResId;
    private View enterView, skipView;
    private GuideDelegate guideDelegate;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateGuideViews();
            }
        });
        addView(viewPager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, GuideDelegate delegate) {
        if (delegate == null) return;
        this.enterResId = enterResId;
        this.skipResId = skipResId;
        this.guideDelegate = delegate;
        findGuideViews();
        updateGuideViews();
    }

    public void setData(List<View> views) {
        this.views.clear();
        if (views != null) this.views.addAll(views);
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        findGuideViews();
        updateGuideViews();
    }

    /** The enter and skip views live in the activity's layout (or in a page). */
    private void findGuideViews() {
        if (enterView == null) enterView = find(enterResId);
        if (skipView == null) skipView = find(skipResId);
    }

    private View find(int id) {
        if (id == 0) return null;
        View view = getContext() instanceof Activity ? ((Activity) getContext()).findViewById(id) : getRootView().findViewById(id);
        for (int i = 0; view == null && i < views.size(); i++) view = views.get(i).findViewById(id);
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (guideDelegate != null) guideDelegate.onClickEnterOrSkip();
                }
            });
        }
        return view;
    }

    private void updateGuideViews() {
        boolean last = views.isEmpty() || viewPager.getCurrentItem() == views.size() - 1;
        if (enterView != null) enterView.setVisibility(last ? VISIBLE : GONE);
        if (skipView != null) skipView.setVisibility(last ? GONE : VISIBLE);
    }

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }
}
