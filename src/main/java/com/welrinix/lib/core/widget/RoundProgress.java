/*
 * Draws a row of equal dots, colouring the first itemCurrentNum dots in one colour and the rest in
 * another. The attributes set the dot size, the gap, the two counts and the two colours. onMeasure
 * fixes the view to the size of the row, and onDraw places each dot from its index. setProgress
 * updates the counts and asks for a new layout and a redraw.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.lib.core.R;

public class RoundProgress extends View {

  private float itemDiameter;
  private float itemInterval;
  private int itemTotalNum;
  private int itemCurrentNum;
  private int itemCurrentColor;
  private int itemTotalColor;
  private Paint paint = new Paint();

  public RoundProgress(Context context) {
    this(context, null);
  }

  public RoundProgress(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint.setAntiAlias(true);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgress);
    itemDiameter = a.getDimension(R.styleable.RoundProgress_itemDiameter, 0);
    itemInterval = a.getDimension(R.styleable.RoundProgress_itemInterval, 0);
    itemTotalNum = a.getInt(R.styleable.RoundProgress_itemTotalNum, 0);
    itemCurrentNum = a.getInt(R.styleable.RoundProgress_itemCurrentNum, 0);
    itemCurrentColor = a.getColor(R.styleable.RoundProgress_itemCurrentColor, Color.GREEN);
    itemTotalColor = a.getColor(R.styleable.RoundProgress_itemTotalColor, Color.GRAY);
    a.recycle();
  }

  /** Colours the first current of total dots; the width follows the new total. */
  public void setProgress(int current, int total) {
    itemCurrentNum = current;
    itemTotalNum = total;
    requestLayout();
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Dot i is centred at i × (diameter + interval) + diameter / 2, and vertically in the view; a
    // current count at or above the total colours every dot.
    for (int i = 0; i < itemTotalNum; i++) {
      paint.setColor(i < itemCurrentNum ? itemCurrentColor : itemTotalColor);
      float centerX = i * (itemDiameter + itemInterval) + itemDiameter / 2;
      canvas.drawCircle(centerX, getHeight() / 2, itemDiameter / 2, paint);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width is forced to the row only when there is at least one dot and the current count is
    // not negative, e.g. 5 dots of 10px with 4px gaps give 66px; otherwise the parent's width spec
    // is kept.
    if (itemTotalNum >= 1 && itemCurrentNum >= 0) {
      widthMeasureSpec = MeasureSpec
          .makeMeasureSpec((int) (itemTotalNum * itemDiameter + itemInterval * (itemTotalNum - 1)),
              MeasureSpec.EXACTLY);
    }
    // The height is always exactly one diameter.
    heightMeasureSpec = MeasureSpec
        .makeMeasureSpec((int) (itemDiameter), MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
