/* Stand-in for the BasePopup library 2.x (razerdp.basepopup), which no registry serves: only the members this app calls. */
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A pop-up whose content the subclass makes in onCreateContentView; shown over an anchor at the set
 * gravity, with the background colour as a dim behind it (0 for none).
 */
public abstract class BasePopupWindow {

    public enum GravityMode {
        /** Gravity.TOP puts the pop-up above the anchor, Gravity.RIGHT to its right, and so on. */
        RELATIVE_TO_ANCHOR,
        /** Gravity.TOP aligns the pop-up's top with the anchor's top, and so on. */
        ALIGN_TO_ANCHOR_SIDE
    }

    private final Context context;
    private final PopupWindow popupWindow;
    private final View contentView;
    private int backgroundColor = 0x88000000;
    private GravityMode gravityMode = GravityMode.RELATIVE_TO_ANCHOR;
    private int popupGravity = Gravity.NO_GRAVITY;
    private PopupWindow.OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    public abstract View onCreateContentView();

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        return contentView;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        popupWindow.setWidth(width);
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        popupWindow.setHeight(height);
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        gravityMode = mode;
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Centred on the screen.
     */
    public void showPopupWindow() {
        View decor = contentView.getRootView();
        popupWindow.showAtLocation(decor, Gravity.CENTER, 0, 0);
        dimBehind();
    }

    public void showPopupWindow(View anchor) {
        if (anchor == null) {
            showPopupWindow();
            return;
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect a = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        boolean relative = gravityMode == GravityMode.RELATIVE_TO_ANCHOR;
        int x;
        switch (popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                x = relative ? a.left - width : a.left;
                break;
            case Gravity.RIGHT:
                x = relative ? a.right : a.right - width;
                break;
            case Gravity.CENTER_HORIZONTAL:
                x = a.centerX() - width / 2;
                break;
            default:
                x = a.left;
                break;
        }
        int y;
        switch (popupGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y = relative ? a.top - height : a.top;
                break;
            case Gravity.CENTER_VERTICAL:
                y = a.centerY() - height / 2;
                break;
            case Gravity.BOTTOM:
                y = relative ? a.bottom : a.bottom - height;
                break;
            default:
                y = a.bottom;
                break;
        }
        // kept on screen (the window clips it otherwise)
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        x = Math.max(0, Math.min(x, screenWidth - width));
        y = Math.max(0, Math.min(y, screenHeight - height));
        popupWindow.showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, x, y);
        dimBehind();
    }

    private void dimBehind() {
        if (backgroundColor == 0 || !popupWindow.isShowing()) {
            return;
        }
        View root = popupWindow.getContentView().getRootView();
        if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // Only the colour's alpha is used here, as the window's dim amount, so the colour's
            // RGB is ignored; the library instead paints the whole background colour as a mask
            // behind the pop-up.
            lp.dimAmount = Color.alpha(backgroundColor) / 255f;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, lp);
        }
    }
}
