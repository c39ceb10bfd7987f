/*
 * Static helpers that adjust how views look and behave. Enabled state is shown by the background
 * drawable's alpha, the hint gets a fixed size through a span, text selection menus are
 * suppressed, and the cursor can be moved to the end of the text.
 */
package com.ixronix.pm.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.pm.R;

@SuppressLint("ResourceAsColor")
public class StyleControlUtil {

    // 切换线性布局的可用状态
    public static void changeLinearLayoutState(LinearLayout layout, boolean isEnable) {
        // When the layout has no background nothing changes, not even its enabled state.
        Drawable drawable = layout.getBackground();
        if (drawable != null) {
            if (isEnable) {
                layout.setEnabled(true);
                drawable.setAlpha(255);
            } else {
                layout.setEnabled(false);
                // 75 of 255 leaves the disabled background at roughly 29 percent opacity.
                drawable.setAlpha(75);
            }
        }
    }

    public static void initHint(TextView text, String hint, int textSize) {
        // 如果为null跳过
        if (text == null) {
            return;
        }
        // A null hint clears the hint instead of building an empty span.
        if (hint == null) {
            text.setHint(null);
        } else {
            SpannableString span = new SpannableString(hint);
            // The true flag makes textSize a dp value; the span covers the whole hint from 0 to
            // its length.
            AbsoluteSizeSpan hintSpan = new AbsoluteSizeSpan(textSize, true);
            span.setSpan(hintSpan, 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableString newhint = new SpannableString(span);
            text.setHint(newhint);
        }
    }


    /**
     * 设置按钮的可用状态
     */
    public static <T extends TextView> void setButtonStatus(Context context, T view, boolean checked) {

        // With a background, the disabled look is alpha 66 of 255; without one, only the enabled
        // flag changes.
        Drawable drawable = view.getBackground();

        if (drawable != null) {
            if (checked) {
                drawable.setAlpha(255);
                view.setEnabled(true);
                // The text colour is white in every branch, so only alpha and the enabled state
                // differ between states.
                view.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                drawable.setAlpha(66);
                view.setEnabled(false);
                view.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        } else {

            view.setEnabled(checked);
            if (checked) {
                view.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                view.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

        }
    }

    public static void setCanNotCopy(EditText mCodeText) {
        // Replaces the selection action mode callback so long-press selection does not open the
        // cut, copy and paste menu.
        mCodeText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here cancels creation of the action mode, which is what keeps
                // the menu from appearing.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });
    }
    /**
     * 设置光标到文字的最后面
     */

    public static void setEditText(EditText editText) {
        //光标移动到文字后面
        editText.setSelection(editText.getText().length());
    }
}
