/*
 * Builds every subclass activity in a fixed order in onCreate. Optionally it stacks a TitleBar
 * above the subclass content, sends the back key to visible fragments first, and closes the page
 * on a swipe from the left edge. A subclass supplies its layout through attachLayoutRes and
 * creates its presenter in objectInject, which must set mPresenter before onPresenterCreate runs.
 * switchFragment keeps one shown fragment at a time through currentFragment and addedFragments.
 * onDestroy tears down the presenter and disposes mCompositeDisposable before the framework's own
 * teardown.
 */
package com.ixronix.pm.baseui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.StatusBarUtil;
import com.ixronix.pm.uikit.TitleBar;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * class note: 基础Activity。onCreate依次：恢复状态(onRestoreInstanceStateNullable) → 设置布局（可带TitleBar）
 * → 状态栏 → ButterKnife绑定 → objectInject → Presenter.onCreate(onPresenterCreate) → initView。
 */
public abstract class BaseActivity<T extends BaseContract.Presenter> extends AppCompatActivity implements BaseContract.View {

    /**
     * Set by the subclass in objectInject; onPresenterCreate and onPresenterDestroy skip their
     * calls while it is null.
     */
    protected T mPresenter;
    /**
     * The activity itself, set first in onCreate so every hook that follows can use it.
     */
    protected AppCompatActivity mContext;
    /** Built by onCreate when hasTitleBar() is true; a subclass may also build its own. */
    protected TitleBar titleBar;
    /** Ready for the requests of any subclass (some replace it with their own in objectInject); disposed in onDestroy. */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Whatever StatusBarUtil.initStatusBar returns, assigned in initStatusBar once the content
     * view exists.
     */
    protected ImmersionBar immersionBar;
    /**
     * The fragment last shown by switchFragment; it is null until the first call, and again after
     * a recreation because it is not saved.
     */
    private Fragment currentFragment;
    /**
     * Compared by identity; it records the fragments already queued for add, so a second switch to
     * the same instance before the first commit has run does not add it twice.
     */
    private final Set<Fragment> addedFragments = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Read from canSwipeBack once in onCreate; setSwipeBackEnable can change it later.
     */
    private boolean swipeBackEnable;
    /**
     * Where the current gesture's ACTION_DOWN landed, in the activity window's pixels.
     */
    private float swipeDownX, swipeDownY;
    /**
     * True from a down inside the left edge strip until the gesture ends or is cancelled.
     */
    private boolean swiping;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Fills the @Autowired fields from the intent extras.
        ARouter.getInstance().inject(this);
        // Runs on every creation (bundle null on a fresh start), before objectInject, so restored
        // fragments and intent extras are in place when the subclass builds its objects.
        onRestoreInstanceStateNullable(savedInstanceState);
        // The content view must exist before the status bar setup and before ButterKnife binds,
        // because binding looks views up in it.
        setupContentView();
        initStatusBar();
        ButterKnife.bind(this);
        // objectInject comes after binding, so the subclass can pass bound views to the objects it
        // makes; the presenter it sets is started on the next line.
        objectInject();
        onPresenterCreate();
        // Read after objectInject, so a subclass's canSwipeBack may depend on objects or extras
        // prepared earlier.
        swipeBackEnable = canSwipeBack();
        // initView runs last, when the views, the title bar and the started presenter are all in
        // place.
        initView();
    }

    private void setupContentView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Without a title bar, the content is inflated against android.R.id.content only for its
        // layout params and then becomes the whole content view; a null content leaves the window
        // empty.
        if (!hasTitleBar()) {
            View content = onCreateContentView(inflater, (ViewGroup) findViewById(android.R.id.content));
            if (content != null) setContentView(content);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(this);
        titleBar.setBackgroundColor(Color.WHITE);
        // The back arrow goes through onBackPressed, so visible fragments get the press first,
        // just as with the hardware key.
        titleBar.setNavigationOnClickListener(v -> onBackPressed());
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        View content = onCreateContentView(inflater, root);
        if (content != null) {
            // A height of 0 with weight 1 makes the content fill whatever height the title bar
            // leaves.
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(root);
    }

    /**
     * The page content below the title bar; by default inflated from attachLayoutRes().
     */
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        int layoutRes = attachLayoutRes();
        // A layout id of 0 means no layout; null is returned and the caller adds no content view.
        return layoutRes != 0 ? inflater.inflate(layoutRes, parent, false) : null;
    }

    /**
     * 布局资源id
     */
    protected abstract int attachLayoutRes();

    /**
     * 创建Presenter等对象
     */
    protected abstract void objectInject();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 是否在布局上方加TitleBar，默认加
     */
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * 是否允许从左边缘右滑关闭页面
     */
    protected boolean canSwipeBack() {
        return true;
    }

    /**
     * Turns the edge swipe on or off at runtime, overriding what canSwipeBack returned in
     * onCreate.
     */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    protected void initStatusBar() {
        immersionBar = StatusBarUtil.initStatusBar(this);
    }

    /**
     * Called from onCreate with the saved state, which is null on a fresh start.
     */
    protected void onRestoreInstanceStateNullable(@Nullable Bundle savedInstanceState) {
    }

    protected void onPresenterCreate() {
        // Passes the activity both as the context and as the contract's View.
        if (mPresenter != null) mPresenter.onCreate(this, this);
    }

    protected void onPresenterDestroy() {
        if (mPresenter != null) mPresenter.onDestroy();
    }

    /**
     * Shows targetFragment in container, adding it the first time and hiding the one shown before.
     */
    public void switchFragment(int container, Fragment targetFragment) {
        // Transactions on a finishing or destroyed activity are dropped without effect.
        if (targetFragment == null || isFinishing() || isDestroyed()) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            // After a restore the previously shown fragments are back in the manager; hide them.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment f : fragments) {
                // Only fragments in the same container are hidden; fragments in other containers
                // keep their state.
                if (f != targetFragment && f.getId() == container) transaction.hide(f);
            }
        } else if (currentFragment != targetFragment) {
            transaction.hide(currentFragment);
        }
        // A fragment added by an earlier, not yet executed commit is not isAdded() yet.
        if (!targetFragment.isAdded() && addedFragments.add(targetFragment)) {
            transaction.add(container, targetFragment);
        }
        transaction.show(targetFragment);
        // Allowing state loss lets a switch after onSaveInstanceState go through instead of
        // throwing; that switch may then be missing after a restore.
        transaction.commitAllowingStateLoss();
        currentFragment = targetFragment;
    }

    protected void showAlert(String msg) {
        if (isFinishing() || isDestroyed()) return;
        // Shows a dialog with no title and a single button label.
        DialogUtil.showDialog(this, null, msg, "确定");
    }

    @Override
    public void onBackPressed() {
        // A visible BaseFragment gets the back press first; it consumes it by returning true.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && fragment.isVisible()
                    && ((BaseFragment) fragment).onBackPressedSupport()) {
                return;
            }
        }
        onBackPressedSupport();
    }

    /**
     * 返回键处理：有返回栈时出栈，否则关闭页面
     */
    public void onBackPressedSupport() {
        // Each press pops one back-stack entry; the page closes only when the stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            // The edge strip is 24 dp wide; at xhdpi, density 2, that is 48 px.
            float edge = 24 * getResources().getDisplayMetrics().density;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    swipeDownX = ev.getX();
                    swipeDownY = ev.getY();
                    // Only a down inside the strip can start a swipe, and every new down resets
                    // the flag.
                    swiping = swipeDownX <= edge;
                    break;
                case MotionEvent.ACTION_UP:
                    // A mostly horizontal drag from the left edge over a third of the width closes
                    // the page the same way as the back key.
                    if (swiping) {
                        float dx = ev.getX() - swipeDownX, dy = Math.abs(ev.getY() - swipeDownY);
                        int width = getWindow().getDecorView().getWidth();
                        // Example: on a 720 px wide window the finger must travel more than 240 px
                        // to the right and more than twice its vertical distance, so 250 right
                        // with 100 down closes the page, while 250 right with 130 down does not;
                        // the touch slop matters only on very narrow windows.
                        if (dx > Math.max(width / 3f, ViewConfiguration.get(this).getScaledTouchSlop()) && dx > dy * 2) {
                            swiping = false;
                            onBackPressed();
                            // The final UP is consumed and not passed on, so the view under the
                            // finger gets no click from it.
                            return true;
                        }
                    }
                    swiping = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    swiping = false;
                    break;
                default:
                    break;
            }
        }
        // Every other event, including the moves of a swipe in progress, still reaches the views.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // The presenter goes first, then the shared disposables, then the framework teardown.
        onPresenterDestroy();
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
