/*
 * Loads the market categories with a 9211 request, starting from `onLoadDefault`. A
 * `SocketManager` listener for 9211 with sequence 504 parses the reply into the service object
 * made for that call and turns its rows into `MarketTypeEntity` items sorted by `sort`. Two fixed
 * entries are placed in front of those items. The result, an empty state or an error is then
 * posted to the view on the main thread, while the request itself is sent from a
 * `ThreadPoolManager` task. The listener field is replaced on each call and removed in
 * `onDestroy`.
 */
package com.ixronix.pm.market.presenter;

import android.os.Handler;
import android.os.Looper;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.market.data.MarketTypeEntity;
import com.ixronix.pm.market.ui.contract.MarketContract;
import com.ixronix.pm.marketsevice.business.M9211Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

/**
 * 行情presenter
 */
public class MarketPresenter extends BasePresenterImpl<MarketContract.View>
    implements LoadBaseContract.Presenter {

  /**
   * Used so that every view call runs on the main looper's thread.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  private SocketManager.OnCompletedListener marketTypeListener;

  @Override
  public void onLoadDefault() {
    getMarketType();
  }


  public void getMarketType() {
    // The loading state is shown first; a later post replaces it with success, empty or error.
    view.showLoadingLayout(StatusCode.LOAD_ING);

    M9211Service m9211Service = new M9211Service();
    // Every call registers a new listener for 9211 with sequence 504; the listener of an earlier
    // call is removed first, and the last one goes in onDestroy.
    SocketManager.getInstance().removeListener(marketTypeListener);
    marketTypeListener = bean -> {
      try {
        MsgID msgID = bean.msgId;
        // Only a 9211 reply with sequence 504, the fixed number sent below, is handled.
        if (msgID.exchCode == 9211 &&
            msgID.seqNo == 504) {
          m9211Service.parseRspMsg(bean.data);
          // A reply that is not a success posts nothing, so the loading state stays.
          if (m9211Service.isRspSucceed()) {
            // A null `htm_result` gives a null list here.
            List<MarketTypeEntity> dataList = convertToMarketTypes(m9211Service.rspMsg.htm_result);

            if (CollectionUtil.isEmpty(dataList)) {
              mainHandler.post(this::showEmptyState);
            } else {
              mainHandler.post(() -> showMarketTypes(dataList));
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();

        mainHandler.post(this::showErrorState);
      }
    };
    // The listener is registered before the request is sent.
    SocketManager.getInstance().addOnCompletedListener(marketTypeListener);
    try {
      MsgID msgId = new MsgID(m9211Service.getExchCode(), m9211Service.getType(), 504);
      RequestBean requestBean = new RequestBean(m9211Service.reqMsgToBytes(), msgId);
      ThreadPoolManager.getInstance().sumbit(() -> {
        try {
          SocketManager.getInstance().sendRequest(requestBean);
        } catch (Exception e) {
          e.printStackTrace();
          // A failed socket write on the pool thread is posted back as the error state.
          mainHandler.post(this::showRequestError);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();

      mainHandler.post(this::showRequestError);
    }
  }

  private void showRequestError() {
    view.showLoadingLayout(StatusCode.LOAD_ERROR);
  }

  private void showErrorState() {
    view.showLoadingLayout(StatusCode.LOAD_ERROR);
  }

  private void showMarketTypes(List<MarketTypeEntity> marketTypeEntities) {
    view.showLoadingLayout(StatusCode.LOAD_SUCCESS);
    view.showMarketTypeList(marketTypeEntities);
  }

  private void showEmptyState() {
    view.showLoadingLayout(StatusCode.LOAD_NO_DATA);
  }

  /**
   * Maps each row's `market_code`, `market_short_name` and `sort` to label, remark and
   * `sortOrder`, then sorts ascending, keeping server order when sorts are equal. It returns null
   * only for null input. A non-null empty table still yields the two fixed entries, so the list is
   * never empty then. For example, rows with sort 2 and 1 become [自选, 主力, sort-1 row, sort-2 row].
   */
  private List<MarketTypeEntity> convertToMarketTypes(HashtableMsg htm_result) {
    if (htm_result != null) {
      List<MarketTypeEntity> data = new ArrayList<>();
      int size = htm_result.size();
      for (int i = 0; i < size; i++) {
        Hashtable<String, String> item = htm_result.get(i);
        MarketTypeEntity marketTypeEntity = new MarketTypeEntity();
        marketTypeEntity.label = item.get("market_code");
        marketTypeEntity.remark = item.get("market_short_name");
        int sort = MathUtil.convertToInt(item.get("sort"));
        marketTypeEntity.sortOrder = sort;
        data.add(marketTypeEntity);
      }

      //从小到大排序
      Collections.sort(data, (o1, o2) -> {
        if (o1.sortOrder > o2.sortOrder) {
          return 1;
        } else if (o1.sortOrder < o2.sortOrder) {
          return -1;
        }
        return 0;
      });
      //首位添加“自选”
      MarketTypeEntity typeEntity0 = new MarketTypeEntity();
      typeEntity0.label = "option";
      typeEntity0.remark = "自选";
      data.add(0, typeEntity0);

      //第二个添加“主力”
      MarketTypeEntity typeEntity1 = new MarketTypeEntity();
      typeEntity1.label = "FUTURES_TOP";
      typeEntity1.remark = "主力";
      data.add(1, typeEntity1);
      return data;
    }
    return null;
  }

  @Override
  public void onDestroy() {
    // Removes the listener before the base cleanup, so it no longer stays registered with the
    // shared `SocketManager`.
    SocketManager.getInstance().removeListener(marketTypeListener);
    super.onDestroy();
  }

}
