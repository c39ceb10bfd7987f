/*
 * Fills the routed fields of FundsTransferSeriesDetailActivity from its launching Intent when
 * ARouter injects it. The "data" extra is read as a Serializable bean. The "serialNo" extra
 * replaces the field only when the Intent has extras containing that key; otherwise the field
 * keeps its current value.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferSeriesListBean;

public class FundsTransferSeriesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FundsTransferSeriesDetailActivity substitute = (FundsTransferSeriesDetailActivity)target;
    // If the activity was started by serial number there is no "data" extra, so mData ends up
    // null, and that null is what makes the activity fetch the record instead.
    substitute.mData = (FundsTransferSeriesListBean.FundsTransferSeriesBean)substitute.getIntent().getSerializableExtra("data");
    substitute.serialNo = substitute.getIntent().getExtras() == null ? substitute.serialNo : substitute.getIntent().getExtras().getString("serialNo", substitute.serialNo);
  }
}
