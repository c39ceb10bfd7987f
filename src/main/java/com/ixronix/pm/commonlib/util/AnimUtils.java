/*
 * View animations for collapsing panels and sliding pickers. Height changes use a 300 ms
 * ValueAnimator that rewrites the view's layout height on every frame. animateClose and
 * animateOpen build on it, and showOpenBankList toggles between them by visibility. Vertical
 * slides use a 300 ms TranslateAnimation measured in the view's own height, and showPicker toggles
 * them. Arrows rotate 180 degrees over 50 ms.
 */
package com.ixronix.pm.commonlib.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimUtils {
    /**
     * 创建高度渐变的属性动画
     *
     * @param view 要进行动画的view
     * @param start 起始高度
     * @param end 结束高度
     * @return 属性动画
     */

    private static ValueAnimator createHeightAnimator(final View view, int start, int end) {
        // Animates raw pixel heights. The view must already have LayoutParams, since the listener
        // writes params.height directly.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = value;
                // Reassigning the params requests a new layout, so each frame's height shows.
                view.setLayoutParams(params);
            }
        });
        animator.setDuration(300);
        return animator;
    }

    /**
     * 关闭动画
     *
     * @param view 要进行动画的view
     */
    public static void animateClose(final View view) {
        // Starts from the current laid-out height. A view not yet laid out (height 0) animates
        // from 0 to 0 and just turns GONE.
        int start = view.getHeight();
        LogUtil.d("高度2:"+view.getHeight());
        ValueAnimator animator = createHeightAnimator(view, start, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE only after reaching 0, so the view stops taking space. params.height stays
                // 0 until animateOpen overwrites it.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * 开启动画
     *
     * @param view 要进行动画的view
     */
    public static void animateOpen(final View view,int itemHeight) {
        // Made visible first so the growth from 0 is seen. It ends at the fixed pixel height
        // itemHeight, not wrap_content.
        view.setVisibility(View.VISIBLE);

        ValueAnimator animator = createHeightAnimator(view, 0, itemHeight);
        animator.start();
    }

    /**
     * 结束箭头转180度
     */
    public static void endRotateAnim(final View listView){
        rotateAnim(listView,180,0);
    }

    /**
     * 结束动画
     */
    public static void endTranslateAnim(final View listView, Animation.AnimationListener listener){
        // Slides up from one full view height below back into place; startTranslateAnim is the
        // reverse.
        translateAnim(listView,1,0,listener);
    }

    /**
     * 旋转动画
     */
    public static void rotateAnim(final View listView,float fromDegrees,float toDegrees) {

        ObjectAnimator animator=ObjectAnimator.ofFloat(listView, "rotation", fromDegrees, toDegrees);
        animator.setDuration(50);
        animator.start();
    }

    /**
     * 平移动画
     */
    public static void translateAnim(final View listView, float fromYValue, float toYValue,Animation.AnimationListener listener) {

        // X stays at 0. Y values are fractions of the view's own height, so 1 means shifted down
        // by its full height.
        final TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, fromYValue,
                Animation.RELATIVE_TO_SELF, toYValue);
        ta.setDuration(300);

        ta.setAnimationListener(listener);
        // A view animation moves only the drawing, not the bounds or touch area. Without
        // fillAfter, the view returns to its place when the animation ends.
        listView.startAnimation(ta);

    }

    /**
     * 显示银行列表
     * @param layoutView
     * @param itemHeight
     */
    public static void showOpenBankList(final View layoutView, int itemHeight) {

        if (layoutView == null) {
            return;
        }

        // 如果正显示，则隐藏
        if(layoutView.getVisibility() == View.VISIBLE){
            animateClose(layoutView);

        }else{
            animateOpen(layoutView, itemHeight);
        }
    }

    public static void showPicker(final View target) {

        if(target==null){
            return;
        }

        // 如果正显示，则隐藏
        if(target.getVisibility() == View.VISIBLE){

            // Slides down out of place, then turns INVISIBLE at the end so it does not reappear.
            // INVISIBLE keeps its layout space.
            startTranslateAnim(target, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(target!=null){
                        target.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }else{
            // Made visible as the animation starts so it is seen sliding up from below.
            endTranslateAnim(target, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if(target!=null){
                        target.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    public static void startRotateAnim(View listView){
        rotateAnim(listView,0,180);
    }

    public static void startTranslateAnim(View listView, Animation.AnimationListener listener){
        translateAnim(listView,0,1,listener);
    }

    /**
     * A direction of 0 rotates 0 to 180. Any other value rotates back from 180 to 0.
     */
    public static void rotateAnim(View imageView,int direction) {

        if(direction==0){
            AnimUtils.rotateAnim(imageView,0,180);

        }else{
            AnimUtils.rotateAnim(imageView,180,0);
        }
    }
}
