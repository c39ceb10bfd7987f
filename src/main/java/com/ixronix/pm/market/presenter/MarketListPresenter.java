/*
 * Runs three socket requests for the market list screen: the 9209 futures market list, the 9212
 * product types of one market, and the 9210 check of which product codes still exist. Each call
 * builds a new service object and registers a `SocketManager` listener. The listener keeps only
 * replies with the matching exchange code and sequence number, parses them into that same service
 * object, and posts the result to the view through the main-thread handler. The bytes are sent
 * from a `ThreadPoolManager` task. One field per request kind holds its listener, which is
 * replaced on each call and removed in `onDestroy`. Only the 9209 path reports error states to the
 * view.
 */
package com.ixronix.pm.market.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.market.data.ProductType;
import com.ixronix.pm.market.ui.contract.MarketListContract;
import com.ixronix.pm.marketsevice.business.M9209Service;
import com.ixronix.pm.marketsevice.business.M9210Service;
import com.ixronix.pm.marketsevice.business.M9212Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class MarketListPresenter extends BasePresenterImpl<MarketListContract.View>
        implements MarketListContract.Presenter {

  /**
   * Holds the sequence number of the latest 9212 request. The listener reads this field when a
   * reply arrives, not when it was created, so only a reply carrying the newest number is
   * accepted.
   */
  private int requestId;
  /**
   * View updates are posted through this handler, so they run on the main looper's thread
   * whichever thread the listener or the send task runs on.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * There is one field per request kind, so this presenter keeps at most one registered listener
   * of each kind.
   */
  private SocketManager.OnCompletedListener marketListener, productTypeListener, existListener;

  @Override
  public void getFuturesMarketList() {
    // The loading state is shown first. A success, empty or error post replaces it later.
    view.showLoadingLayout(StatusCode.LOAD_ING);

    M9209Service m9209Service = new M9209Service();
    // A listener is added on every call; the listener of an earlier call is removed first, and the
    // last one goes in onDestroy.
    SocketManager.getInstance().removeListener(marketListener);
    // The listener ignores every reply except 9209 with sequence 502, the same fixed number used
    // for the request below.
    marketListener = bean -> {
      try {
        MsgID msgID = bean.msgId;
        if (msgID.exchCode == 9209 &&
                msgID.seqNo == 502) {
          // The reply is parsed into the `m9209Service` captured from this call, and the market
          // list is then read back from it.
          m9209Service.parseRspMsg(bean.data);
          // A reply that is not a success posts nothing, so the view stays in the loading state.
          if (m9209Service.isRspSucceed()) {
            ArrayList futuresMarketEntities = m9209Service.getMarketList();

            // The cache takes whatever list came back, and this happens before the empty check.
            CacheManager.getInstance()
                    .setFuturesMarkets(futuresMarketEntities);
            if (CollectionUtil.isEmpty(futuresMarketEntities)) {
              mainHandler.post(this::showEmptyState);
            } else {
              mainHandler.post(() -> displayFuturesMarketList(futuresMarketEntities));
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        // A parse exception switches the view to the error state, as does a failed send in the
        // worker thread.
        mainHandler.post(this::showErrorState);
      }
    };
    // The listener is registered before the request is built and sent, so it is already in place
    // when the reply comes.
    SocketManager.getInstance().addOnCompletedListener(marketListener);
    try {
      MsgID msgId = new MsgID(m9209Service.getExchCode(), m9209Service.getType(), 502);
      RequestBean requestBean = new RequestBean(m9209Service.reqMsgToBytes(), msgId);
      // The socket write runs on a pool thread. A failure there is posted back as the
      // request-error state.
      ThreadPoolManager.getInstance().sumbit(() -> {
        try {
          SocketManager.getInstance().sendRequest(requestBean);
        } catch (Exception e) {
          e.printStackTrace();
          mainHandler.post(this::showRequestError);
        }
      });
    } catch (Exception e) {
      // This catch covers building the message bytes, which happens on the caller's thread.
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

  private void showEmptyState() {
    view.showLoadingLayout(StatusCode.LOAD_NO_DATA);
  }

  /**
   * The raw list is handed to the view as-is, after the success state is set.
   */
  private void displayFuturesMarketList(ArrayList futuresMarketEntities) {
    view.showLoadingLayout(StatusCode.LOAD_SUCCESS);
    view.showFuturesMarketList(futuresMarketEntities);
  }

  /**
   * 获取行情分类
   */
  @Override
  public void getProductType(String code) {
    // A fresh service object per call holds this request and the parsed reply for its listener.
    M9212Service m9212Service = new M9212Service();
    SocketManager.getInstance().removeListener(productTypeListener);
    productTypeListener = bean -> {
      try {
        MsgID msgID = bean.msgId;
        if (msgID.exchCode == 9212 &&
                msgID.seqNo == requestId) {
          m9212Service.parseRspMsg(bean.data);
          if (m9212Service.isRspSucceed()) {
            LogUtil.e("productType:" + m9212Service.rspMsg.hlm_result);
            List<ProductType> types = new ArrayList<>();
            // Each row of `hlm_result` is a table with the keys `id`, `name` and `sort`, which are
            // copied into a `ProductType`.
            int size = m9212Service.rspMsg.hlm_result.size();
            for (int i = 0; i < size; i++) {
              Hashtable<String, String> item = m9212Service.rspMsg.hlm_result.get(i);
              ProductType productType = new ProductType();
              productType.id = item.get("id");
              productType.name = item.get("name");
              int sort = MathUtil.convertToInt(item.get("sort"));
              productType.sort = sort;
              types.add(productType);
            }

            //从小到大排序
            Collections.sort(types, (o1, o2) -> {
              if (o1.sort > o2.sort) {
                return 1;
              } else if (o1.sort < o2.sort) {
                return -1;
              }
              return 0;
            });

            //首位添加“主力”
            ProductType topType = new ProductType();
            topType.id = "-1";
            topType.name = "主力";
            types.add(0, topType);

            mainHandler.post(() -> showProductTypes(types));
          }
        }
      } catch (Exception e) {
        // Parse failures on this path are only printed; the view is not told.
        e.printStackTrace();
      }
    };
    SocketManager.getInstance().addOnCompletedListener(productTypeListener);
    try {
      // The market code is set on the request before `reqMsgToBytes` serializes it.
      m9212Service.reqMsg.m_usMarketCode = code;
      // `Math.random() * 1000` cast to int gives 0 to 999; for example, 0.4567 gives 456. The
      // field is set before the send, and the listener is already registered, so the listener
      // compares against this new value.
      requestId = (int) (Math.random() * 1000);
      MsgID msgId = new MsgID(m9212Service.getExchCode(), m9212Service.getType(), requestId);
      RequestBean requestBean = new RequestBean(m9212Service.reqMsgToBytes(), msgId);
      ThreadPoolManager.getInstance().sumbit(() -> {
        try {
          SocketManager.getInstance().sendRequest(requestBean);
        } catch (Exception e) {
          e.printStackTrace();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void showProductTypes(List<ProductType> types) {
    view.showProductType(types);
  }

  /**
   * 查询传入的合约中哪些已不存在
   */
  @Override
  public void queryExistProducts(ArrayListMsg alm_prod_code) {
    // `alm_prod_code` is both sent in the request and kept by the listener as the list to compare
    // against.
    M9210Service m9210Service = new M9210Service();
    m9210Service.reqMsg.alm_prod_code = alm_prod_code;
    SocketManager.getInstance().removeListener(existListener);
    existListener = bean -> {
      try {
        MsgID msgID = bean.msgId;
        if (msgID.exchCode == 9210 &&
                msgID.seqNo == 503) {
          m9210Service.parseRspMsg(bean.data);
          if (m9210Service.isRspSucceed()) {
            // The result is the codes sent that are missing from the reply, kept in their sent
            // order. For example, sending [A, B, C] and getting back [A, C] gives [B]. Each sent
            // code is compared with every returned code using `TextUtils.equals`, which treats two
            // nulls as equal.
            String[] originProductCodes = alm_prod_code.toStringArray();
            String[] existProductCodes = m9210Service.rspMsg.alm_prod_code.toStringArray();
            List<String> deletedProductCodes = new ArrayList<>();
            for (String originCode : originProductCodes) {
              boolean exist = false;
              for (String existCode : existProductCodes) {
                if (TextUtils.equals(originCode, existCode)) {
                  exist = true;
                  break;
                }
              }
              if (!exist) {
                deletedProductCodes.add(originCode);
              }
            }

            // An empty list is still posted when every code exists.
            mainHandler.post(() -> displayDeletedProducts(deletedProductCodes));
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    };
    SocketManager.getInstance().addOnCompletedListener(existListener);
    try {
      // Sequence 503 is fixed, with the same single-listener handling as the 9209 request.
      MsgID msgId = new MsgID(m9210Service.getExchCode(), m9210Service.getType(), 503);
      RequestBean requestBean = new RequestBean(m9210Service.reqMsgToBytes(), msgId);
      ThreadPoolManager.getInstance().sumbit(() -> {
        try {
          SocketManager.getInstance().sendRequest(requestBean);
        } catch (Exception e) {
          e.printStackTrace();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void displayDeletedProducts(List<String> deletedCodes) {
    view.showDeletedProducts(deletedCodes);
  }

  /**
   * Does nothing; data loads only through the explicit request methods.
   */
  @Override
  public void onLoadDefault() {

  }

  @Override
  public void onDestroy() {
    // All three listeners are removed before the base cleanup, so none of them stays registered
    // with the shared `SocketManager`.
    SocketManager.getInstance().removeListener(marketListener);
    SocketManager.getInstance().removeListener(productTypeListener);
    SocketManager.getInstance().removeListener(existListener);
    super.onDestroy();
  }
}
