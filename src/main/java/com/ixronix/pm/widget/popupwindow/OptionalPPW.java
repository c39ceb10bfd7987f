/*
 * Bubble-style action popup shown under an anchor view for one market instrument. The Builder
 * decides, at construction, whether the remind and add/delete buttons appear. showDown stores the
 * instrument, sets per-call labels and visibility, then shows the popup centred under the anchor.
 * Click handling updates the CacheManager watch list and reports to an optional IOption listener.
 * The main button swaps the instrument in that list for its variety's main contract. Every action
 * ends by dismissing.
 */
package com.ixronix.pm.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.widget.bubble.BubbleLayout;

import java.util.ArrayList;
import java.util.List;

public class OptionalPPW extends PopupWindow implements View.OnClickListener {

    private View contentView;

    private BubbleLayout bubbleLayout;

    private TextView actionButton;
    private TextView remindButton;
    private TextView addButton;
    private TextView mainButton;

    private View remindDivider;
    private View mainDivider;
    private View actionDivider;

    /**
     * Optional receiver for add, delete and remind results. Each call is null-checked, so it can
     * be left unset.
     */
    private IOption optionListener;

    private Builder builder;

    private MarketEntity instrument;

    public interface MainListener {
        void toMain(MarketEntity option, MarketEntity entity);
    }

    public interface IOption {

        void addOption(MarketEntity instrument);

        void deleteOption(String instrument);

        void onRemind();

    }

    /**
     * The builder is stored before initViews, because initViews reads its remind and delete flags.
     */
    public OptionalPPW(Builder builder) {
        super(builder.context);

        this.builder = builder;

        LayoutInflater factory = (LayoutInflater) builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = factory.inflate(R.layout.layout_optional_item
                , null);

        initViews(contentView);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void initViews(View view) {

        bubbleLayout = view.findViewById(R.id.bubble);

        actionButton = view.findViewById(R.id.tv_sell);

        remindButton = view.findViewById(R.id.tv_remind);

        addButton = view.findViewById(R.id.tv_add);

        mainButton = view.findViewById(R.id.tv_to_main);

        actionDivider = view.findViewById(R.id.view_sell_line);

        remindDivider = view.findViewById(R.id.view_remind_line);

        mainDivider = view.findViewById(R.id.view_main_line);

        // The flags are applied once here. A hidden button never gets this popup as its click
        // listener, so onClick only sees ids from buttons that are shown.
        if (!builder.remindEnabled) {
            remindButton.setVisibility(View.GONE);
            remindDivider.setVisibility(View.GONE);
        } else {
            remindButton.setOnClickListener(this);
        }

        if (!builder.deleteEnabled) {
            addButton.setVisibility(View.GONE);
            remindDivider.setVisibility(View.GONE);
        } else {
            addButton.setOnClickListener(this);
        }

        // Posted so the width is read after layout. With density 3 and width 600, the arrow is 18
        // px tall and 30 px wide and starts at (600 - 30) / 2 = 285, which centres it.
        view.post(new Runnable() {
            @Override
            public void run() {
                int viewWidth = contentView.getWidth();
                float arrowHeight = 6 * builder.context.getResources().getDisplayMetrics().density;
                bubbleLayout.setArrowHeight(arrowHeight);
                float arrowWidth = 10 * builder.context.getResources().getDisplayMetrics().density;
                bubbleLayout.setArrowWidth(arrowWidth);
                bubbleLayout.setArrowPosition((viewWidth - arrowWidth) / 2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // The add button toggles the instrument's membership in the cached watch list. It
                // relies on showDown having set instrument first.
                if (CacheManager.getInstance().isOptionMarket(instrument.instID)) {
                    List<MarketEntity> optionMarkets = CacheManager.getInstance().getOptionMarket();
                    // Deletion is refused when the list holds exactly one entry, so the watch list
                    // never becomes empty from here.
                    if (optionMarkets != null && optionMarkets.size() == 1) {
                        ToastUtil.showToast(R.string.lastone);
                    } else {
                        CacheManager.getInstance().deleteOptionMarket(instrument.instID);
                        if (optionListener != null) {
                            optionListener.deleteOption(instrument.instID);
                        }
                        ToastUtil.showToast(R.string.delete_success);
                    }

                } else {
                    CacheManager.getInstance().addOptionMarket(instrument);
                    if (optionListener != null) {
                        optionListener.addOption(instrument);
                    }
                    ToastUtil.showToast(R.string.add_success);
                }
                dismiss();
                break;

            case R.id.tv_remind:
                if (optionListener != null) {
                    optionListener.onRemind();
                }
                dismiss();
                break;
        }
    }

    /**
     * Takes the first futures market with the same varieties code that isTop reports true for,
     * puts it in place of this instrument's entry in the watch list, saves the list and reports
     * both entries. If no match is found nothing changes. The popup is dismissed in either case.
     */
    private void jumpToMain(MarketEntity instrument, MainListener mainListener, View view) {
        List<MarketEntity> mainInstruments = CacheManager.getInstance().getFuturesMarkets();
        ArrayList<MarketEntity> arrayList = CacheManager.getInstance().getOptionMarket();
        for (MarketEntity entity : mainInstruments) {
            if (TextUtils.equals(entity.varietiesCode, instrument.varietiesCode) && entity.isTop()) {
                for (MarketEntity inner : arrayList) {
                    if (TextUtils.equals(inner.instID, instrument.instID)) {
                        // Replaces the entry in place, so its position in the list is kept. The
                        // inner loop breaks at once, so the set call does not disturb the
                        // iteration.
                        arrayList.set(arrayList.indexOf(inner), entity);
                        break;
                    }
                }
                CacheManager.getInstance().saveOptionMarkets(arrayList);
                if(mainListener!=null){
                    mainListener.toMain(instrument, entity);
                }
                break;
            }
        }

        OptionalPPW.this.dismiss();

    }


    public void setiOption(IOption iOption) {
        this.optionListener = iOption;
    }

    /**
     * Per-show setup. The add label reflects current watch-list membership. The main button and
     * its divider appear only when isAddOption is true and MarketUtil allows it. The action button
     * appears only when a listener is given.
     */
    public void showDown(boolean isAddOption, View archView, MarketEntity instrument, View.OnClickListener actionListener, MainListener mainListener) {
        this.instrument = instrument;

        if (CacheManager.getInstance().isOptionMarket(instrument.instID)) {
            addButton.setText(R.string.delete_option);
        } else {
            addButton.setText(R.string.add_option);
        }

        mainDivider.setVisibility(isAddOption && MarketUtil.isShowMainInstrument(instrument) ? View.VISIBLE : View.GONE);

        mainButton.setVisibility(isAddOption && MarketUtil.isShowMainInstrument(instrument) ? View.VISIBLE : View.GONE);

        if (actionListener != null) {
            actionButton.setVisibility(View.VISIBLE);
            actionDivider.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(actionListener);
        } else {
            actionButton.setVisibility(View.GONE);
            actionDivider.setVisibility(View.GONE);
        }

        // measure(0, 0) passes unspecified size specs, so the measured width is the content's
        // natural width before the window is shown.
        contentView.measure(0, 0);
        int measuredWidth = contentView.getMeasuredWidth();
        int[] location = new int[2];
        // 获取在整个屏幕内的绝对坐标
        archView.getLocationOnScreen(location);

        // The x offset centres the popup under the anchor: an anchor 300 px wide and a popup 200
        // px wide give 50. The negative y offset raises the popup by the arrow-height dimension.
        showAsDropDown(archView, (archView.getWidth() - measuredWidth) / 2, -builder.context.getResources().getDimensionPixelSize(R.dimen.popupwindow_arrow_height));


        // Bound on every show, so the handler uses this call's instrument and mainListener.
        mainButton.setOnClickListener(v -> {
            jumpToMain(instrument, mainListener, v);
        });

    }

    /**
     * Both buttons are enabled by default. create passes this builder to the popup, which reads
     * the flags only during construction.
     */
    public static class Builder {

        private boolean remindEnabled = true;
        private boolean deleteEnabled = true;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public OptionalPPW create() {
            return new OptionalPPW(this);
        }

        public Builder deleteBtn(boolean show) {
            deleteEnabled = show;
            return this;
        }

        public Builder remindBtn(boolean show) {
            remindEnabled = show;
            return this;
        }
    }
}
