/*
 * A stepper: minus and plus buttons move a number in an EditText by stepUnit, within optional min
 * and max bounds. inputMode 1 keeps whole numbers, and any other mode keeps two decimals through
 * MathUtil. A text watcher checks each edit, refreshes which buttons are enabled and forwards
 * events to one external watcher; button presses also report the formatted value through
 * OnNumberChangeLisner. An optional NumberEditable can veto button presses.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixronix.pm.R;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.MathUtil;

public class NumberEditor extends LinearLayout implements View.OnClickListener {

  private EditText input;
  private ImageView minusButton, plusButton;
  private NumberEditable editableChecker;
  /**
   * maxValue and minValue apply only while hasMax and hasMin are set by setMax or setMin; reset
   * clears both.
   */
  private double minValue = 0, maxValue = 0, stepUnit = 1;
  // 1: integer mode, otherwise two-decimal mode
  private int inputMode = 1;
  private boolean hasMin = false, hasMax = false;
  private double defaultNum = 1;
  private boolean showDefaultWhenAdd = false;
  private View backgroundView;
  private TextWatcher externalWatcher;
  private OnNumberChangeLisner numberChangeListener;

  public NumberEditor(Context context) {
    super(context);
    initView(context);
  }

  public NumberEditor(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public NumberEditor(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * At 0 with showDefaultWhenAdd, jumps to defaultNum instead of stepping. Otherwise a step past
   * max is skipped: max 10, step 3 and value 8 give 11, so nothing changes, yet the listener still
   * receives the current value.
   */
  private void add() {
    if (editableChecker != null && !editableChecker.editable()) {
      return;
    }
    double num = getNum();
    if (num == 0.0 && showDefaultWhenAdd) {
      setNum(defaultNum);
    } else if (!hasMax) {
      setNum(num + stepUnit);
    } else if (num + stepUnit <= maxValue) {
      setNum(num + stepUnit);
    }
    if (numberChangeListener != null) {
      numberChangeListener.onNumberChange(getNumber());
    }
  }

  /**
   * Empty text disables minus and enables plus; otherwise a button is disabled once the value
   * reaches its bound.
   */
  private void updateButtons() {
    String numberStr = input.getText().toString();
    if (TextUtils.isEmpty(numberStr)) {
      minusButton.setEnabled(false);
      plusButton.setEnabled(true);
    } else {
      double num = getNum();
      if (hasMin) {
        if (num <= minValue) {
          minusButton.setEnabled(false);
        } else {
          minusButton.setEnabled(true);
        }
      } else {
        minusButton.setEnabled(true);
      }

      if (hasMax) {
        if (num >= maxValue) {
          plusButton.setEnabled(false);
        } else {
          plusButton.setEnabled(true);
        }
      } else {
        plusButton.setEnabled(true);
      }
    }
  }

  /**
   * Integer mode truncates through an int cast, so 2.9 becomes "2".
   */
  private String formatNumber(double num) {
    String numberStr = "";
    if (inputMode == 1) {
      numberStr = "" + (int) num;
    } else {
      numberStr = MathUtil.get2Double(num);
    }
    return numberStr;
  }

  private String formatString(String num) {
    return formatNumber(MathUtil.getDouble(num));
  }

  private void initView(Context context) {
    inflate(context, R.layout.common_number_add_edit, this);
    backgroundView = findViewById(R.id.line3);
    minusButton = (ImageView) findViewById(R.id.minus_button);
    plusButton = (ImageView) findViewById(R.id.add_button);
    input = (EditText) findViewById(R.id.number_input);
    minusButton.setOnClickListener(this);
    plusButton.setOnClickListener(this);
    input.addTextChangedListener(new TextWatcher() {

      @Override
      public void afterTextChanged(Editable editable) {
        if (inputMode == 1) {
          String inputStr = editable.toString();
          // A lone "0" is cleared, so zero shows as an empty field with minus disabled.
          if (editable.toString().length() == 1 && inputStr.equals("0")) {
            editable.clear();
          }
          updateButtons();
        } else {
          String num = input.getText().toString();
          if (num.contains(".")) {
            String prev = num.substring(num.indexOf(".") + 1, num.length());
            // Text past two decimals is cut, 1.2345 to 1.23; the setText re-enters this watcher,
            // which refreshes the buttons and calls the external watcher, so this pass returns
            // early to avoid doing both twice.
            if (prev.length() > 2) {
              input.setText(num.substring(0, num.indexOf(".") + 3));
              // setText leaves the cursor at the start, so it is moved back to the end.
              input.setSelection(input.getText().toString().length());
              return;
            }
          }
          updateButtons();
        }
        if (externalWatcher != null) {
          externalWatcher.afterTextChanged(editable);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (externalWatcher != null) {
          externalWatcher.beforeTextChanged(s, start, count, after);
        }
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (externalWatcher != null) {
          externalWatcher.onTextChanged(s, start, before, count);
        }
      }
    });
    // Applies the integer keyboard type from the start; setMode can switch later but does not
    // reformat existing text.
    setMode(1);
  }

  private void updateInputType() {
    if (inputMode == 1) {
      input.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else {
      input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
  }

  private void playAddAnim() {
    // Pulses the field from 1x to 1.2x about its center over 50 ms.
    ScaleAnimation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    animation.setDuration(50);
    input.clearAnimation();
    input.setAnimation(animation);
    animation.start();
  }

  /**
   * Mirrors add without the default jump: a step below min is skipped, and the listener is
   * notified either way.
   */
  private void reduce() {
    if (editableChecker != null && !editableChecker.editable()) {
      return;
    }
    double num = getNum();
    if (!hasMin) {
      setNum(num - stepUnit);
    } else if (num - stepUnit >= minValue) {
      setNum(num - stepUnit);
    }
    if (numberChangeListener != null) {
      numberChangeListener.onNumberChange(getNumber());
    }
  }

  public void addOnFocusChangeListener(OnFocusChangeListener listener) {
    input.setOnFocusChangeListener(listener);
  }

  /**
   * Keeps one watcher; a second call replaces the first.
   */
  public void addTextChangedListener(TextWatcher watcher) {
    externalWatcher = watcher;
  }

  public double getDefaultNum() {
    return defaultNum;
  }

  public EditText getEditText() {
    return input;
  }

  public String getMax() {
    return formatNumber(maxValue);
  }

  public double getMin() {
    return minValue;
  }

  public double getNum() {
    String numberStr = input.getText().toString();
    return MathUtil.getDouble(numberStr);
  }

  public String getNumber() {
    String num = input.getText().toString();
    return formatString(num);
  }

  public String getText() {
    return input.getText().toString();
  }

  /**
   * True when no min is set or the value is at or above it; isValidUp checks max the same way.
   */
  public boolean isValidDown() {
    double num = getNum();
    return !hasMin || !(num < minValue);
  }

  public boolean isValidUp() {
    double num = getNum();
    return !hasMax || !(num > maxValue);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.minus_button:
        reduce();
        break;
      case R.id.add_button:
        add();
        break;
    }
  }

  /**
   * Clears bounds, default and text, but leaves stepUnit, mode and showDefaultWhenAdd as they
   * were.
   */
  public void reset() {
    minValue = 0;
    maxValue = 0;
    hasMin = false;
    hasMax = false;
    defaultNum = 1;
    input.setText(null);
  }

  public void setBgColor(int color) {
    backgroundView.setBackgroundColor(color);
  }

  public void setDefaultNum(double num) {
    defaultNum = num;
  }

  public void setDefaultNum(String num) {
    defaultNum = MathUtil.getDouble(num);
  }

  public void setHint(String hint) {
    StyleControlUtil.initHint(input, hint, 12);
  }

  /**
   * Buttons reflect a new bound only on the next text change, since updateButtons is not called
   * here.
   */
  public void setMax(double max) {
    this.maxValue = max;
    this.hasMax = true;
  }

  public void setMax(String max) {
    this.maxValue = MathUtil.getDouble(max);
    this.hasMax = true;
  }

  public void setMin(double minValue) {
    this.minValue = minValue;
    this.hasMin = true;
  }

  public void setMin(String min) {
    this.minValue = MathUtil.getDouble(min);
    this.hasMin = true;
  }

  public void setMode(int mode) {
    inputMode = mode;
    updateInputType();
  }

  /**
   * Setting the text runs the watcher, which refreshes the buttons, so setNum(0) in integer mode
   * leaves an empty field; every call also plays the pulse.
   */
  public void setNum(double num) {
    if (inputMode == 1) {
      input.setText("" + (int) num);
    } else {
      input.setText(MathUtil.get2Double(num));
    }
    StyleControlUtil.setEditText(input);
    playAddAnim();
  }

  public void setNum(String num) {
    setNum(MathUtil.getDouble(num));
  }

  public void setNumberEditable(NumberEditable checker) {
    editableChecker = checker;
  }

  public void setOnNumberChangeLisner(OnNumberChangeLisner lisner) {
    numberChangeListener = lisner;
  }

  public void setShowDefaultNumWhenAdd(boolean showOrNot) {
    showDefaultWhenAdd = showOrNot;
  }

  public void setText(String text) {
    input.setText(text);
    StyleControlUtil.setEditText(input);
  }

  public void setUnit(double unit) {
    stepUnit = unit;
  }

  public interface NumberEditable {
    boolean editable();
  }

  public interface OnNumberChangeLisner {
    void onNumberChange(String num);
  }
}
