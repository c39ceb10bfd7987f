/*
 * Touch events feed hit, which appends circle indices to selected. When the finger lifts,
 * finishDrawing turns them into a digit string and either reports it or runs the two-drawing
 * set-up, using firstAnswer and remainTryTimes as state across drawings. onDraw renders only from
 * selected, error and the finger position, so every state change ends in invalidate. A delayed
 * clearRunnable removes an error display. A new touch, resetView or detaching cancels it, so at
 * most one clear is ever pending.
 */
package com.ixronix.pm.uikit.lockview.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势密码视图。点的序号 0–8（从左到右、从上到下），答案是所经点序号连成的字符串。
 * <p>
 * 非验证模式（setVerifyMode(false)）：每画完一次就把答案交给 {@link OnChooseListener}（登录、校验旧手势）。
 * 验证模式（默认）：设置新手势，第一次画完保存答案（少于 4 点 onLess4Points，少于 atLeastPointCount
 * 点 onSetAnswerLessError），第二次与第一次相同 onSucessed，否则 onFailed(剩余次数)，最多 maxTryTimes 次。
 */
public class LockViewGroup extends View {

    /**
     * Draws shorter than this get onLess4Points rather than onSetAnswerLessError. It is also the
     * default for atLeastPointCount.
     */
    private static final int MIN_POINTS = 4;

    /**
     * Never null, because setConfig falls back to a default instance.
     */
    private LockViewConfig config = new LockViewConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for the trail and reset at the start of each trail drawing.
     */
    private final Path path = new Path();
    /**
     * Indices in touch order. hit skips indices already present, so no index appears twice.
     */
    private final List<Integer> selected = new ArrayList<>();
    private boolean verifyMode = true;
    /**
     * While true, the selected circles and the trail use the error colour until clearPath resets
     * it.
     */
    private boolean error;
    private int atLeastPointCount = MIN_POINTS;
    private int maxTryTimes = 5;
    /**
     * The count can go below zero. onFailed clamps the reported value to 0.
     */
    private int remainTryTimes = maxTryTimes;
    /**
     * Null until a first drawing long enough for atLeastPointCount is stored. Later drawings are
     * compared against it.
     */
    private int[] firstAnswer;
    private String answer = "";
    /**
     * A value of -1 means no finger is down, so onDraw ends the trail at the last selected circle.
     */
    private float touchX = -1, touchY = -1;
    private OnChooseListener onChooseListener;
    private OnLockListener onLockListener;
    /**
     * Kept as one instance so removeCallbacks can find and cancel a pending delayed clear.
     */
    private final Runnable clearRunnable = this::clearPath;

    public LockViewGroup(Context context) {
        this(context, null);
    }

    public LockViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Round caps and joins make the trail segments meet smoothly at each circle.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setConfig(LockViewConfig config) {
        this.config = config == null ? new LockViewConfig() : config;
        invalidate();
    }

    /** @param verifyMode true: set a new gesture (drawn twice); false: each drawing goes to the choose listener */
    public void setVerifyMode(boolean verifyMode) {
        this.verifyMode = verifyMode;
        // Changing mode discards any stored first drawing and restores all tries.
        resetView();
    }

    public void setAtLeastPointCount(int count) {
        // Any value below 1 becomes 1.
        atLeastPointCount = Math.max(1, count);
    }

    public void setMaxTryTimes(int times) {
        // This also refills the tries left, so calling it partway through restarts the count.
        maxTryTimes = times;
        remainTryTimes = times;
    }

    public void setOnChooseListener(OnChooseListener l) {
        onChooseListener = l;
    }

    public void setOnLockListener(OnLockListener l) {
        onLockListener = l;
    }

    /** The gesture drawn last (choose mode) or the confirmed new gesture (verify mode). */
    public String getAnswer() {
        return answer;
    }

    /** Clears the drawn path after the delay; what was saved (first answer, tries left) stays. */
    public void clear2ResetDelay(long delayMillis) {
        // Cancelling first means only the latest requested delay applies.
        removeCallbacks(clearRunnable);
        postDelayed(clearRunnable, delayMillis);
    }

    /** Back to the start: no path, no first answer, all tries again. */
    public void resetView() {
        // Cancelling here stops an older delayed clear from firing later.
        removeCallbacks(clearRunnable);
        firstAnswer = null;
        answer = "";
        remainTryTimes = maxTryTimes;
        clearPath();
    }

    /**
     * Clears only what is drawn. firstAnswer, answer and remainTryTimes are left as they are.
     */
    private void clearPath() {
        selected.clear();
        error = false;
        touchX = touchY = -1;
        invalidate();
    }

    /**
     * Side of one cell: a third of the smaller padded dimension, so the grid stays square. For
     * example, 300 by 360 of content gives 100.
     */
    private float cell() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    /**
     * The grid is centred along the longer axis. For example, width 400 with no padding gives cell
     * 100 and left 50, so index 5 (column 2) has its centre at 50 + 100 × 2.5 = 300.
     */
    private float cx(int i) {
        float side = cell() * 3;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - side) / 2;
        return left + cell() * (i % 3 + 0.5f);
    }

    /**
     * The row is i / 3, and the grid is centred vertically in the same way as cx.
     */
    private float cy(int i) {
        float side = cell() * 3;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - side) / 2;
        return top + cell() * (i / 3 + 0.5f);
    }

    /**
     * For example, a cell of 100 with the default rate 0.3 gives radius 30. This radius is used
     * both to draw the circles and to test touches against them.
     */
    private float radius() {
        return cell() * config.getRadiusRate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Height follows the width unless it is given exactly, so a wrap_content height makes the
        // view square.
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : w;
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the events to other views while disabled.
        if (!isEnabled()) return false;
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke cancels a pending clear and discards the previous gesture,
                // including any error display, before testing the first circle.
                removeCallbacks(clearRunnable);
                clearPath();
                touchX = event.getX();
                touchY = event.getY();
                hit(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                hit(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The trailing segment to the finger is dropped before the gesture is evaluated.
                touchX = touchY = -1;
                finishDrawing();
                break;
            default:
                break;
        }
        // Redrawing on every event lets the trail follow the finger.
        invalidate();
        // Consuming DOWN is what makes the MOVE and UP events of the stroke arrive here.
        return true;
    }

    private void hit(float x, float y) {
        float r = radius();
        for (int i = 0; i < 9; i++) {
            if (selected.contains(i)) continue;
            float dx = x - cx(i), dy = y - cy(i);
            // The test compares squared distances, so no square root is needed. A touch exactly on
            // the outline still counts as a hit.
            if (dx * dx + dy * dy <= r * r) {
                if (!selected.isEmpty()) {
                    // a point passed over between two selected ones is selected too
                    int last = selected.get(selected.size() - 1);
                    // Sums of the two rows and of the two columns. Both are even only when the two
                    // points have a grid point exactly halfway between them.
                    int rows = last / 3 + i / 3, cols = last % 3 + i % 3;
                    // For example, last 0 and i 8 give rows 2 and cols 2, so mid is 4. Last 0 and
                    // i 2 give mid 1. Last 0 and i 5 give rows 1, which is odd, so there is no
                    // midpoint.
                    int mid = rows / 2 * 3 + cols / 2;
                    if (rows % 2 == 0 && cols % 2 == 0 && !selected.contains(mid)) select(mid);
                }
                select(i);
            }
        }
    }

    private void select(int i) {
        selected.add(i);
        // Fires for every new index, including one filled in between, in both modes.
        if (onLockListener != null) onLockListener.onLockSelected(i);
    }

    private void finishDrawing() {
        // A stroke that touched no circle is ignored entirely: no callback and no error.
        if (selected.isEmpty()) return;
        int[] drawn = new int[selected.size()];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < drawn.length; i++) {
            drawn[i] = selected.get(i);
            sb.append(drawn[i]);
        }
        // Choose mode reports every drawing and leaves the trail visible until the next touch or
        // until the caller uses clear2ResetDelay.
        if (!verifyMode) {
            answer = sb.toString();
            if (onChooseListener != null) onChooseListener.onChoose(answer);
            return;
        }
        if (firstAnswer == null) {
            // For example, with atLeastPointCount 6, a 3-point drawing gives onLess4Points and a
            // 5-point drawing gives onSetAnswerLessError. With a count of 3 or less, a 3-point
            // drawing is accepted.
            if (drawn.length < atLeastPointCount) {
                showError();
                if (onLockListener != null) {
                    if (drawn.length < MIN_POINTS) onLockListener.onLess4Points();
                    else onLockListener.onSetAnswerLessError();
                }
                return;
            }
            // The path is cleared at once so the user can draw the confirmation. The listener gets
            // the same array that is kept for comparison.
            firstAnswer = drawn;
            clearPath();
            if (onLockListener != null) onLockListener.onSaveFirstAnswer(drawn);
            return;
        }
        // Order matters as well as the points: 0124 and 0142 differ.
        if (java.util.Arrays.equals(firstAnswer, drawn)) {
            // answer changes only when the two drawings match. firstAnswer is kept, so a later
            // matching drawing succeeds again.
            answer = sb.toString();
            if (onLockListener != null) onLockListener.onSucessed();
        } else {
            // A failed confirmation keeps firstAnswer, so the next drawing is compared against the
            // same first drawing.
            remainTryTimes--;
            showError();
            // Vibrates only when haptic feedback is enabled on this view.
            if (isHapticFeedbackEnabled()) performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            if (onLockListener != null) onLockListener.onFailed(Math.max(remainTryTimes, 0));
        }
    }

    private void showError() {
        // The error colour shows for 1000 ms. After that clearPath removes the drawing, but the
        // tries left and the first drawing remain.
        error = true;
        invalidate();
        clear2ResetDelay(1000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        // One colour covers the selected circles, the trail and the arrows, switching to the error
        // colour on failure.
        int active = error ? config.getErrorColor() : config.getFingerOnColor();
        paint.setStrokeWidth(config.getStrokeWidth());
        for (int i = 0; i < 9; i++) {
            boolean on = selected.contains(i);
            paint.setColor(on ? active : config.getNormalColor());
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx(i), cy(i), r, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                // A selected circle also gets a filled dot one third of the radius.
                canvas.drawCircle(cx(i), cy(i), r / 3, paint);
            }
        }
        if (selected.isEmpty()) return;
        paint.setColor(active);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(cx(selected.get(0)), cy(selected.get(0)));
        for (int k = 1; k < selected.size(); k++) path.lineTo(cx(selected.get(k)), cy(selected.get(k)));
        // The trail runs through the circle centres in selection order, then to the finger while
        // it is down.
        if (touchX >= 0) path.lineTo(touchX, touchY);
        canvas.drawPath(path, paint);
        // Arrow side length. With radius 30 and rate 0.25 it is 7.5 px.
        float a = r * config.getArrowRate();
        if (a <= 0) return;
        paint.setStyle(Paint.Style.FILL);
        // One arrow for each pair of consecutive points, so the last circle gets none.
        for (int k = 0; k + 1 < selected.size(); k++) {
            int from = selected.get(k), to = selected.get(k + 1);
            double angle = Math.atan2(cy(to) - cy(from), cx(to) - cx(from));
            // The tip sits 0.8 of the radius from the centre of the from-circle, pointing toward
            // the next circle, so it stays inside the outline.
            float tipX = (float) (cx(from) + Math.cos(angle) * (r * 0.8f));
            float tipY = (float) (cy(from) + Math.sin(angle) * (r * 0.8f));
            Path arrow = new Path();
            arrow.moveTo(tipX, tipY);
            // The two back corners lie a length back from the tip at ±30° from the direction,
            // which gives a triangle with a 60° point.
            arrow.lineTo((float) (tipX - Math.cos(angle - Math.PI / 6) * a), (float) (tipY - Math.sin(angle - Math.PI / 6) * a));
            arrow.lineTo((float) (tipX - Math.cos(angle + Math.PI / 6) * a), (float) (tipY - Math.sin(angle + Math.PI / 6) * a));
            arrow.close();
            canvas.drawPath(arrow, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending clear means it cannot run after the view leaves the window.
        removeCallbacks(clearRunnable);
        super.onDetachedFromWindow();
    }

    /** Each drawing in choose mode. */
    public interface OnChooseListener {
        void onChoose(String answer);
    }

    /** Steps of setting a new gesture (verify mode). */
    public interface OnLockListener {
        void onLockSelected(int index);

        void onLess4Points();

        /**
         * The array passed here is the one the view keeps as firstAnswer, so changing its contents
         * changes what the second drawing is compared to.
         */
        void onSaveFirstAnswer(int[] answer);

        void onSucessed();

        /**
         * The value is never below 0, even when more failures follow.
         */
        void onFailed(int remainTryTimes);

        void onSetAnswerLessError();
    }
}
