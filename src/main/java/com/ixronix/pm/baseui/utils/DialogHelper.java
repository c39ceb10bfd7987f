/*
 * Fluent builder for the app's standard dialog: the setters only store values. show() creates a
 * Dialog with the FullScreenDialog style, inflates dialog_normal through buildView, applies the
 * cancel options and width, then shows it. buildView picks the body by priority (layout id, then
 * custom View, then text content) and the buttons by priority (single bottom button, then
 * left/right pair, then none). Every button click calls its listener, if any, then dismisses
 * unless autoDismiss is false. Dismissal runs the caller's dismiss listener and then clears the
 * stored context.
 */
package com.ixronix.pm.baseui.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.pm.baseui.R;
import com.ixronix.pm.commonlib.util.SizeUtils;

/**
 * 基础对话框
 */
public class DialogHelper {

    private Context context;

    private View customView;
    /**
     * -1 means unset; buildView uses the layout only when the id is above zero.
     */
    private int customViewId = -1;
    private String title;

    private CharSequence content;
    /**
     * When true, text content containing a newline is left-aligned instead of using
     * contentGravity.
     */
    private boolean lineFeedLeft = false;
    private String leftButtonText;
    /**
     * Colors are ARGB ints passed straight to setTextColor, not resource ids.
     */
    private int leftButtonColor;

    private String rightButtonText;
    private int rightButtonColor;

    /**
     * Assigned in buildView, so getTvLeft and getTvRight return null before show().
     */
    private TextView tvLeft;
    private TextView tvRight;

    private String bottomButtonText;
    private int bottomButtonColor;

    private OnDialogClickListener leftClickListener;
    private OnDialogClickListener rightClickListener;
    private OnDialogClickListener bottomClickListener;
    private boolean canceledOnTouchOutside = true;//默认true
    private boolean cancelable = true;            //默认true

    /**
     * Applied to text content only; ignored when a custom view fills the body.
     */
    private int contentGravity = Gravity.CENTER;
    /**
     * Applied only when a title is set.
     */
    private int titleGravity = Gravity.CENTER;

    // 是否点击对话框Button后自动消失
    private boolean autoDismiss = true;

    /**
     * Called from the wrapper listener installed in show(), before context is cleared.
     */
    private DialogInterface.OnDismissListener dismissListener;

    private DialogHelper(Context context) {
        this.context = context;
    }

    public static DialogHelper create(Context context) {
        return new DialogHelper(context);
    }

    /**
     * Builds the dialog body from the stored settings; the click handlers capture the given dialog
     * so they can dismiss it.
     */
    private View buildView(final Dialog dialog, Context context) {
        View view = View.inflate(context, R.layout.dialog_normal, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        LinearLayout layoutContent = view.findViewById(R.id.layoutContent);
        TextView tvContent = view.findViewById(R.id.tvContent);
        View layoutTwoTv = view.findViewById(R.id.layoutTwoTv);
        // Lets long text scroll inside the content view.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvLeft = view.findViewById(R.id.tvLeft);
        tvRight = view.findViewById(R.id.tvRight);
        TextView tvSingle = view.findViewById(R.id.tvSingle);

        // A null or empty title hides the heading view.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
            // 调整上间距
            ViewGroup.MarginLayoutParams contentLp = (ViewGroup.MarginLayoutParams) layoutContent.getLayoutParams();
            contentLp.topMargin = SizeUtils.dp2px(15.0F);
            layoutContent.setLayoutParams(contentLp);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setGravity(titleGravity);
            tvTitle.setText(title);
        }

        // A layout id wins over a custom View, which wins over text; content and contentGravity
        // are then ignored.
        if (customViewId > 0) {
            layoutContent.removeAllViews();
            layoutContent.addView(View.inflate(context, customViewId, null));
        } else if (customView != null) {
            layoutContent.removeAllViews();
            // Added directly, so the view must not already have a parent, for example from an
            // earlier show().
            layoutContent.addView(customView);
        } else {
            // Example: with lineFeedLeft set, content "a\nb" is left-aligned, while "ab" keeps
            // contentGravity.
            if (!TextUtils.isEmpty(content) && lineFeedLeft && content.toString().contains("\n")) {
                tvContent.setGravity(Gravity.LEFT);
            } else {
                tvContent.setGravity(contentGravity);
            }
            tvContent.setText(content);
        }

        // A non-empty bottom text hides the left/right pair, so the leftButton and rightButton
        // settings are ignored.
        if (!TextUtils.isEmpty(bottomButtonText)) {
            layoutTwoTv.setVisibility(View.GONE);
            tvSingle.setVisibility(View.VISIBLE);
            tvSingle.setText(bottomButtonText);
            tvSingle.setTextColor(bottomButtonColor);
            tvSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bottomClickListener != null) {
                        bottomClickListener.onClick(dialog, v);
                    }
                    if (autoDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            // With neither side's text set, no button is shown.
            if (TextUtils.isEmpty(leftButtonText) && TextUtils.isEmpty(rightButtonText)) {
                layoutTwoTv.setVisibility(View.GONE);
                tvSingle.setVisibility(View.GONE);
            } else {
                // Both views show when either text is set; a side without text stays visible but
                // empty.
                layoutTwoTv.setVisibility(View.VISIBLE);//则显示
                tvSingle.setVisibility(View.GONE);
                tvLeft.setText(leftButtonText);
                tvLeft.setTextColor(leftButtonColor);
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (leftClickListener != null) {
                            leftClickListener.onClick(dialog, v);
                        }
                        if (autoDismiss) {
                            dialog.dismiss();
                        }
                    }
                });
                tvRight.setText(rightButtonText);
                tvRight.setTextColor(rightButtonColor);
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rightClickListener != null) {
                            rightClickListener.onClick(dialog, v);
                        }
                        if (autoDismiss) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }
        return view;
    }

    /**
     * False keeps the dialog open after any button tap; the listener must then dismiss it itself.
     */
    public DialogHelper autoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public DialogHelper bottomBtnClickListener(OnDialogClickListener bottomClickListener) {
        this.bottomClickListener = bottomClickListener;
        return this;
    }

    /**
     * Empty or null text leaves the left/right pair in charge.
     */
    public DialogHelper bottomButton(String singleButtonText, int singleButtonColor) {
        this.bottomButtonText = singleButtonText;
        this.bottomButtonColor = singleButtonColor;
        return this;
    }

    /**
     * 是否可取消
     */
    public DialogHelper cancelable(boolean cancelable) {
        // False also stops back-press from closing the dialog; defaults to true.
        this.cancelable = cancelable;
        return this;
    }


    /**
     * 是否点击外围可消失
     */
    public DialogHelper canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * CharSequence, so styled text keeps its spans; lineFeedLeft checks its toString for a
     * newline.
     */
    public DialogHelper content(CharSequence content) {
        this.content = content;
        return this;
    }

    public DialogHelper contentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    /**
     * Used only when no positive layout id was set through customView(int).
     */
    public DialogHelper customView(View view) {
        this.customView = view;
        return this;
    }

    /**
     * Ids of zero or below are ignored and fall back to the View or text.
     */
    public DialogHelper customView(int viewId) {
        this.customViewId = viewId;
        return this;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public DialogHelper leftBtnClickListener(OnDialogClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        return this;
    }

    public DialogHelper leftButton(String leftButtonText, int leftButtonColor) {
        this.leftButtonText = leftButtonText;
        this.leftButtonColor = leftButtonColor;
        return this;
    }

    public DialogHelper lineFeedLeft(boolean lineFeedLeft) {
        this.lineFeedLeft = lineFeedLeft;
        return this;
    }

    public DialogHelper onDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }
    public DialogHelper rightBtnClickListener(OnDialogClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        return this;
    }

    public DialogHelper rightButton(String rightButtonText, int rightButtonColor) {
        this.rightButtonText = rightButtonText;
        this.rightButtonColor = rightButtonColor;
        return this;
    }

    /**
     * Each call builds a new Dialog and rebinds tvLeft and tvRight to its views.
     */
    public Dialog show() {
        final Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
        dialog.setContentView(buildView(dialog, context));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        // 设置dialog的宽
        int margin = context.getResources().getDimensionPixelSize(R.dimen.dialog_width_margin);
        // Example: a 1080 px wide display with a 40 px margin gives 1080 - 80 = 1000 px.
        int dialogWidth = context.getResources().getDisplayMetrics().widthPixels - margin * 2;
        Window dialogWindow = dialog.getWindow();
        // getWindow can be null, in which case the default size is kept.
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = dialogWidth;
            dialogWindow.setAttributes(layoutParams);
        }

        // Wraps the caller's listener so the context reference is dropped after every dismissal.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
                context = null;
            }
        });

        if (context != null) {
            dialog.show();
        }
        // Returned so the caller can dismiss or adjust it later.
        return dialog;
    }

    public DialogHelper title(String title) {
        this.title = title;
        return this;
    }

    public DialogHelper titleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
        return this;
    }
}
