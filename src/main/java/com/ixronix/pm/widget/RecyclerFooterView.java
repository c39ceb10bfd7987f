/*
 * Shows one of several footer states for a list by switching the visibility and text of a label
 * and a progress spinner inside an inflated layout. The constructors inflate the layout and bind
 * the child views, and after that each call to onBindView with a state code passes straight to
 * setFooterState. setFooterState then applies the matching combination of text and visibility.
 * Only the views' current visibility is kept between calls, so a state that leaves a view alone
 * inherits whatever the previous state set.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.LogUtil;

/** 控制列表底部视图中控件的显示与隐藏 */
public class RecyclerFooterView extends RelativeLayout {

    /**
     * Filled in by ButterKnife.bind in initView from the inflated layout, and set back to null by
     * the binding's unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.main_view) LinearLayout mMainView;
    @BindView(R.id.pb_footer) ProgressBar mPbFooter;
    @BindView(R.id.tv_footer) TextView mTvFooter;

    public RecyclerFooterView(Context context) {
        this(context, null);
    }

    public RecyclerFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every shorter constructor chains into this one, so the child views are inflated and
        // bound whichever constructor the framework or caller uses.
        initView();
    }

    /**
     * 用于绑定RecyclerFooterView上控件，并获取每个控件的句柄
     */
    private void initView() {
        // 加载底部布局到当前视图中
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recycler_footer, this);
        // 绑定布局中的控件
        ButterKnife.bind(view, this);
    }

    /**
     * The state code is not checked here; a code outside 0 to 7 falls to the default branch and
     * leaves the footer exactly as the previous call left it.
     */
    public void onBindView(int footerViewState) {
        // 设置View显示不同的状态
        setFooterState(footerViewState);
    }

    /**
     * 根据不同的状态设置底部视图的显示内容
     *
     * @param footViewState 底部视图显示的状态
     */
    private void setFooterState(int footViewState) {
        // States 0, 1, 3, 5 and 7 show only a message, state 2 shows the spinner with a loading
        // message, and state 6 hides both views.
        switch (footViewState) {
            case 0:
                mTvFooter.setText(getContext().getResources().getString(R.string.load_more));
                mTvFooter.setVisibility(View.VISIBLE);
                mPbFooter.setVisibility(View.GONE);
                break;
            case 1:
                mTvFooter.setText(R.string.footer_state_1);
                mTvFooter.setVisibility(View.VISIBLE);
                mPbFooter.setVisibility(View.GONE);
                break;
            case 2: // 加载更多状态
                LogUtil.d("处于加载更多状态");
                mTvFooter.setText(
                    getContext().getResources().getString(R.string.loading_more));
                showProgressAndText();
                break;
            case 3: // 没有更多状态
                LogUtil.d("处于没有更多状态");
                mTvFooter.setVisibility(View.VISIBLE);
                mTvFooter.setText(
                    getContext().getResources().getString(R.string.no_more_content));
                mPbFooter.setVisibility(View.GONE);
                break;
            case 4:
                mTvFooter.setText(getContext().getResources().getString(R.string.loadcomplete));
                // Unlike the other text states, this one never sets the label's visibility, so
                // after state 6 has hidden the label, state 4 changes its text while it stays
                // hidden.
                mPbFooter.setVisibility(View.GONE);
                break;
            case 5:
                mTvFooter.setText(getContext().getResources().getString(R.string.footer_state_5));
                mTvFooter.setVisibility(View.VISIBLE);
                mPbFooter.setVisibility(View.GONE);
                break;
            case 6: // 隐藏底部控件
                hideProgressAndText();
                break;
            case 7:
                mTvFooter.setText(
                    getContext().getResources().getString(R.string.footer_state_7));
                mTvFooter.setVisibility(View.VISIBLE);
                mPbFooter.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏控件
     */
    private void hideProgressAndText() {
        // Uses GONE rather than INVISIBLE, so both views give up their layout space and the footer
        // can collapse.
        mPbFooter.setVisibility(View.GONE);
        mTvFooter.setVisibility(View.GONE);
    }

    /**
     * 显示控件
     */
    private void showProgressAndText() {
        mPbFooter.setVisibility(View.VISIBLE);
        mTvFooter.setVisibility(View.VISIBLE);
    }
}
