/*
 * Draws a circular progress ring, or pie sectors in fill style, with optional centred text that
 * can be split into two colours. Colours, stroke width, text size, max and style come from
 * attributes. The setters change state and call invalidate, and onDraw reads every field afresh
 * each time. onDraw draws the unfilled arc first, then the progress arc from the top, then the
 * text.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.welrinix.lib.core.R;

public class RoundProgressBar extends View {

  private int roundColor;
  private int roundProgressColor;
  private float roundWidth;
  private int textColor;
  private float textSize;
  private int max;
  private int currentProgress;
  private boolean textIsDisplayable;
  /**
   * 0 draws stroked arcs and 1 draws filled sectors joined to the centre.
   */
  private int style;
  /**
   * When true, the first strColorLength characters of the text are drawn in foreTextColor and the
   * rest in backTextColor, instead of the whole text in textColor.
   */
  private boolean colorChanged = false;
  private CharSequence percentStr;
  private int foreTextColor = Color.BLACK;
  private int backTextColor = Color.BLACK;
  /**
   * Number of leading characters drawn in foreTextColor; onDraw caps it at the text length.
   */
  private int strColorLength = 0;

  private Paint paint;
  private RectF progressRect;

  public static enum ProgressStyle {
    STROKE,
    FILL
  }

  public RoundProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initFromAttributes(context, attrs);
  }

  public RoundProgressBar(Context context) {
    this(context, null);
  }

  private void initFromAttributes(Context context, AttributeSet attrs) {
    progressRect = new RectF();
    paint = new Paint();
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
    roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, 0xFFFF0000);
    roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, 0xFF00FF00);
    textColor = a.getColor(R.styleable.RoundProgressBar_textColor, 0xFF00FF00);
    // The defaults 15 and 5 are raw pixel values, not dp.
    textSize = a.getDimension(R.styleable.RoundProgressBar_textSize, 15);
    roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
    max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
    textIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
    style = a.getInt(R.styleable.RoundProgressBar_style, 0);
    a.recycle();
    if (currentProgress > max) {
      currentProgress = max;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The same half-width is also used as the vertical centre, so the ring fits a square as wide
    // as the view, placed at its top.
    int centre = getWidth() / 2;
    // Pulls the radius in by half the stroke so the stroke stays inside the view: width 100 and
    // stroke 10 give radius 45.
    int radius = (int) (centre - roundWidth / 2);
    progressRect.set(centre - radius, centre - radius, centre + radius, centre + radius);

    paint.setColor(roundColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(roundWidth);
    paint.setAntiAlias(true);
    // This call decides the fill; it replaces the STROKE style set above.
    paint.setStyle(style == 1 ? Paint.Style.FILL : Paint.Style.STROKE);

    // This uses integer maths, so the angle is truncated: 1 of 7 gives 51 degrees. A max of 0
    // draws no progress arc. The remaining arc starts where progress ends and is skipped when the
    // ring is full.
    if(currentProgress < max){
      canvas.drawArc(progressRect, currentProgress * 360 / max - 90, 360 - currentProgress * 360 / max,
              style == 1, paint);
    }

    paint.setColor(roundProgressColor);

    // Progress starts at -90 degrees, the top, and sweeps clockwise; e.g. 25 of 100 sweeps 90
    // degrees.
    if (max > 0)
      canvas.drawArc(progressRect, -90, currentProgress * 360 / max,
            style == 1, paint);

    paint.setTextSize(textSize);
    Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
    // Places the baseline so that the font's box is centred vertically in the ring rect.
    float strY = (progressRect.bottom + progressRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;

    if (!TextUtils.isEmpty(percentStr)) {
      if (!colorChanged) {
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        // Text wider than the view is placed as if it were the view width minus two stroke widths;
        // this only moves its start point.
        float strWidth = paint.measureText(percentStr, 0, percentStr.length());
        if(strWidth > getWidth()){
          strWidth = getWidth() - roundWidth * 2;
        }
        if (textIsDisplayable) {
          canvas.drawText(percentStr, 0, percentStr.length(), centre - strWidth / 2, strY, paint);
        }
      } else {
        // A colour length longer than the text is trimmed to it, because it is used as a substring
        // end.
        if (strColorLength > percentStr.length()) {
          strColorLength = percentStr.length();
        }

        paint.setStrokeWidth(0);
        float strWidth = paint.measureText(percentStr, 0,
                percentStr.length());
        // The width of the coloured prefix gives the x at which the second part starts.
        float foreTextWidth = paint.measureText(percentStr, 0, strColorLength);

        if(strWidth > getWidth()){
          strWidth = getWidth() - roundWidth * 2;
          if(foreTextWidth > strWidth){
            foreTextWidth = strWidth;
          }
        }

        if (textIsDisplayable) {
          paint.setColor(foreTextColor);
          canvas.drawText(percentStr, 0, strColorLength, centre
              - strWidth / 2, strY, paint);
          // The second part is skipped when the prefix already fills the width used for placement.
          if (foreTextWidth < strWidth) {
            paint.setColor(backTextColor);
            canvas.drawText(percentStr, strColorLength, percentStr.length(), centre
                - strWidth / 2 + foreTextWidth, strY, paint);
          }
        }
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * 设置背景圆颜色
   */
  public void setRoundColor(int roundColor) {
    this.roundColor = roundColor;
    invalidate();
  }

  /**
   * 设置圆环画笔颜色
   */
  public void setRoundProgressColor(int roundProgressColor) {
    this.roundProgressColor = roundProgressColor;
    invalidate();
  }

  /**
   * 设置文字的颜色
   */
  public void setTextColor(int textColor) {
    this.textColor = textColor;
    invalidate();
  }

  /**
   * 设置当前的进度值
   */
  public void setCurrentProgress(int progress) {
    // Negative values throw, and values above max are stored as max.
    if (progress < 0) {
      throw new IllegalArgumentException("progress not less than 0");
    }
    if (progress > max) {
      progress = max;
    }
    if (progress <= max) {
      currentProgress = progress;
      invalidate();
    }
  }

  /**
   * 设置进度变化环的样式
   */
  public void setStyle(ProgressStyle progressStyle) {
    // Each enum value maps to the int form that the style attribute uses.
    switch (progressStyle) {
      case STROKE:
        style = 0;
        break;
      case FILL:
        style = 1;
        break;
    }
    invalidate();
  }

  /**
   * 是否变色
   */
  public void setColorChanged(Boolean drawColorChanged) {
    colorChanged = drawColorChanged;
    invalidate();
  }

  /**
   * 设置中间字符串
   */
  public void setPercentStr(CharSequence str) {
    // Null or empty strings throw, so once text is set it cannot be cleared.
    if (TextUtils.isEmpty(str)) {
      throw new IllegalArgumentException("percentStr could not be null");
    }
    percentStr = str;
    invalidate();
  }

  /**
   * 设置字符串前一部分的颜色
   */
  public void setForeTextColor(int foreTextColor) {
    this.foreTextColor = foreTextColor;
    invalidate();
  }

  /**
   * 设置字符串后一部分的颜色
   */
  public void setBackTextColor(int backTextColor) {
    this.backTextColor = backTextColor;
    invalidate();
  }

  /**
   * 设置前一部分颜色字符串的长度
   */
  public void setStrColorLength(int strColorLength) {
    // Values above the text length are accepted here and trimmed when drawing.
    if (strColorLength < 0) {
      throw new IllegalArgumentException("strColorLength not less than 0");
    }
    this.strColorLength = strColorLength;
    invalidate();
  }

  /**
   * 设置最大值
   */
  public void setMax(int max) {
    // Zero is accepted; lowering max below the current progress clamps the progress to the new
    // max.
    if (max < 0) {
      throw new IllegalArgumentException("max not less than 0");
    }
    this.max = max;
    if (currentProgress > max) {
      currentProgress = max;
    }
    invalidate();
  }
}
