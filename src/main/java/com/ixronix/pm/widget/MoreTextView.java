/*
 * Shows text capped at a line limit with a tap-to-expand bar, animating the text height between
 * the capped and the full size. The constructor inflates the layout, reads styled attributes into
 * the fields, then collapses the text, and each later setText collapses it again. Line counts
 * exist only after layout, so every sizing step is posted to run later, and the posted code sets
 * the TextView height by hand as lineHeight times a line count. Clicks on the whole layout toggle
 * the state in onClick, and a registered OnExpandChangeListener hears each toggle.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.pm.R;

public class MoreTextView extends LinearLayout implements View.OnClickListener {
  protected TextView contentText;
  private TextView toggleText;
  public int defaultTextColor = Color.BLACK;
  public int defaultTextSize = 12;
  public int defaultMaxLines = 3;
  protected int textColor;
  protected int maxLines;
  protected float textSize;
  public boolean expanded = false;
  protected String text;
  private Context context;
  private View expandLayout;
  protected ImageView arrowImage;
  private OnExpandChangeListener expandListener;

  public MoreTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Views must exist before readAttributes applies color and size to contentText, and text must
    // be read before updateCollapsedState shows it.
    initView(context);
    readAttributes(context, attrs);
    updateCollapsedState();
  }

  private void initView(Context context) {
    this.context = context;
    inflate(context, R.layout.widget_more_textview, this);
    expandLayout = findViewById(R.id.expand_layout);
    toggleText = (TextView) findViewById(R.id.toggleText);
    contentText = (TextView) findViewById(R.id.contentText);
    arrowImage = (ImageView) findViewById(R.id.arrowImage);
    arrowImage.setImageResource(R.drawable.flash_news_arrow_down);
  }

  /**
   * Converts dp to pixels, rounding to nearest by adding 0.5 before truncation: 10dp at density
   * 2.75 gives 27.5 + 0.5 = 28.
   */
  public static int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  protected void updateCollapsedState() {
    expanded = false;
    contentText.setText(text);
    // Posted so that getLineCount reflects the laid-out text. With lineHeight 40 and maxLines 3,
    // long text is clipped to 120 px and the layout becomes clickable; short text gets exactly its
    // own height and clicks are detached.
    post(new Runnable() {
      @Override
      public void run() {
        if (contentText.getLineCount() > maxLines) {
          expandLayout.setVisibility(VISIBLE);
          arrowImage.setImageResource(R.drawable.flash_news_arrow_down);
          toggleText.setText(R.string.remnant_open);
          contentText.setHeight(contentText.getLineHeight() * maxLines);
          setOnClickListener(MoreTextView.this);
        } else {
          expandLayout.setVisibility(GONE);
          contentText.setHeight(contentText.getLineHeight() * contentText.getLineCount());
          setOnClickListener(null);
        }
      }
    });
  }

  public void doNotExpand() {
    post(new Runnable() {
      @Override
      public void run() {
        expandLayout.setVisibility(GONE);
        contentText.setHeight(contentText.getLineHeight() * contentText.getLineCount());
        setOnClickListener(null);
      }
    });
  }

  /**
   * 属性赋值方法
   */
  protected void readAttributes(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ixronix.pm.R.styleable.MoreTextStyle);
    // Indices 0 to 3 of the MoreTextStyle array are read as max lines, text, color and size; color
    // and size reach contentText only when set in XML, otherwise the TextView keeps its own.
    textColor = typedArray.getColor(2, defaultTextColor);
    textSize = typedArray.getDimensionPixelSize(3, defaultTextSize);
    maxLines = typedArray.getInt(0, defaultMaxLines);
    text = typedArray.getString(1);
    if (typedArray.hasValue(2)) {
      contentText.setTextColor(textColor);
    }
    if (typedArray.hasValue(3)) {
      contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
    typedArray.recycle();
  }

  public TextView getTextView() {
    return contentText;
  }

  @Override
  public void onClick(View v) {
    // Expanding grows to every line, hides the bar and detaches the click handler, so a tap cannot
    // collapse again until setExpand or updateCollapsedState registers it; collapsing shrinks back
    // to maxLines.
    expanded = !expanded;
    contentText.clearAnimation();
    final int deltaValue;
    final int startValue = contentText.getHeight();
    if (expanded) {
      // The delta is measured from the current height, so a cleared animation resumes from
      // wherever it stopped: height 120, lineHeight 40 and 5 lines give 200 - 120 = 80.
      deltaValue = contentText.getLineHeight() * contentText.getLineCount() - startValue;
      expandLayout.setVisibility(GONE);
      setOnClickListener(null);
    } else {
      deltaValue = contentText.getLineHeight() * maxLines - startValue;
      arrowImage.setImageResource(R.drawable.flash_news_arrow_down);
      toggleText.setText(R.string.remnant_open);
    }
    // Each frame sets the height to the start plus the interpolated share of the delta, over 350
    // ms.
    Animation animation = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation t) {
        contentText.setHeight((int) (startValue + deltaValue * interpolatedTime));
      }
    };
    animation.setDuration(350);
    contentText.startAnimation(animation);
    if (expandListener != null) {
      expandListener.onExpandChanged(expanded);
    }
  }

  /**
   * 设置文本展开或折叠状态
   */
  public void setExpand(final boolean expanded) {
    this.expanded = expanded;
    // Unlike onClick, the expanded case keeps the bar and the click handler, with the up arrow and
    // fold label, so a tap can collapse again; text within maxLines goes to doNotExpand, which
    // posts once more.
    post(new Runnable() {
      @Override
      public void run() {
        if (contentText.getLineCount() > maxLines) {
          if (expanded) {
            expandLayout.setVisibility(VISIBLE);
            arrowImage.setImageResource(R.drawable.flash_news_arrow_up);
            toggleText.setText(R.string.public_fold);
            contentText.setHeight(contentText.getLineHeight() * contentText.getLineCount());
            setOnClickListener(MoreTextView.this);
          } else {
            expandLayout.setVisibility(VISIBLE);
            arrowImage.setImageResource(R.drawable.flash_news_arrow_down);
            toggleText.setText(R.string.remnant_open);
            contentText.setHeight(contentText.getLineHeight() * maxLines);
            setOnClickListener(MoreTextView.this);
          }
        } else {
          doNotExpand();
        }
      }
    });
  }

  public void setOnExpandChangeListener(OnExpandChangeListener l) {
    expandListener = l;
  }

  /**
   * 设置文本内容
   */
  public void setText(String text) {
    this.text = text;
    updateCollapsedState();
  }

  /**
   * 设置文本颜色
   */
  public void setTextColor(int color) {
    contentText.setTextColor(color);
  }

  /**
   * 文本展开状态改变事件监听接口
   */
  public interface OnExpandChangeListener {
    void onExpandChanged(boolean expanded);
  }

}
