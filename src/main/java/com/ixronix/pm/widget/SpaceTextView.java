/*
 * Spreads out a TextView's characters by putting a non-breaking space between neighbours and
 * narrowing those gaps with a horizontal scale span. The text as given is kept in a field and
 * returned by getText, while the widget shows the spaced copy. setText and setSpacing both rebuild
 * the shown text, and the constructors run syncText so the text is spaced again once the spacing
 * field holds its initial value.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SpaceTextView extends AppCompatTextView {

  private float spacing = 8.0f;
  private CharSequence text;

  public SpaceTextView(Context context) {
    super(context);
    // The super constructor may call setText before the fields above are set, so the kept text is
    // spaced again here.
    syncText();
  }

  public SpaceTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    syncText();
  }

  public SpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    syncText();
  }

  private void applySpacing() {
    if (text == null) {
      return;
    }
    final StringBuilder builder = new StringBuilder();
    for (int index = 0; index < text.length(); index++) {
      builder.append(text.charAt(index));
      if (index + 1 < text.length()) {
        final String origin = text.charAt(index) + "";
        final String next = text.charAt(index + 1) + "";
        //如果是纯英文就可以没有空格
        if (!isEnglish(origin)
            || !isEnglish(next)) {
          builder.append("\u00A0"); // non-breaking
        }
      }
    }

    final SpannableString finalText = new SpannableString(builder.toString());
    final int sLength = builder.toString()
        .length();
    if (sLength > 1) {
      // 缩放每个奇数位置字符的宽度
      for (int index = 1; index < builder.toString()
          .length(); index += 2) {
        finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    super.setText(finalText, BufferType.SPANNABLE);
  }

  private void syncText() {
    // If the super constructor stored no text through the overridden setText, the text TextView
    // already holds is taken as the original.
    if (this.text == null) {
      this.text = super.getText();
    }
    applySpacing();
  }

  public static boolean isEnglish(String str) {
    return str.matches("^[a-zA-Z]*");
  }

  public float getSpacing() {
    return this.spacing;
  }

  /**
   * Returns the unspaced original text, not the spaced text that is displayed.
   */
  @Override public CharSequence getText() {
    return this.text;
  }

  public void setSpacing(float spacing) {
    this.spacing = spacing;
    applySpacing();
  }

  @Override public void setText(CharSequence text, BufferType type) {
    this.text = text;
    applySpacing();
  }
}
