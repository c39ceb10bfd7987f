/*
 * Merges incoming quote lists into a held list, checks whether the user has an opened trading
 * account, maps the account channel to an icon or a name, and computes reference profit and loss
 * for positions. amendmentMarketData relies on TransformManager.isShangHaiGold to choose which
 * quote date marks a new trading day. setPositionProfit reads last prices from the same kind of
 * MarketEntity list. checkOpenStatus reads the open status cached in UserAccountManager, and when
 * it asks the server it saves the reply through LoginUtil before calling back.
 */
package com.ixronix.pm.trade.util;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.constant.enums.OpenStatus;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.enums.ProdCodeDetailEnum;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.opentd.data.entity.UserTradeAccountInfo;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TradeUtil {
    /**
     * 行情当前价格赋值
     *
     * @param targetdata 需要被修补的源数据
     * @param sourcedata 数据源
     */
    public static void amendmentMarketData(List<MarketEntity> targetdata, List<MarketEntity> sourcedata) {
        //目标数据为空时，直接填入全部数据源。
        if (targetdata.size() == 0) {
            // An empty target takes every source item as is, so the replace pass below only meets
            // items compared with themselves.
            targetdata.addAll(sourcedata);
        } else {
            //如果市场当中有新增的产品，就插入到市场数据中。
            for (MarketEntity dataLatest : sourcedata) {
                // A source item is appended only when the scan reaches the last target index
                // without a match. The append grows the list, so the next iteration compares
                // against the item just added, matches it and breaks. A code repeated in the
                // source is therefore added once.
                for (int i = 0; i < targetdata.size(); i++) {
                    if (TextUtils.equals(dataLatest.instID, targetdata.get(i).instID)) {
                        break;
                    }
                    if (i == targetdata.size() - 1) {
                        targetdata.add(dataLatest);
                    }
                }
            }
        }

        //用数据源中较新的行情替换目标数据中的同一产品。
        for (MarketEntity newData : sourcedata) {
            // Each source item is compared with every target entry, and a matching entry is
            // replaced when it has no sequence number, when the trading day differs, or when the
            // new sequence number is at least the old one.
            for (int i = 0; i < targetdata.size(); i++) {
                MarketEntity oldData = targetdata.get(i);
                if (TextUtils.equals(newData.instID, oldData.instID)) {

                    //目标数据没有序列号时直接替换
                    if (oldData.sequenceNo == null) {
                        targetdata.set(i, newData);
                        continue;
                    }

                    //判断是否为新的交易日（上海金比较 quoteDate，其余比较 quoteDateW）
                    boolean isNewDay;
                    // Shanghai-gold codes compare quoteDate and all other codes compare
                    // quoteDateW. A change in that field forces replacement whatever the sequence
                    // numbers say.
                    if (TransformManager.isShangHaiGold(newData.instID)) {
                        isNewDay = !TextUtils.equals(oldData.quoteDate, newData.quoteDate);
                    }  else {
                        isNewDay = !TextUtils.equals(oldData.quoteDateW, newData.quoteDateW);
                    }
                    if (isNewDay) {
                        //当行情为新一交易日时更新数据
                        targetdata.set(i, newData);
                    } else {
                        // Within one trading day the sequence number decides: old "120" and new
                        // "118" keep the old quote, while an equal number still takes the new
                        // object.
                        long sequenceNoLatest = MathUtil.convertToLong(oldData.sequenceNo);
                        long sequenceNo = MathUtil.convertToLong(newData.sequenceNo);
                        //当新数据序列号不小于老数据序列号时更新数据。
                        if (sequenceNo >= sequenceNoLatest) {
                            targetdata.set(i, newData);
                        }
                    }
                }
            }
        }
     }

    /**
     * Whether the product trades here: deferred (T+D) and spot codes.
     */
    public static boolean isCanTradeProduct(String prodCode) {
        return TransformManager.isContainDelayProdeCode(prodCode) || TransformManager.isContainSpotProdeCode(prodCode);
    }

    public static void checkOpenStatus(ICheckOpenStatus iCheckOpenStatus, boolean checkFormNet) {
        checkOpenStatus(null, iCheckOpenStatus, checkFormNet);
    }

    public static void checkOpenStatus(LoadBaseContract.View targetView, ICheckOpenStatus iCheckOpenStatus, boolean checkFormNet) {

        // A cached OPENED status answers synchronously unless checkFormNet forces a server check;
        // any other cached status always goes to the server.
        if (UserAccountManager.getOpenStatus() == OpenStatus.OPENED.getStatus() && !checkFormNet) {
            iCheckOpenStatus.opened();
            return;
        }
        // The request body carries the session id and a fixed oper_flag of "1", wrapped by
        // RequestParamsCreator under the GET_USER_TRADE_ACCOUNT_INFO code.
        JsonObject obj = new JsonObject();
        obj.addProperty("sid", UserAccountManager.getSID());
        obj.addProperty("oper_flag", "1");
        String postData = obj.toString();
        HttpAppGoldvClient.getService(LoginService.class)
                .getUserTradeAccountInfo(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.GET_USER_TRADE_ACCOUNT_INFO, postData))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<UserTradeAccountInfo>>(targetView, 1) {

                    // Only onSuccess is overridden here, so iCheckOpenStatus is called only after
                    // a successful reply. That reply is saved through LoginUtil before either
                    // callback runs.
                    @Override
                    public void onSuccess(ResultBean<UserTradeAccountInfo> entity) {
                        UserTradeAccountInfo data = entity.data;
                        LoginUtil.saveUserInfo(data);
                        if (data.getOpenstatus() == OpenStatus.OPENED.getStatus()) {
                            // 已开户
                            iCheckOpenStatus.opened();
                        } else {
                            // 未开户
                            iCheckOpenStatus.notOpen();
                        }

                    }
                });

    }
    public static int getCurrentChannelIconResId() {
        return getChannelIconResId(UserAccountManager.getChannelAreaCode());
    }

    public static int getChannelIconResId(String channelAreaCode) {
        // The settlement-center check runs before the area-code scan, and a code matching no
        // channel falls back to the default drawable.
        if(AccountUtil.isSettlementCenterChannel(channelAreaCode)){
            return OpenChannelEnum.SZ_FINANCE_ELECTRONIC_SETTLEMENT_CENTER.icon;
        }else {
            OpenChannelEnum[] channels = OpenChannelEnum.values();
            for (OpenChannelEnum channel : channels) {
                if (TextUtils.equals(channelAreaCode, channel.areaCode)) {
                    return channel.icon;
                }
            }
        }

        return R.drawable.icon_ditaoguo;
    }

    public static String getOpenChannelName() {
        String channelAreaName = UserAccountManager.getChannelAreaName();
        // A stored area name takes priority; when it is empty, the name comes from the enum entry
        // for the stored area code.
        if (TextUtils.isEmpty(channelAreaName)) {
            OpenChannelEnum curChannelEnum = OpenChannelEnum.getOpenChannel(UserAccountManager.getChannelAreaCode());
            return curChannelEnum.name;
        } else {
            return channelAreaName;
        }
    }

    public interface ICheckOpenStatus {
        void opened();

        void notOpen();
    }

    public static List<String> getProdCodes(List<PositionListEntity.PositionEntity> mPositions) {
        List<String> prodCodes = new ArrayList<>();
        if (!CollectionUtil.isEmpty(mPositions)) {
            int size = mPositions.size();
            for (int i = 0; i < size; i++) {
                prodCodes.add(mPositions.get(i).prod_code);
            }
            // The HashSet drops repeated codes, so positions with codes A, B, A give two codes.
            // The result follows the set's order, not the position order. A null or empty input
            // yields an empty list.
            HashSet new_prodCodes = new HashSet(prodCodes);
            prodCodes.clear();
            prodCodes.addAll(new_prodCodes);
        }
        return prodCodes;
    }

    /**
     * 持仓的参考盈亏
     *
     * @param positionEntities :持仓列表
     */
    public static float setPositionProfit(List<PositionListEntity.PositionEntity> positionEntities, List<MarketEntity> mMarkets) {

        float alltotal = 0;
        // If either list is empty the method returns 0 and leaves every surplus field untouched.
        if (CollectionUtil.isEmpty(positionEntities) || CollectionUtil.isEmpty(mMarkets)) {
            return 0;
        }

        for (PositionListEntity.PositionEntity psItem : positionEntities) {

            if (TextUtils.isEmpty(psItem.prod_code)) {
                continue;
            } else {
                MarketEntity mi = null;
                for (MarketEntity item : mMarkets) {
                    // The first market entry whose instID equals the position code supplies the
                    // price. Positions with a blank code, no matching quote or a last price of 0
                    // are skipped and keep their old surplus.
                    if (psItem.prod_code.equals(item.instID)) {
                        mi = item;
                        break;
                    }
                }
                if (mi == null) {
                    continue;
                }
                float mCurrentPrice = MathUtil.convert2Float(mi.last);
                if (mCurrentPrice == 0) {
                    continue;
                }
                // 判断是多仓持仓还是空仓持仓。
                if (MathUtil.convert2Double(psItem.long_amt) > 0) {
                    // Long holdings are checked first, so a position with both long and short
                    // amounts is valued only on its long side. Profit is (last − average price) ×
                    // lots × trading unit: last 400.5, price 400.0, 2 lots and a unit of 1000 give
                    // 1000.
                    float mFloatPrice = MathUtil.convert2Float(psItem.long_posi_price);
                    int amount = MathUtil.convert2Int(psItem.long_amt);
                    if (mFloatPrice != 0 && amount != 0) {
                        float total = (mCurrentPrice - mFloatPrice) * amount * ProdCodeDetailEnum.getEnumByProdCode(psItem.prod_code).mTradingUnit;
                        psItem.surplus = FormatUtils.formatPrice(total);
                        alltotal =alltotal+total;
                    }
                } else if (MathUtil.convert2Double(psItem.short_amt) > 0) {
                    float mFloatPrice = MathUtil.convert2Float(psItem.short_posi_price);
                    int amount = MathUtil.convert2Int(psItem.short_amt);
                    if (mFloatPrice != 0 && amount != 0) {
                        // The short side reverses the difference, so the same numbers give −1000.
                        // Each total is written formatted into surplus and added to the returned
                        // sum.
                        float total = (mFloatPrice - mCurrentPrice) * amount * ProdCodeDetailEnum.getEnumByProdCode(psItem.prod_code).mTradingUnit;
                        psItem.surplus = FormatUtils.formatPrice(total);
                        alltotal =alltotal+total;
                    }
                }
            }
        }
        return alltotal;
    }

}
