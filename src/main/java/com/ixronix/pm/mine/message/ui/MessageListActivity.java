/*
 * Shows the messages of one category, chosen by the "type" extra that the router injects into
 * mType. objectInject uses that type to build the presenter and pick a matching adapter, and
 * initView attaches the adapter. Initial-load and refresh results are inserted at the top, while
 * load-more results are appended. For type "7", every data change triggers fetchQuotes, which asks
 * the presenter for quote ids not yet cached. showQuoteData fills quoteMap, which is shared with
 * CommunityMsgAdapter, and redraws the list. Type "1" items with certain subtypes start a check
 * flow, logging in first if needed.
 */
package com.ixronix.pm.mine.message.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.base.UIManager;
import com.ixronix.pm.baseui.PullBaseActivity;
import com.ixronix.pm.baseui.loadcallback.NoDataCallback;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.activityresult.ActivityResult;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.mine.message.data.MessageEntity;
import com.ixronix.pm.mine.message.data.QuoteEntity;
import com.ixronix.pm.mine.message.presenter.MessageListPresenter;
import com.ixronix.pm.mine.message.ui.adapter.CommunityMsgAdapter;
import com.ixronix.pm.mine.message.ui.adapter.MarketRemindAdapter;
import com.ixronix.pm.mine.message.ui.adapter.RiskWarnAdapter;
import com.ixronix.pm.mine.message.ui.adapter.StrategyRemindAdapter;
import com.ixronix.pm.mine.message.ui.adapter.SubscriptionRemindAdapter;
import com.ixronix.pm.mine.message.ui.adapter.TradeRemindAdapter;
import com.ixronix.pm.mine.message.ui.contract.MessageListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/message/list")
public class MessageListActivity extends PullBaseActivity<MessageListContract.Presenter> implements MessageListContract.View {

    public static final String MESSAGE_CATEGORY = "type";

    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * objectInject calls mType.equals, so injection must have set this to a non-null value before
     * objectInject runs.
     */
    @Autowired(name = MESSAGE_CATEGORY)
    String mType;   // 消息分类 1：交易提醒 2：行情提醒 3：策略提醒 7：社区消息

    /**
     * Its concrete class is chosen per type in objectInject.
     */
    BaseQuickAdapter<MessageEntity, BaseViewHolder> adapter;

    /**
     * Maps quote seqno to display text. The same instance is handed to CommunityMsgAdapter, so
     * entries added here show up after notifyDataSetChanged. Nothing removes entries, so each id
     * is stored once per activity instance.
     */
    private final Map<String,String> quoteMap = new HashMap<>();

    public static void start(Context context, String messageType) {
        ARouter.getInstance().build("/message/list")
                .withString(MESSAGE_CATEGORY,messageType)
                .navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mine_activity_message_list;
    }


    @Override
    protected void initView() {
        titleBar.setTitle(CommonUtil.getNewsCategoryName(mType));
        rvMessage.setAdapter(adapter);
    }

    @Override
    protected void objectInject() {
        mPresenter = new MessageListPresenter(mType,"");

        // Only the trade adapter gets a click listener. Any type not listed here, such as "5",
        // falls back to StrategyRemindAdapter.
        if(mType.equals("1")){
            adapter = new TradeRemindAdapter();
            adapter.setOnItemClickListener((a,v,p) -> onTradeItemClick(a,v,p));
        }else if(TextUtils.equals(mType, "2")){
            adapter = new MarketRemindAdapter();
        }else if(TextUtils.equals(mType, "3")){
            adapter = new StrategyRemindAdapter();
        } else if(TextUtils.equals(mType, "4")) {
            adapter = new SubscriptionRemindAdapter();
        } else if(TextUtils.equals(mType, "6")) {
            adapter = new RiskWarnAdapter();
        } else if(TextUtils.equals(mType, "7")) {
            // Gets the live quoteMap reference rather than a snapshot.
            adapter = new CommunityMsgAdapter(quoteMap);
        } else {
            adapter = new StrategyRemindAdapter();
        }
    }

    @Override
    protected View onAttachLoadStatusView() {
        return refreshLayout;
    }

    @Override
    public SmartRefreshLayout onAttachRefreshLayout() {
        // Unlike the category screen, the pull gestures are not disabled here.
        return refreshLayout;
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
        prependData(data);
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T data) {
        // New items are added at the end. For type "7" they may carry quote ids that are not
        // cached yet.
        List<MessageEntity> list = CastUtil.cast(data);
        adapter.addData(list);
        if(TextUtils.equals(mType,"7")){
            fetchQuotes();
        }
    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public <T> void onRefreshSuccess(T data) {
        prependData(data);
    }

    /**
     * Inserts the batch ahead of the existing items instead of replacing them: existing [a, b]
     * plus a refresh of [c] gives [c, a, b]. disableLoadMoreIfNotFullPage turns load-more off when
     * the items do not fill the RecyclerView.
     */
    private <T> void prependData(T data){
        List<MessageEntity> list = CastUtil.cast(data);
        adapter.addData(0,list);
        adapter.disableLoadMoreIfNotFullPage(rvMessage);

        if(TextUtils.equals(mType,"7")){
            fetchQuotes();
        }
    }

    // 请求尚未缓存的引用内容，id 以逗号分隔
    private void fetchQuotes(){
        // Example: items with quote ids q1, q2 and q1 again, where q2 is already in quoteMap, give
        // seqnos [q1]. The builder then holds "q1,", and the substring removes the trailing comma
        // to send "q1".
        StringBuilder builder = new StringBuilder();
        List<String> seqnos = new ArrayList<>();

        // Scans every item currently in the adapter, not just the latest batch. Items without
        // extdata are skipped.
        for (MessageEntity entity : adapter.getData()) {
            MessageEntity.ExtData data = entity.getExtdata();

            if(data != null){
                String seqno = data.getQuoteid();

                if(!quoteMap.containsKey(seqno) && !seqnos.contains(seqno)){
                    seqnos.add(seqno);
                }
            }
        }

        for(String seqno : seqnos){
            builder.append(seqno + ",");
        }
        // When every id is already cached or no item has extdata, no request is made.
        if(builder.length() > 0) {
            mPresenter.getQuoteData(builder.substring(0, builder.length()-1));
        }
    }


    @Override
    public void showLoadingLayout(StatusCode code) {
        super.showLoadingLayout(code);
        // The base class shows the state first, then the empty view's tvError text is replaced,
        // only for the no-data state and only when a load service exists.
        if(mLoadService != null && code == StatusCode.LOAD_NO_DATA){
            mLoadService.setCallBack(NoDataCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView textView = view.findViewById(R.id.tvError);
                    textView.setText("暂无消息");
                }
            });

        }
    }


    /**
     * Only subtypes 104, 105 and 106 react; taps on other trade items do nothing. A logged-in user
     * goes straight to showCheckFullStop, and anyone else is sent to the login screen first.
     */
    private void onTradeItemClick(BaseQuickAdapter adapter, View view, int position){
        MessageEntity entity = this.adapter.getItem(position);

        if(TextUtils.equals(entity.getSubtype(), "104") || TextUtils.equals(entity.getSubtype(), "105") || TextUtils.equals(entity.getSubtype(), "106")){

            if(TradeAccountManager.isLogin()){
                UIManager.showCheckFullStop(mContext);
            }else {
                Postcard postcard = ARouter.getInstance().build("/mine/login_exchange_activity");
                // Resolves the route to its destination class and extras, so a plain Intent can be
                // launched through ActivityResult and report back to onLoginResult.
                LogisticsCenter.completion(postcard);

                Intent intent = new Intent(mContext, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                ActivityResult.of(mContext).forResult(intent, this::onLoginResult);
            }
        }

    }

    /**
     * The result code and data are ignored and login state is checked again, so a cancelled login
     * leads to nothing.
     */
    private void onLoginResult(int code, Intent data){
        if(TradeAccountManager.isLogin()){
            UIManager.showCheckFullStop(mContext);
        }
    }

    @Override
    public void showQuoteData(List<QuoteEntity> data) {
        // Null entries are skipped. A status of exactly "101" stores the quote content, while any
        // other status, including null, stores the non_trading_hour text. Either way the id is
        // cached, so fetchQuotes will not request it again.
        for(QuoteEntity entity : data){
            if(entity != null){
                String status = entity.getStatus();

                if(status != null && status.equals("101")){
                    quoteMap.put(entity.getSeqno(),entity.getContent());
                } else {
                    quoteMap.put(entity.getSeqno(),getString(R.string.non_trading_hour));
                }
            }
        }
        // A full redraw, so CommunityMsgAdapter reads the updated map for every visible row.
        adapter.notifyDataSetChanged();
    }
}
