/*
 * Check box that shows or hides the password in an attached EditText: checked means plain text,
 * unchecked means masked. setEditText must come first, since it installs the checked-change
 * handler, and setInputType and setLetterOrDigit do nothing without the EditText. Outside code
 * hears toggles through setOnPwdCheckedChangeListener, which that handler forwards to.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ixronix.pm.R;

import java.util.regex.Pattern;

public class PwdCheckView extends AppCompatCheckBox {

  private EditText editText;
  private OnCheckedChangeListener checkedListener;
  private boolean boldText = false;

  public PwdCheckView(Context context) {
    super(context);
    initView();
  }

  public PwdCheckView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public PwdCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    setButtonDrawable(R.drawable.common_selector_cb_password);
    setBackgroundColor(Color.TRANSPARENT);
  }

  private void setInputType(boolean showPWDText) {
    if (editText != null) {
      if (showPWDText) {
        //设置EditText的密码可见
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
      } else {
        //设置为隐藏密码
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
      }

      // Bold is only ever turned on here, never off.
      if (boldText) {
        editText.getPaint().setFakeBoldText(true);
      }
      // Resets the typeface because a password input type switches the field to monospace, then
      // puts the cursor back at the end.
      editText.setTypeface(Typeface.DEFAULT);
      editText.setSelection(editText.getText().toString().length());
    }
  }

  public void setBoldText(boolean bold) {
    this.boldText = bold;
  }

  public void setEditText(EditText editText) {
    this.editText = editText;
    // Replaces any listener set directly through setOnCheckedChangeListener, so callers use
    // setOnPwdCheckedChangeListener instead.
    setOnCheckedChangeListener(new OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        setInputType(isChecked);
        if (checkedListener != null) {
          checkedListener.onCheckedChanged(compoundButton, isChecked);
        }
      }
    });
  }

  public void setLetterOrDigit() {
    if (editText != null) {
      editText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          String text = editText.getText().toString();
          // Strips every character outside a-z, A-Z and 0-9, "ab#1" to "ab1"; the setText
          // re-enters this method, which then finds nothing to change and stops.
          String strTrim = Pattern.compile("[^a-zA-Z0-9]").matcher(text).replaceAll("").trim();
          if (!text.equals(strTrim)) {
            editText.setText(strTrim);
            editText.setSelection(strTrim.length());
          }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      });
    }
  }

  public void setOnPwdCheckedChangeListener(OnCheckedChangeListener listener) {
    checkedListener = listener;
  }

  public void setPwdChecked(boolean checked) {
    // setChecked with the current state fires no listener, so the input type is applied directly.
    if (checked == isChecked()) {
      setInputType(checked);
    } else {
      setChecked(checked);
    }
  }
}
