/*
 * Wraps a NumberEditor for one chart index parameter, keeps it inside [min, max] and remembers the
 * last accepted value. Input is validated when the field loses focus. An empty field is reset to
 * the last valid value, an out-of-range number is clamped to the nearer bound, and each correction
 * shows a toast built from the range. Every text change notifies the param-changed listener with
 * only the index type, so the listener reads the value back itself. The editor's own number-change
 * callback also overwrites the last valid value.
 */
package com.ixronix.pm.market.ui.widget.chart;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.widget.NumberEditor;

public class IndexEditor {

    private NumberEditor numberEditor;
    private int indexType;
    private int min;
    private int max;
    private int lastValidNum;//  上次输入的有效数值
    private String paramType;//参数类型
    private int defaultNum;

    private String hint;
    private OnIndexParamChangedListener paramChangedListener;

    public interface OnIndexParamChangedListener {
        void onIndexParamChanged(int indexType);
    }

    public IndexEditor(int indexType, String paramType, NumberEditor numberEditor, int lastValidNum, int min, int max, int defaultNum) {
        this.indexType = indexType;
        this.paramType = paramType;
        this.numberEditor = numberEditor;
        this.min = min;
        this.max = max;
        this.defaultNum = defaultNum;
        this.lastValidNum = lastValidNum;
        // Formatted once here from the constructor's bounds, min first and then max.
        this.hint = String.format(ApplicationProvider.provide().getString(R.string.index_overflow), min, max);
        setupEditor();
    }

    /**
     * The initial number is set before any listener is attached, so it neither reaches the
     * param-changed listener nor passes through the number-change callback.
     */
    private void setupEditor() {
        numberEditor.setMode(1);
        numberEditor.setBgColor(Color.TRANSPARENT);
        numberEditor.setNum(lastValidNum);
        numberEditor.setMin(min);
        numberEditor.setMax(max);
        numberEditor.addOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation runs only when focus is lost, so while typing the field can hold an
                // out-of-range value.
                if (!hasFocus) {
                    //  输入框失去焦点
                    if (TextUtils.isEmpty(numberEditor.getText())) {
                        showInvalidToast();
                        //  恢复上一次输入的有效数值
                        numberEditor.setNum(lastValidNum);
                    } else {
                        // For example, with range 5..30 an input of 2 becomes 5, 45 becomes 30,
                        // and 12 is kept and recorded.
                        int inputNum = MathUtil.convertToInt(numberEditor.getNumber());
                        if (inputNum<min) {
                            showInvalidToast();
                            lastValidNum = min;
                            numberEditor.setNum(min);
                        } else if (inputNum>max) {
                            showInvalidToast();
                            lastValidNum = max;
                            numberEditor.setNum(max);
                        } else {
                            lastValidNum = MathUtil.convertToInt(numberEditor.getNumber());
                        }
                    }
                }
            }
        });

        numberEditor.setOnNumberChangeLisner(new NumberEditor.OnNumberChangeLisner() {
            @Override
            public void onNumberChange(String number) {
                // Records whatever the editor reports without the min/max check done on focus
                // loss. The editor was given the same bounds through setMin and setMax.
                lastValidNum = MathUtil.convertToInt(number);
            }
        });

        numberEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every text edit, passing only the index type; the listener must read
                // the value from this object or the editor.
                if (paramChangedListener != null) {
                    paramChangedListener.onIndexParamChanged(indexType);
                }
            }
        });

        // Stops the soft keyboard from replacing the screen with its full-screen extract editor,
        // which it otherwise tends to do in landscape.
        numberEditor.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    public int getDefaultNum() {
        return defaultNum;
    }

    public String getHint() {
        return hint;
    }

    public int getIndexType() {
        return indexType;
    }

    public int getLastValidNum() {
        return lastValidNum;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public NumberEditor getNumberEditor() {
        return numberEditor;
    }

    public String getParamType() {
        return paramType;
    }

    public void setDefaultNum(int defaultNum) {
        this.defaultNum = defaultNum;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public void setLastValidNum(int lastValidNum) {
        this.lastValidNum = lastValidNum;
    }

    /**
     * setMin and setMax change only the bounds checked on focus loss. The NumberEditor's own
     * min/max and the hint keep the constructor values.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setNumberEditor(NumberEditor numberEditor) {
        this.numberEditor = numberEditor;
    }

    public void setOnIndexParamChangedListener(OnIndexParamChangedListener paramChangedListener){
        this.paramChangedListener = paramChangedListener;
    }

    /**
     * Public so callers can show the same range message after their own checks.
     */
    public void showInvalidToast() {
        ToastUtil.showToast(hint);
    }
}
