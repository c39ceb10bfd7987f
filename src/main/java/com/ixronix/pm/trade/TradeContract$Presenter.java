package com.ixronix.pm.trade;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;

public interface TradeContract$Presenter extends LoadBaseContract$Presenter {
    /**
     * GoldActivity calls this on each resume, only for settlement-center channel accounts.
     */
    void queryAfterConfirmedStatus();

    /**
     * Called when the user confirms the after-settlement dialog.
     */
    void afterConfirmedHintConfirm();

    void onDestroy();

    void onCreate(Context context, BaseContract$View view);

    void onLoadDefault();
}
