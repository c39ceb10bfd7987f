/*
 * Renders one quote row (name, price, change and change rate) from a MarketEntity, colouring the
 * figures by direction. In some trade states it swaps the change fields for a halt marker.
 * initData stores the entity and redraws, and update redraws from the stored one. A flash
 * animation runs at most once per setPlayAnim(true), only while the home flash setting is on,
 * using a drawable chosen by the sign of the change.
 */
package com.ixronix.pm.home.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.ui.MarketAnimation;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.mine.settings.utils.MarketFlashSettingManager;

/**
 * Description: 大类行情菜单item
 */
public class MarketView extends LinearLayout {
    /**
     * This is the last entity given to initData, kept so update can redraw. It may be null, and
     * then redraws do nothing.
     */
    private MarketEntity entity;

    private TextView nameView;
    private TextView priceView;
    private TextView upDownRateView;
    private TextView upDownView;
    private TextView haltView;

    /**
     * One-shot flag that setPlayAnim sets and initData clears the next time it considers
     * animating.
     */
    private boolean playAnim;
    private MarketAnimation animation;

    private Drawable upDrawable;
    private Drawable downDrawable;
    private Drawable flatDrawable;

    /**
     * Returns the up, flat or down drawable for the parsed sign of upDown. Each is loaded lazily
     * and cached in its field, so repeated flashes reuse one instance.
     */
    private Drawable getUpDownDrawable(Context context, String upDown){
        double upDownValue = MathUtil.getDouble(upDown);
        if (upDownValue > 0.0){
            if (upDrawable == null){
                upDrawable = ContextCompat.getDrawable(context, R.drawable.rember_up);
            }
            return upDrawable;
        }else if (upDownValue == 0.0){
            if (flatDrawable == null){
                flatDrawable = ContextCompat.getDrawable(context, R.drawable.rember_flat);
            }
            return flatDrawable;
        }else {
            if (downDrawable == null){
                downDrawable = ContextCompat.getDrawable(context, R.drawable.rember_down);
            }
            return downDrawable;
        }
    }

    public MarketView(Context context) {
        super(context);
        initView();
    }

    public MarketView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MarketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        inflate(getContext(), R.layout.view_market, this);
        nameView = findViewById(R.id.tv_name);
        priceView = findViewById(R.id.tv_realTimePrice);
        upDownView = findViewById(R.id.tv_upDown);
        upDownRateView = findViewById(R.id.tv_upDown_rate);
        haltView = findViewById(R.id.view_halt);

        setBackground(ContextCompat.getDrawable(getContext(), R.color.transparent));
        // The animation starts from the same transparent background set just above.
        animation = new MarketAnimation(this, ContextCompat.getDrawable(getContext(), R.color.transparent), null);
    }

    public void initData(MarketEntity entity){
        this.entity = entity;

        // A null entity is stored before returning, so later update calls also stop here without
        // touching the views.
        if (entity == null){
            return;
        }

        // Without an instrument ID, every text shows the empty placeholder, coloured as for a zero
        // price and zero change.
        if (entity.instID == null){
            int upDownColor = MarketUtil.getUpDownColorNew(getContext(), 0, 0);

            priceView.setTextColor(upDownColor);
            upDownView.setTextColor(upDownColor);
            upDownRateView.setTextColor(upDownColor);

            nameView.setText(R.string.market_char_empty);
            priceView.setText(R.string.market_char_empty);
            upDownView.setText(R.string.market_char_empty);
            upDownRateView.setText(R.string.market_char_empty);
        }else {
            nameView.setText(entity.name);

            // Price and change are formatted to the entity's accuracy and then parsed back. This
            // way the colour and sign are decided from the same values the strings display.
            String lastS = MarketUtil.getFormatRealPriceStr(entity.last, entity.accuracy);
            float last = MathUtil.convert2Float(lastS);

            String upDownS = MarketUtil.getFormatRealPriceStr(entity.upDown, entity.accuracy);
            float upDown = MathUtil.convert2Float(upDownS);

            int upDownColor = MarketUtil.getUpDownColorNew(getContext(), last, upDown);

            priceView.setTextColor(upDownColor);
            upDownView.setTextColor(upDownColor);
            upDownRateView.setTextColor(upDownColor);

            priceView.setText(MarketUtil.getFormatNewPriceStr(last, lastS));

            // Trade states "3" and "4" hide the change and rate and show the halt view. Any other
            // state restores them, so the row recovers when the state changes.
            if("3".equals(entity.tradeState) || "4".equals(entity.tradeState)){
                upDownView.setVisibility(GONE);
                upDownRateView.setVisibility(GONE);
                haltView.setVisibility(VISIBLE);
            }else {
                upDownView.setVisibility(VISIBLE);
                upDownRateView.setVisibility(VISIBLE);
                haltView.setVisibility(GONE);

                upDownView.setText(MarketUtil.getFormatUpDownStr(last, upDown, upDownS));
                upDownRateView.setText(MarketUtil.getFormatUpDownRateStr(last, upDown, entity.upDownRate, true));
            }

            // The flag is cleared even when an animation is already running, so that request is
            // dropped rather than queued.
            if (MarketFlashSettingManager.getInstance().isHomeFlashOpen() && playAnim){
                playAnim = false;
                if (!animation.isRunning()){
                    animation.start(getUpDownDrawable(getContext(), entity.upDown));
                }
            }
        }
    }

    public void setPlayAnim(boolean playAnim){
        this.playAnim = playAnim;
    }

    public void update(){
        initData(entity);
    }
}
