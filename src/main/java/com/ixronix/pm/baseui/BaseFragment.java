/*
 * Runs the hook names the subclasses use (objectInject, createPresenter or initData for objects,
 * getLayoutId or getLayoutRes for layouts, presenter or mPresenter for the presenter) at fixed
 * points of the fragment lifecycle. Objects and the presenter are made in onAttach, before any
 * view exists. The view, with an optional TitleBar, is built in onCreateView and bound by
 * ButterKnife before initView. A visibility state that combines resume, hidden, the user-visible
 * hint and the parent's own state is kept in supportVisible and pushed down to child
 * BaseFragments, and onLazyInitView fires on the first visible turn. Child fragments are switched
 * or replaced through the child fragment manager.
 */
package com.ixronix.pm.baseui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.interf.IMarketPushFragment;
import com.ixronix.pm.baseui.interf.MarketPushManager;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.uikit.TitleBar;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * <p>
 * class note: 基础Fragment。onAttach时取得宿主Activity并调用objectInject（创建Presenter等）、Presenter.onCreate；
 * onCreateView设置布局（可带TitleBar）并绑定ButterKnife；onViewCreated调用initView。
 * 另提供可见性回调onSupportVisible/onSupportInvisible（resume、hidden、userVisibleHint、父Fragment共同决定）
 * 和第一次可见时的onLazyInitView。
 */
public abstract class BaseFragment<T extends BaseContract.Presenter> extends Fragment implements BaseContract.View {

    /** The presenter; subclasses set either name in objectInject/createPresenter and both are kept equal. */
    protected T presenter;
    /**
     * Mirror of presenter; syncPresenter copies whichever one the hooks set into the other, and
     * presenter wins when both are set.
     */
    protected T mPresenter;
    /** The host activity under each name the subclasses use; set in onAttach. */
    protected FragmentActivity activity;
    protected FragmentActivity mActivity;
    /** The host activity as a context; null once detached. */
    protected FragmentActivity mContext;
    /**
     * Two names for subclass-owned disposables; neither is created here, and each one that is set
     * gets disposed in onDestroy.
     */
    protected CompositeDisposable compositeDisposable;
    protected CompositeDisposable mCompositeDisposable;
    /**
     * The view returned by onCreateView: the title-bar wrapper or the bare content, or null when
     * no layout is given.
     */
    protected View rootView;
    /** Built by onCreateView when hasTitleBar() is true. */
    protected TitleBar titleBar;

    /**
     * The child last shown by switchFragment or placed by replaceFragment.
     */
    private Fragment currentChild;
    /**
     * Children queued for add, compared by identity, so a repeated switch before the commit has
     * run adds an instance only once.
     */
    private final Set<Fragment> addedChildren = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * The last state sent by dispatchSupportVisible; only a change fires the callbacks.
     */
    private boolean supportVisible;
    /**
     * Set on the first visible turn and never reset, so onLazyInitView runs once per instance.
     */
    private boolean lazyInitDone;
    /**
     * Kept from onCreate for onLazyInitView, which may run much later.
     */
    private Bundle savedState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With a context that is not a FragmentActivity, the activity fields stay null on the
        // first attach and the presenter receives a null activity.
        if (context instanceof FragmentActivity) {
            mContext = activity = mActivity = (FragmentActivity) context;
        }
        // Fills the @Autowired fields from the arguments.
        ARouter.getInstance().inject(this);
        // Runs before any view exists, so these hooks cannot use views bound by ButterKnife.
        injectObjects();
        // Must follow the hooks, because they may set either field.
        syncPresenter();
        onPresenterCreate();
    }

    private void syncPresenter() {
        // If a hook set only mPresenter, presenter takes it; if presenter was set, mPresenter is
        // overwritten with it.
        if (presenter == null) presenter = mPresenter;
        else mPresenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        onRestoreInstanceStateNullable(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The content is inflated against the container only for its layout params and is not
        // attached; the wrapper adopts it when there is a title bar.
        View content = onCreateContentView(inflater, container);
        if (hasTitleBar()) {
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            titleBar = new TitleBar(inflater.getContext());
            titleBar.setBackgroundColor(Color.WHITE);
            titleBar.setNavigationOnClickListener(v -> {
                // Guarded because the bar can outlive the attachment; the press goes to the
                // activity, which offers it to visible fragments first.
                if (mActivity != null) mActivity.onBackPressed();
            });
            root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Height 0 with weight 1 fills the space below the bar.
            if (content != null) root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            rootView = root;
        } else {
            rootView = content;
        }
        // With a null view the framework does not call onViewCreated, so neither onViewBound nor
        // initView runs.
        if (rootView != null) ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewBound();
        initView();
    }

    /**
     * The page content below the title bar; by default inflated from attachLayoutRes().
     */
    protected View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        int layoutRes = attachLayoutRes();
        return layoutRes != 0 ? inflater.inflate(layoutRes, container, false) : null;
    }

    /**
     * 布局资源id；子类可改写本方法、getLayoutId或getLayoutRes之一
     */
    protected int attachLayoutRes() {
        // getLayoutId wins over getLayoutRes; when both return 0 there is no content.
        int id = getLayoutId();
        return id != 0 ? id : getLayoutRes();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutRes() {
        return 0;
    }

    /**
     * 创建Presenter等对象，在onAttach中宿主Activity已赋值后调用
     */
    protected void objectInject() {
    }

    protected void initDisposables() {
    }

    /**
     * Another name some pages give objectInject; it also runs in onAttach, before the views exist.
     */
    protected void initData() {
    }

    /**
     * Runs the object-creating hooks from onAttach, once the host activity is set.
     */
    protected void injectObjects() {
        // Order matters: objectInject, initDisposables, createPresenter, initData, so each later
        // hook sees what an earlier one set.
        objectInject();
        initDisposables();
        createPresenter();
        initData();
    }

    protected void createPresenter() {
    }

    /**
     * 初始化控件，ButterKnife绑定之后调用
     */
    protected abstract void initView();

    /**
     * Called after ButterKnife has bound the views and before initView.
     */
    protected void onViewBound() {
    }

    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Called from onCreate with the saved state, which is null on a fresh start.
     */
    protected void onRestoreInstanceStateNullable(@Nullable Bundle savedInstanceState) {
    }

    protected void onPresenterCreate() {
        // The presenter receives the host activity and this fragment as its View.
        if (presenter != null) presenter.onCreate(mActivity, this);
    }

    protected void onPresenterDestroy() {
        if (presenter != null) presenter.onDestroy();
    }

    /**
     * 第一次对用户可见时调用
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 对用户可见
     */
    public void onSupportVisible() {
        // Pages that implement IMarketPushFragment report each visible turn to MarketPushManager;
        // an override must call super to keep this.
        if (this instanceof IMarketPushFragment) {
            MarketPushManager.getInstance().MarketPushFragmentVisible(this);
        }
    }

    /**
     * 对用户不可见
     */
    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    /**
     * 返回键处理，返回true表示已消费
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        if (parent == null) return true;
        // A BaseFragment parent is asked for its tracked state; any other parent falls back to
        // isVisible and its user-visible hint.
        if (parent instanceof BaseFragment) return ((BaseFragment<?>) parent).supportVisible;
        return parent.isVisible() && parent.getUserVisibleHint();
    }

    private void checkVisible() {
        // All four conditions must hold; for example, a resumed, shown page in a ViewPager whose
        // hint is false stays invisible.
        dispatchSupportVisible(isResumed() && !isHidden() && getUserVisibleHint() && parentVisible());
    }

    private void dispatchSupportVisible(boolean visible) {
        // A repeated call with the same state does nothing, so an onResume after
        // onHiddenChanged(false) fires no second onSupportVisible.
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                // Lazy init comes before the first onSupportVisible and gets the state saved in
                // onCreate, which is null on a fresh start.
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        // The child fragment manager is only used while the fragment is added.
        if (!isAdded()) return;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BaseFragment) {
                // On becoming visible, each child re-checks its own conditions, since a hidden or
                // paused child must stay invisible; on becoming invisible, every child is forced
                // invisible.
                if (visible) ((BaseFragment<?>) child).checkVisible();
                else ((BaseFragment<?>) child).dispatchSupportVisible(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always ends visibility; onResume re-checks it.
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) dispatchSupportVisible(false);
        else checkVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored, and onResume picks it up through checkVisible.
        if (isResumed()) {
            if (isVisibleToUser) checkVisible();
            else dispatchSupportVisible(false);
        }
    }

    /**
     * Shows targetFragment in a container of this fragment, adding it the first time and hiding
     * the child shown before.
     */
    public void switchFragment(int container, Fragment targetFragment) {
        if (targetFragment == null || !isAdded()) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // After a recreation currentChild is null, so every other child in that container is
        // hidden, including restored ones.
        if (currentChild == null) {
            for (Fragment f : fm.getFragments()) {
                if (f != targetFragment && f.getId() == container) transaction.hide(f);
            }
        } else if (currentChild != targetFragment) {
            transaction.hide(currentChild);
        }
        // A fragment added by an earlier, not yet executed commit is not isAdded() yet.
        if (!targetFragment.isAdded() && addedChildren.add(targetFragment)) transaction.add(container, targetFragment);
        transaction.show(targetFragment);
        // Allowing state loss avoids a throw after the state has been saved, at the cost of the
        // switch possibly being missing after a restore.
        transaction.commitAllowingStateLoss();
        currentChild = targetFragment;
    }

    /**
     * Replaces whatever the container holds with targetFragment.
     */
    public void replaceFragment(int container, Fragment targetFragment) {
        if (targetFragment == null || !isAdded()) return;
        getChildFragmentManager().beginTransaction().replace(container, targetFragment).commitAllowingStateLoss();
        // The container now holds only targetFragment, so earlier add records are dropped and a
        // fragment replaced out can be added again by switchFragment.
        addedChildren.clear();
        addedChildren.add(targetFragment);
        currentChild = targetFragment;
    }

    protected void showAlert(String msg) {
        // No dialog is shown without a host or while the host is finishing.
        if (mActivity == null || mActivity.isFinishing()) return;
        DialogUtil.showDialog(mActivity, null, msg, "确定");
    }

    /**
     * Hides the soft keyboard of the host activity's focused view.
     */
    protected void hideSoftInput() {
        if (mActivity == null) return;
        View focus = mActivity.getCurrentFocus();
        // With no focused view, this fragment's root view supplies the window token.
        if (focus == null && rootView != null) focus = rootView;
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onDestroy() {
        // Both disposable fields are disposed, since subclasses may use either.
        onPresenterDestroy();
        if (compositeDisposable != null) compositeDisposable.dispose();
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
