/*
 * Full-screen popup with a market quote's detail figures, placed by BasePopupWindow under an
 * anchor. ButterKnife binds the fields from the inflated layout before the view becomes the
 * content. setQuotation then fills them and switches between a futures layout (position increase
 * plus inside and outside volume) and a non-futures layout (turnover). Touches below the detail
 * block, and clicks on v_outside, close it.
 */
package com.ixronix.pm.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketUtil;

/**
 * @ClassName: MarketDetailPopupWindow
 */
public class MarketDetailPopupWindow extends BasePopupWindow {

    @BindView(R.id.ll_turn_over)
    LinearLayout mLlTurnOver;
    @BindView(R.id.tv_turn_over)
    TextView mTvTurnOver;
    @BindView(R.id.tv_volume_weight)
    TextView mTvVolumeWeight;
    @BindView(R.id.tv_posi)
    TextView mTvPosi;
    @BindView(R.id.ll_increase_posi)
    LinearLayout mLlIncreasePosi;
    @BindView(R.id.tv_increase_posi)
    TextView mTvIncreasePosi;


    @BindView(R.id.tv_inside)
    TextView mTvInside;
    @BindView(R.id.rl_detail)
    LinearLayout mRlDetail;
    @BindView(R.id.tv_outside)
    TextView mTvOutside;
    @BindView(R.id.ll_side)
    LinearLayout mLlSide;

    public MarketDetailPopupWindow(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_details_item, null);
        // Binding has to happen before any field is used. setQuotation and onOutsideTouch read the
        // bound views.
        ButterKnife.bind(this, view);
        setContentView(view);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x60000000));

        // Routes every touch on the whole content view through onOutsideTouch, which consumes them
        // all.
        view.setOnTouchListener((vv, event) -> onOutsideTouch(vv,event));
    }


    private boolean onOutsideTouch(View v,MotionEvent event){
        // The detail block's bottom edge divides the popup. Lifting a finger below it, for example
        // at y = 900 when the bottom is 600, dismisses the popup.
        int height = mRlDetail.getBottom();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y > height) {
                MarketDetailPopupWindow.this.dismiss();
                v.performClick();
            }
        }
        return true;
    }

    @OnClick(R.id.v_outside)
    public void onViewClicked() {
        this.dismiss();
    }


    public void setQuotation(MarketEntity marketEntity){
        // The instrument id decides the layout. The futures branch hides turnover and shows
        // position change and inside and outside volume. The other branch does the reverse.
        if(MarketUtil.isFutures(marketEntity.instID)){
            mLlTurnOver.setVisibility(View.GONE);
            mLlIncreasePosi.setVisibility(View.VISIBLE);
            mLlSide.setVisibility(View.VISIBLE);
            // The position change is the current position minus the last position. For example,
            // Posi "1500" and lastPosi "1200" give 300, which is then formatted.
            mTvIncreasePosi.setText(MathUtil.getFormatVolumn(MathUtil.convert2Double(marketEntity.Posi)-MathUtil.convert2Double(marketEntity.lastPosi)));
            mTvInside.setText(marketEntity.inSide);
            mTvOutside.setText(marketEntity.outSide);

        }else {
            mLlTurnOver.setVisibility(View.VISIBLE);
            mLlIncreasePosi.setVisibility(View.GONE);
            mLlSide.setVisibility(View.GONE);
            mTvTurnOver.setText(MathUtil.getFormatVolumn(marketEntity.turnOver));
        }
        // Volume weight and position are shown in both layouts.
        mTvVolumeWeight.setText(MathUtil.getFormatVolumn(marketEntity.weight));
        mTvPosi.setText(MathUtil.getFormatVolumn(marketEntity.Posi));
    }
}
