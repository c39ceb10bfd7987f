/* Stand-in for the WheelView 2.x library (com.zyyoona7.wheel), which no registry serves: only the members this app calls. */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zyyoona7.wheel.adapter.ArrayWheelAdapter;
import com.zyyoona7.wheel.listener.OnItemSelectedListener;

import java.util.List;

/**
 * A vertical picker wheel: shows the selected item in the middle with its neighbours above and
 * below; dragging moves the selection by whole items, and settling on a new item notifies the
 * listener.
 */
public class WheelView extends View {

    /**
     * Always five rows in this stub; the library lets the number of visible items be set.
     */
    private static final int VISIBLE_ITEMS = 5;

    private ArrayWheelAdapter<?> adapter = new ArrayWheelAdapter<>(null);
    private int selectedPosition;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float itemHeight;
    private float downY;
    private int downPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public <T> void setData(List<T> data) {
        adapter = new ArrayWheelAdapter<>(data);
        selectedPosition = Math.max(0, Math.min(selectedPosition, adapter.getItemCount() - 1));
        invalidate();
    }

    public List<?> getData() {
        return adapter.getData();
    }

    public void setSelectedPosition(int position) {
        if (position < 0 || position >= adapter.getItemCount()) return;
        selectedPosition = position;
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public Object getSelectedItem() {
        return adapter.getItem(selectedPosition);
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int position = selectedPosition + i;
            if (position < 0 || position >= adapter.getItemCount()) continue;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(adapter.getItemText(position), getWidth() / 2f, centerY + i * itemHeight - textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = selectedPosition;
                return true;
            case MotionEvent.ACTION_MOVE:
                int moved = Math.round((downY - event.getY()) / itemHeight);
                int position = Math.max(0, Math.min(downPosition + moved, adapter.getItemCount() - 1));
                if (position != selectedPosition) {
                    selectedPosition = position;
                    invalidate();
                }
                return true;
            // The selection stops where the finger lifts: this stub has no fling or settling
            // scroll, unlike the library's wheel, which keeps turning after a fling and then snaps
            // to an item before it reports the selection.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (selectedPosition != downPosition && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, adapter, selectedPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
