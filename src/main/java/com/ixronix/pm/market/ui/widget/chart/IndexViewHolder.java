/*
 * Binds two radio groups of chart index choices to listeners that receive numeric index codes. The
 * main-chart group holds MA and BOLL; the sub-chart group holds WR, MACD, KDJ and RSI. A user
 * selection logs an analytics event named by orientation, notifies the listener, and moves the
 * bold face from the previously checked button to the new one. setTopIndexChecked and
 * setBottomIndexChecked check a button with that group's listener muted, so restoring saved state
 * neither reports a selection nor logs an event. For international gold and forex products the WR
 * button is hidden and the sub group's layout weight drops to match.
 */
package com.ixronix.pm.market.ui.widget.chart;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.trade.util.TransformManager;
import com.tendcloud.tenddata.TCAgent;

public class IndexViewHolder {

    private RadioGroup topIndexGroup;
    private RadioGroup bottomIndexGroup;
    /**
     * The WR sub-index button, the only button whose visibility depends on the product.
     */
    private RadioButton extraSubIndexButton;

    /**
     * Id of the button currently bold in each group. 0 means none yet, so no unbolding is
     * attempted.
     */
    private int lastTopIndexId;
    private int lastBottomIndexId;

    private OnMainIndexSelectedListener mainIndexListener;
    private OnSubIndexSelectedListener subIndexListener;

    /**
     * Cleared around programmatic check() calls so the change listeners return early.
     */
    private boolean topListenerEnabled = true;
    private boolean bottomListenerEnabled = true;

    private Context context;
    private String productCode;
    private View rootView;

    /**
     * Read once here; event names are chosen from this value, not from the orientation at the
     * moment of the tap.
     */
    private boolean isPortrait;

    public IndexViewHolder(Context context, String productCode, View rootView) {
        this.context = context;
        this.productCode = productCode;
        this.rootView = rootView;
        isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        initViews();
    }

    private void initViews() {
        topIndexGroup = (RadioGroup) rootView.findViewById(R.id.rg_main_ict);
        bottomIndexGroup = (RadioGroup) rootView.findViewById(R.id.rg_sub_ict);
        // Both branches look up the same button. The weights 2 and 3 or 4 equal the number of main
        // and visible sub buttons handled below, so each row's width is proportional to its button
        // count.
        if (TransformManager.isInternationGoldOrForeignExchange(productCode)) {
            extraSubIndexButton = (RadioButton) rootView.findViewById(R.id.rb_wr_sub);
            extraSubIndexButton.setVisibility(View.GONE);
            setGroupWeight(topIndexGroup, 2);
            setGroupWeight(bottomIndexGroup, 3);
        } else {
            extraSubIndexButton = (RadioButton) rootView.findViewById(R.id.rb_wr_sub);
            extraSubIndexButton.setVisibility(View.VISIBLE);
            setGroupWeight(topIndexGroup, 2);
            setGroupWeight(bottomIndexGroup, 4);
        }
        topIndexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!topListenerEnabled) {
                    return;
                }

                // 主图指标：1 为 MA，2 为 BOLL
                int index = 1;
                switch (checkedId) {
                    case R.id.rb_ma_main:
                        index = 1;
                        if (isPortrait) {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_k_lines), ApplicationProvider.provide().getString(R.string.event_ma));
                        } else {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_k_lines), ApplicationProvider.provide().getString(R.string.event_ma_horizontal));
                        }
                        break;
                    case R.id.rb_boll_main:
                        index = 2;
                        if (isPortrait) {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_k_lines), ApplicationProvider.provide().getString(R.string.event_boll));
                        } else {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_k_lines), ApplicationProvider.provide().getString(R.string.event_boll_horizontal));
                        }
                        break;
                }

                if (mainIndexListener != null) {
                    mainIndexListener.onMainIndexSelected(index);
                }
                // Bolds the new choice through the paint's fake-bold flag, then unbolds the
                // previous one. The new id is then remembered for the next change.
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                rb.getPaint().setFakeBoldText(true);
                if (lastTopIndexId != 0) {
                    ((RadioButton) group.findViewById(lastTopIndexId)).getPaint().setFakeBoldText(false);
                }
                lastTopIndexId = checkedId;
            }
        });

        bottomIndexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!bottomListenerEnabled) {
                    return;
                }
                // 副图指标：3 为 WR，4 为 MACD，5 为 KDJ，6 为 RSI
                int index = 3;
                switch (checkedId) {
                    case R.id.rb_kdj_sub:
                        index = 5;
                        if (isPortrait) {
                            TCAgent.onEvent(context, context.getString(R.string.event_k_lines), context.getString(R.string.event_kdj));
                        } else {
                            TCAgent.onEvent(context, context.getString(R.string.event_k_lines), context.getString(R.string.event_kdj_horizontal));
                        }
                        break;
                    case R.id.rb_rsi_sub:
                        index = 6;
                        if (isPortrait) {
                            TCAgent.onEvent(context, context.getString(R.string.event_k_lines), context.getString(R.string.event_rsi));
                        } else {
                            TCAgent.onEvent(context, context.getString(R.string.event_k_lines), context.getString(R.string.event_rsi_horizontal));
                        }
                        break;
                    case R.id.rb_macd_sub:
                        index = 4;
                        if (isPortrait) {
                            TCAgent.onEvent(context, context.getString(R.string.event_k_lines), context.getString(R.string.event_macd));
                        } else {
                            TCAgent.onEvent(context, context.getString(R.string.event_k_lines), context.getString(R.string.event_macd_horizontal));
                        }
                        break;
                    case R.id.rb_wr_sub:
                        index = 3;
                        if (isPortrait) {
                            TCAgent.onEvent(context, context.getString(R.string.event_k_lines), context.getString(R.string.event_wr));
                        } else {
                            TCAgent.onEvent(context, context.getString(R.string.event_k_lines), context.getString(R.string.event_wr_horizontal));
                        }
                        break;
                }
                if (subIndexListener != null) {
                    subIndexListener.onSubIndexSelected(index);
                }
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                rb.getPaint().setFakeBoldText(true);
                if (lastBottomIndexId != 0) {
                    ((RadioButton) group.findViewById(lastBottomIndexId)).getPaint().setFakeBoldText(false);
                }
                lastBottomIndexId = checkedId;
            }
        });
    }

    /**
     * The group's parent must be a LinearLayout, because its params are cast to
     * LinearLayout.LayoutParams. Setting them back requests a new layout so the changed weight
     * takes effect.
     */
    private void setGroupWeight(View view, int weight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.weight = weight;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Reverse of the sub listener's mapping: a stored code selects its button, and any code
     * outside 3..6 selects WR. Because the listener is muted, the bold flag and lastBottomIndexId
     * are set here by hand.
     */
    public void setBottomIndexChecked(int subIndex) {
        bottomListenerEnabled = false;
        int checkId;
        switch (subIndex) {
            case 3:
                checkId = R.id.rb_wr_sub;
                break;
            case 4:
                checkId = R.id.rb_macd_sub;
                break;
            case 5:
                checkId = R.id.rb_kdj_sub;
                break;
            case 6:
                checkId = R.id.rb_rsi_sub;
                break;
            default:
                checkId = R.id.rb_wr_sub;
                break;
        }
        // RadioGroup.check invokes the change listener before returning, which is why the flag is
        // cleared first and restored only afterwards.
        bottomIndexGroup.check(checkId);
        ((RadioButton) bottomIndexGroup.findViewById(checkId)).getPaint().setFakeBoldText(true);
        lastBottomIndexId = checkId;
        bottomListenerEnabled = true;
    }

    public void setOnMainIndexSelectedListener(OnMainIndexSelectedListener listener) {
        mainIndexListener = listener;
    }

    public void setOnSubIndexSelectedListener(OnSubIndexSelectedListener listener) {
        subIndexListener = listener;
    }

    /**
     * 国际金及外汇品种隐藏其中一个副图指标
     */
    public void setProductCode(String productCode) {
        // Applies the same visibility and weight rules as initViews to the existing views, so the
        // holder can follow a product change without being rebuilt.
        this.productCode = productCode;
        if (TransformManager.isInternationGoldOrForeignExchange(productCode)) {
            extraSubIndexButton.setVisibility(View.GONE);
            setGroupWeight(topIndexGroup, 2);
            setGroupWeight(bottomIndexGroup, 3);
        } else {
            setGroupWeight(topIndexGroup, 2);
            setGroupWeight(bottomIndexGroup, 4);
            extraSubIndexButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any code other than 2 selects MA; the top listener is muted the same way as in
     * setBottomIndexChecked.
     */
    public void setTopIndexChecked(int mainIndex) {
        topListenerEnabled = false;
        int checkId;
        switch (mainIndex) {
            case 1:
                checkId = R.id.rb_ma_main;
                break;
            case 2:
                checkId = R.id.rb_boll_main;
                break;
            default:
                checkId = R.id.rb_ma_main;
                break;
        }
        topIndexGroup.check(checkId);
        ((RadioButton) topIndexGroup.findViewById(checkId)).getPaint().setFakeBoldText(true);
        lastTopIndexId = checkId;
        topListenerEnabled = true;
    }

    /**
     * Receives 1 for MA or 2 for BOLL, and only for user selections.
     */
    public interface OnMainIndexSelectedListener {
        void onMainIndexSelected(int index);
    }

    /**
     * Receives 3 to 6 as mapped in the sub group's listener, and only for user selections.
     */
    public interface OnSubIndexSelectedListener {
        void onSubIndexSelected(int index);
    }
}
