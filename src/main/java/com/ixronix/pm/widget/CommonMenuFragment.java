/*
 * Hosts any layout in a dialog whose animation, gravity, size and back-key behaviour come from
 * arguments stored by newInstance, and lets the caller fill that layout through a ViewHolder. All
 * options live in the arguments Bundle, so they survive fragment recreation. The CallBackView and
 * the custom height are plain fields and must be set before the dialog shows. onCreateView styles
 * the window, inflates the layout and passes a ViewHolder to the callback; onResume then sizes and
 * places the window each time the fragment resumes.
 */
package com.ixronix.pm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app.hubert.guide.util.ScreenUtils;

/**
 * Describe: 通用fragment
 */

public class CommonMenuFragment extends DialogFragment {

    private CallBackView callBackView;
    private int customHeight;

    /**
     * Every option is stored in the arguments Bundle under the string keys read later. An animId
     * or gravity of -1 means keep the window default, as checked in onCreateView and onResume.
     */
    public static CommonMenuFragment newInstance(int layoutId, int animId, int gravity, boolean isfullWidth, boolean isfullHeight, boolean keyCanBack, boolean outCanBack) {
        CommonMenuFragment menuFragment = new CommonMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("VIEW_LAYOUT", layoutId);
        bundle.putInt("ANIM_ID", animId);
        bundle.putInt("GRAVITY", gravity);
        bundle.putBoolean("IS_FULL_WIDTH", isfullWidth);
        bundle.putBoolean("IS_FULL_HEIGHT", isfullHeight);
        bundle.putBoolean("IS_KEY_CAN_BACK", keyCanBack);
        bundle.putBoolean("IS_OUT_CAN_BACK", outCanBack);
        menuFragment.setArguments(bundle);

        return menuFragment;
    }

    /**
     * The shorter overloads fill in defaults: no animation, default gravity, width narrowed by 80
     * dp, wrapped height, and both the back key and an outside tap may close the dialog.
     */
    public static CommonMenuFragment newInstance(int layoutId) {
        return newInstance(layoutId, -1, -1, false, false, true, true);
    }

    public static CommonMenuFragment newInstance(int layoutId, int animId) {
        return newInstance(layoutId, animId, -1, false, false, true, true);
    }

    public static CommonMenuFragment newInstance(int layoutId, int animId, int gravity, boolean isfullWidth) {
        return newInstance(layoutId, animId, gravity, isfullWidth, false, true, true);
    }

    public static CommonMenuFragment newInstance(int layoutId, int animId, int gravity, boolean isfullWidth, boolean isfullHeight) {
        return newInstance(layoutId, animId, gravity, isfullWidth, isfullHeight, true, true);
    }

    public static CommonMenuFragment newInstance(int layoutId, boolean isfullWidth) {
        return newInstance(layoutId, -1, -1, isfullWidth, false, true, true);
    }

    public static CommonMenuFragment newInstance(int layoutId, int animId, boolean isfullWidth) {
        return newInstance(layoutId, animId, -1, isfullWidth, false, true, true);
    }

    /**
     * Only the back behaviour is chosen here; size, animation and gravity stay at the defaults.
     */
    public static CommonMenuFragment newInstance(int layoutId, boolean keyCanBack, boolean outCanBack) {
        return newInstance(layoutId, -1, -1, false, false, keyCanBack, outCanBack);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int animId = getArguments().getInt("ANIM_ID");
        // -1 is the sentinel from the short overloads; any other value is applied as a window
        // animation style resource.
        if (-1 != animId) {
            getDialog().getWindow().setWindowAnimations(animId);
        }

        // With IS_OUT_CAN_BACK false, a touch outside the dialog no longer cancels it.
        getDialog().setCanceledOnTouchOutside(getArguments().getBoolean("IS_OUT_CAN_BACK"));

        // Returning true consumes the back key, so the dialog stays open when IS_KEY_CAN_BACK is
        // false. All other keys return false and pass through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return !getArguments().getBoolean("IS_KEY_CAN_BACK");
                } else {
                    return false;
                }
            }
        });

        int layout = getArguments().getInt("VIEW_LAYOUT", 0);
        // attachToRoot is false, so the dialog supplies the parent later and the root's own layout
        // params are still honoured.
        View rootView = inflater.inflate(layout, container, false);

        //监听view
        if (callBackView != null) {
            // The callback is read only here, so a CallBackView registered after the view is
            // created is never invoked for this view.
            ViewHolder holder = new ViewHolder(getContext(), rootView);
            callBackView.backView(holder);
        }
      return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the size follows the current display metrics, e.g. after a
        // rotation.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        boolean isfullScreen = getArguments().getBoolean("IS_FULL_WIDTH");
        boolean isfullHeight = getArguments().getBoolean("IS_FULL_HEIGHT");
        // Width is the full screen width, or the screen width minus dp2px(80); on a 1080 px screen
        // where 80 dp comes to 240 px, that gives 840 px. Height is MATCH_PARENT when full height
        // is set, otherwise customHeight converted with dp2px when it is non-zero, otherwise
        // WRAP_CONTENT.
        getDialog().getWindow().setLayout(isfullScreen ? dm.widthPixels : dm.widthPixels - ScreenUtils.dp2px(getActivity(), 80), isfullHeight ? ViewGroup.LayoutParams.MATCH_PARENT : customHeight != 0 ? ScreenUtils.dp2px(getActivity(), customHeight) : ViewGroup.LayoutParams.WRAP_CONTENT);

        int gravity = getArguments().getInt("GRAVITY");
        // Gravity is applied only when one was passed. The attributes are written back because
        // changing params alone does not update the window.
        if (-1 != gravity) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = gravity;
            getDialog().getWindow().setAttributes(params);
        }

    }

    /**
     * Must be called before the dialog is shown, because onCreateView is the only place the
     * callback is used.
     */
    public void setCallBackView(CallBackView callBackView) {
        this.callBackView = callBackView;
    }

    /**
     * Height in dp. It is used by onResume only when IS_FULL_HEIGHT is false, and 0 keeps
     * WRAP_CONTENT.
     */
    public void setCustomHeight(int customHeight) {
        this.customHeight = customHeight;
    }

    /**
     * 回调view
     */
    public interface CallBackView {
        /**
         * Called once per onCreateView, with a holder bound to the newly inflated root view.
         */
        void backView(ViewHolder holder);
    }

    /**
     * A non-static inner class, so each holder also refers to its fragment. Every setter looks its
     * view up by id under rootView and returns the holder so calls can be chained.
     */
    public class ViewHolder {
        protected Context context;
        /**
         * Caches views by id so that repeated setters on the same id skip findViewById.
         */
        private SparseArray<View> views;
        private View rootView;

        public ViewHolder(Context context, View rootView) {
            this.context = context;
            this.rootView = rootView;
            this.views = new SparseArray<>();
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int viewId) {
            // The cast targets whatever type the caller assigns, so a wrong widget type shows up
            // as a ClassCastException at the call site. An id that is not under rootView yields
            // null, and the setter using it then fails.
            View view = views.get(viewId);

            if (view == null) {
                view = rootView.findViewById(viewId);
                views.put(viewId, view);
            }

            return (T) view;
        }

        /**
         * 添加超链接，可直接跳至浏览器
         */
        public ViewHolder linkify(int viewId) {
            TextView view = getView(viewId);
            // Linkify.ALL makes web addresses, email addresses, phone numbers and map addresses in
            // the text clickable.
            Linkify.addLinks(view, Linkify.ALL);
            return this;
        }

        @SuppressLint("NewApi")
        public ViewHolder setAlpha(int viewId, float alpha) {
            // Before Honeycomb, View.setAlpha does not exist, so a zero-length AlphaAnimation with
            // fillAfter holds the alpha instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getView(viewId).setAlpha(alpha);
            } else {
                AlphaAnimation alpha1 = new AlphaAnimation(alpha, alpha);
                alpha1.setDuration(0); // Make animation instant
                alpha1.setFillAfter(true); // Tell it to persist after the animation ends
                getView(viewId).startAnimation(alpha1);
            }
            return this;
        }

        public ViewHolder setBackgroundColor(int viewId, int color) {
            getView(viewId).setBackgroundColor(color);
            return this;
        }

        /**
         * View.setBackground needs API 16 or later.
         */
        public ViewHolder setBackgroundDrawble(int viewId, Drawable drawable) {
            getView(viewId).setBackground(drawable);
            return this;
        }

        public ViewHolder setBackgroundRes(int viewId, int resId) {
            getView(viewId).setBackgroundResource(resId);
            return this;
        }

        public ViewHolder setBoldText(int viewId, boolean bold) {
            TextView view = getView(viewId);
            // Both branches use the default font family; only the style changes.
            if (bold) {
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            return this;
        }

        /**
         * The view must implement Checkable, e.g. a CheckBox, or the cast throws.
         */
        public ViewHolder setChecked(int viewId, boolean checked) {
            ((Checkable) getView(viewId)).setChecked(checked);
            return this;
        }

        /**
         * This casts to TextView, so it works for a plain TextView and for any subclass of it.
         */
        public ViewHolder setEllipsize(int viewId, TextUtils.TruncateAt ellipsize) {
            ((TextView) getView(viewId)).setEllipsize(ellipsize);
            return this;
        }

        public ViewHolder setEnabled(int viewId, boolean enabled) {
            getView(viewId).setEnabled(enabled);
            return this;
        }

        public ViewHolder setHintText(int viewId, String hintInfo) {
            ((TextView) getView(viewId)).setHint(hintInfo);
            return this;
        }

        public ViewHolder setImageBitmap(int viewId, Bitmap bm) {
            ((ImageView) getView(viewId)).setImageBitmap(bm);
            return this;
        }

        public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
            ((ImageView) getView(viewId)).setImageDrawable(drawable);
            return this;
        }

        /**
         * The drawable resource is resolved through the holder's context resources.
         */
        public ViewHolder setImageDrawableRes(int viewId, int drawableResID) {
            ((ImageView) getView(viewId)).setImageDrawable(context.getResources().getDrawable(drawableResID));
            return this;
        }

        public ViewHolder setImageResource(int viewId, int imageResId) {
            ((ImageView) getView(viewId)).setImageResource(imageResId);
            return this;
        }

        /**
         * ProgressBar clamps the current progress to the new maximum.
         */
        public ViewHolder setMax(int viewId, int max) {
            ((ProgressBar) getView(viewId)).setMax(max);
            return this;
        }

        public ViewHolder setMaxEms(int viewId, int ems) {
            ((TextView) getView(viewId)).setMaxEms(ems);
            return this;
        }

        public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
            getView(viewId).setOnClickListener(listener);
            return this;
        }

        public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
            getView(viewId).setOnLongClickListener(listener);
            return this;
        }

        public ViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
            getView(viewId).setOnTouchListener(listener);
            return this;
        }

        public ViewHolder setProgress(int viewId, int progress) {
            ((ProgressBar) getView(viewId)).setProgress(progress);
            return this;
        }

        public ViewHolder setRating(int viewId, float rating) {
            ((RatingBar) getView(viewId)).setRating(rating);
            return this;
        }

        /**
         * Returns void, so this call ends a setter chain instead of continuing it.
         */
        public void setSelected(int viewId, boolean selected) {
            getView(viewId).setSelected(selected);
        }

        public ViewHolder setSingleLine(int viewId, boolean isSingleLine) {
            ((TextView) getView(viewId)).setSingleLine(isSingleLine);
            return this;
        }

        public ViewHolder setTag(int viewId, Object tag) {
            getView(viewId).setTag(tag);
            return this;
        }

        public ViewHolder setText(int viewId, String text) {
            ((TextView) getView(viewId)).setText(text);
            return this;
        }

        public ViewHolder setTextColor(int viewId, int textColor) {
            ((TextView) getView(viewId)).setTextColor(textColor);
            return this;
        }

        /**
         * textColorRes is a color resource id and is resolved to a color value here. Raw color
         * ints belong in setTextColor.
         */
        public ViewHolder setTextColorRes(int viewId, int textColorRes) {
            ((TextView) getView(viewId)).setTextColor(context.getResources().getColor(textColorRes));
            return this;
        }

        /**
         * Applies one typeface to each listed id and adds subpixel text positioning to the
         * existing paint flags. With no ids, nothing happens.
         */
        public ViewHolder setTypeface(Typeface typeface, int... viewIds) {
            for (int viewId : viewIds) {
                TextView view = getView(viewId);
                view.setTypeface(typeface);
                view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            }
            return this;
        }

        public ViewHolder setVisible(int viewId, boolean visible) {
            // false gives GONE, which also frees the view's layout space; the int overload is the
            // way to get INVISIBLE.
            getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * Set view width through view id（按屏幕密度换算为像素）
         *
         * @param viewId view id
         * @param width  view width
         * @return ViewHolder (for cascade calls)
         */
        public ViewHolder setWidth(int viewId, int width) {
            // 获取屏幕密度
            float density = context.getResources().getDisplayMetrics().density;
            ((TextView) getView(viewId)).setWidth((int) (width * density));
            return this;
        }

        /**
         * max is set first so the new progress is not clamped to the old maximum: with an old max
         * of 100, setting progress 150 with max 200 keeps 150.
         */
        public ViewHolder setProgress(int viewId, int progress, int max) {
            ProgressBar view = getView(viewId);
            view.setMax(max);
            view.setProgress(progress);
            return this;
        }

        /**
         * Same order as the progress overload, so the rating is applied against the new max.
         */
        public ViewHolder setRating(int viewId, float rating, int max) {
            RatingBar view = getView(viewId);
            view.setMax(max);
            view.setRating(rating);
            return this;
        }

        /**
         * parentId is passed as the tag key, so it must be an application resource id; View.setTag
         * throws IllegalArgumentException otherwise.
         */
        public ViewHolder setTag(int viewId, int parentId, Object tag) {
            View view = getView(viewId);
            view.setTag(parentId, tag);
            return this;
        }

        public ViewHolder setText(int viewId, Spannable str) {
            ((TextView) getView(viewId)).setText(str);
            return this;
        }

        /**
         * Takes View.VISIBLE, INVISIBLE or GONE directly.
         */
        public ViewHolder setVisible(int viewId, int visibility) {
            (getView(viewId)).setVisibility(visibility);
            return this;
        }

        /**
         * txtId is a string resource id, unlike the String and Spannable overloads.
         */
        public ViewHolder setText(int viewId, int txtId) {
            ((TextView) getView(viewId)).setText(txtId);
            return this;
        }

    }
}
