/*
 * Shows the step recorded as 2 in the OpenTd flow, with one button that moves on and one that
 * lists supported banks. onAttach requires the host to implement OpenTdListener, then records and
 * reports the step-2 page view. Clicking tv_open calls listener.next, but first requests an H5
 * link if no protocol risk URL is cached. Clicking tv_bank_list calls getBankList while bankList
 * is empty, otherwise it reuses bankList. getBankList fetches the list, moves recommended banks to
 * the front, stores the result in bankList and shows it in a two-column grid dialog.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R2;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonApi;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.home.server.HomeApi;
import com.ixronix.pm.home.server.pack.H5LinkQueryPack;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.ixronix.pm.opentd.data.OpenTdCommonApi;
import com.ixronix.pm.opentd.data.entity.OpenTdStepRecordEnum;
import com.ixronix.pm.opentd.ui.adapter.OpenBankAdapter;
import com.ixronix.pm.widget.DividerGridItemDecoration;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/open/essential")
public class StepOpenTdEssentialFragment extends LoadBaseFragment {
    @BindView(R2.id.tv_open)
    TextView tvOpen;
    @BindView(R2.id.tv_open_account_time)
    TextView tvOpenAccountTime;
    /**
     * Set in onAttach, before any click can reach onViewClicked, so listener.next is called on the
     * host activity.
     */
    private OpenTdListener listener;
    /**
     * Null until the first successful fetch. It holds the response's own list, reordered in place,
     * and is shown again by later clicks without another request.
     */
    private List<AvailableBankBean.BankInfoBean> bankList;

    public static StepOpenTdEssentialFragment newInstance() {
        return (StepOpenTdEssentialFragment) ARouter.getInstance()
                .build("/open/essential").navigation();
    }

    /**
     * Builds a new cancelable dialog on every call. Its content width is the screen width minus
     * the dimen margin on each side, and its height is 1.38 times that width. For example, a
     * 1080px screen with a 40px margin gives a width of 1000 and a height of 1380.
     */
    private void showBankDialog(Context context, List<AvailableBankBean.BankInfoBean> dataList) {
        //创建dialog
        final Dialog dialog = new Dialog(context, R.style.CustomDialog1);
        //参数为true，启用点击外部消失功能
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bank_list, null);
        dialog.setContentView(inflate);
        LinearLayout linearLayout = inflate.findViewById(R.id.ll_content);
        ImageView close = inflate.findViewById(R.id.img_left_arrow);
        RecyclerView bankRecycleView = inflate.findViewById(R.id.rv_bank_list);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The adapter receives the caller's list object itself, so on the success path it shows
        // bankList after reordering.
        OpenBankAdapter mAdapter = new OpenBankAdapter(dataList);
        bankRecycleView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        bankRecycleView.addItemDecoration(new DividerGridItemDecoration(mActivity, ContextCompat.getDrawable(mActivity, R.drawable.divider)));
        bankRecycleView.setAdapter(mAdapter);

        //获取marginDimen 资源的dimen值
        int marginDimen = context.getResources().getDimensionPixelSize(R.dimen.dialog_width_margin);
        //屏幕宽度减去两侧边距
        int width = context.getResources().getDisplayMetrics().widthPixels - marginDimen * 2;
        //dialog的宽度取决于LinearLayout
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        layoutParams.width = width;
        // The cast truncates toward zero, so a width of 1001 gives a height of 1381 rather than
        // 1381.38.
        layoutParams.height = (int) (width * 1.38);
        linearLayout.setLayoutParams(layoutParams);

        //设置Window相关属性
        Window window = dialog.getWindow();

        // The window is given the same width as the content layout with a WRAP_CONTENT height, so
        // the window fits the sized LinearLayout instead of the dialog style's default size.
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = width;
        //设置Attributes ，对于LayoutParams的属性等都要通过该方法才能起作用
        window.setAttributes(params);

        dialog.show();
    }

    @Override
    protected void initDisposables() {
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Sends a JSON body with oper_flag set to "2", wrapped by RequestParamsCreator under the
     * AVAILABLE_BANKS_RECOMMEND code. The subscription is added to compositeDisposable, so it is
     * disposed together with the fragment's other subscriptions.
     */
    public void getBankList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("oper_flag", "2");
        String json = jsonObject.toString();
        compositeDisposable.add(HttpAppGoldvClient.getService(OpenTDService.class)
                .getAvailableBanks(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.AVAILABLE_BANKS_RECOMMEND, json))
                .compose(RxUtil.<ResultBean<AvailableBankBean>>rxSchedulerHelper())
                .compose(RxResultUtil.<AvailableBankBean>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AvailableBankBean>>(this, 1) {
                    @Override
                    public void onFail(Throwable throwable) {
                        // Calls the base handling first, then shows a failure toast. bankList is
                        // left unchanged, so the next click retries the request.
                        super.onFail(throwable);
                        ToastUtil.showToast("获取支持的银行列表失败");
                    }

                    @Override
                    public void onSuccess(ResultBean<AvailableBankBean> bean) {
                        // bankList is assigned before reordering, and the response's list is
                        // changed in place, so that list must be modifiable for Iterator.remove
                        // and addAll.
                        bankList = bean.data.bank_info_list;

                        //   is_recommend = 0正常 = 1 推荐 把推荐的放入第一个位置
                        List<AvailableBankBean.BankInfoBean> tempList = new ArrayList<>();
                        // Removing through the iterator avoids ConcurrentModificationException.
                        // For example, [A(0), B(1), C(0), D(1)] leaves [A, C] in bankList and [B,
                        // D] in tempList; addAll at index 0 then gives [B, D, A, C], keeping the
                        // original order within each group.
                        for (Iterator<AvailableBankBean.BankInfoBean> iterator = bankList.iterator(); iterator.hasNext(); ) {
                            AvailableBankBean.BankInfoBean availableBankBean = iterator.next();
                            if ("1".equals(availableBankBean.is_recommend)) {
                                tempList.add(availableBankBean);
                                iterator.remove();
                            }
                        }
                        bankList.addAll(0, tempList);
                        //清除推荐标记
                        for (Iterator<AvailableBankBean.BankInfoBean> iterator = bankList.iterator(); iterator.hasNext(); ) {
                            AvailableBankBean.BankInfoBean availableBankBean = iterator.next();
                            availableBankBean.is_recommend = "0";
                        }
                        showBankDialog(mActivity, bankList);
                    }

                }));
    }

    @Override
    protected void initView() {
        // Null or empty cached text leaves the layout's own text in place.
        String openAccountTime = CacheManager.getInstance().getOpenAccountTime();
        if(!TextUtils.isEmpty(openAccountTime)){
            // Turns each literal two-character backslash-n sequence in the cached string into a
            // real line break.
            tvOpenAccountTime.setText(openAccountTime.replace("\\n", "\n"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_td_essential;
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T o) {

    }

    @Override
    public void onAttach(Context context) {
        // The cast check runs before super.onAttach, so a host without OpenTdListener fails at
        // once with ClassCastException.
        if (context instanceof OpenTdListener) {
            listener = (OpenTdListener) context;
        } else {
            throw new ClassCastException("Activity 必须实现OpenTdListener");
        }
        super.onAttach(context);
        // Step number 2 is used both for the step record and for the reported path "/" plus the
        // step name.
        compositeDisposable.add(OpenTdCommonApi.recordOpenTDStep(2));
        compositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(), "/" + OpenTdStepRecordEnum.getStepName(2), "pageview"));
    }

    @OnClick({R2.id.tv_open, R2.id.tv_bank_list})
    public void onViewClicked(View view) {
        // Returns early on a repeated click, in addition to the debouncing done by the binding's
        // listener.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_open:
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.td_open_primary_account), ApplicationProvider.provide().getString(R.string.td_open_primary_account_xy));
                // The flow advances only when a protocol risk URL is already cached or the H5 link
                // request succeeds. onError does nothing, so the user stays on this step.
                if (TextUtils.isEmpty(CacheManager.getInstance().getProtocolRiskUrl())) {
                    HomeApi.getH5Link(mActivity, new H5LinkQueryPack.Callback() {
                        @Override
                        public void onSuccess(BaseRequest request) {
                            listener.next();
                        }

                        @Override
                        public void onError(BaseRequest request) {
                        }
                    });
                } else {
                    listener.next();
                }
                break;
            case R.id.tv_bank_list:
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.td_open_primary_account), ApplicationProvider.provide().getString(R.string.td_open_primary_account_sszyhlb));
                // Only an empty or missing cache triggers a network request; otherwise the stored,
                // already sorted list is shown directly.
                if (CollectionUtil.isEmpty(bankList)) {
                    getBankList();
                } else {
                    showBankDialog(mActivity, bankList);
                }
                break;
        }
    }
}
