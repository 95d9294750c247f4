/*
 * An ImageView that sizes itself to a width-to-height ratio from the aspectRatio attribute, by
 * rewriting the measure specs before ImageView measures.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrinix.lib.core.R;

public class RatioImageView extends AppCompatImageView {

  /**
   * Width divided by height; zero or a negative value leaves measuring to ImageView.
   */
  private float ratio;

  public RatioImageView(Context context) {
    this(context, null);
  }

  public RatioImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RatioImageView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
    ratio = a.getFloat(R.styleable.RatioImageView_aspectRatio, 1.0f);
    a.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (ratio <= 0) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      int h = MeasureSpec.getSize(heightMeasureSpec);
      int w = MeasureSpec.getSize(widthMeasureSpec);
      int hMode = MeasureSpec.getMode(heightMeasureSpec);
      int wMode = MeasureSpec.getMode(widthMeasureSpec);
      // When both sides are exact, the side that is too long is shrunk: 300 by 100 at ratio 2
      // becomes 200 by 100, while 100 by 100 becomes 100 by 50.
      if (hMode == MeasureSpec.EXACTLY && wMode == MeasureSpec.EXACTLY) {
        if (w / (float) h > ratio) {
          w = (int) (h * ratio);
        } else {
          h = (int) (w / ratio);
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
      } else if (hMode == MeasureSpec.EXACTLY) {
        w = (int) (h * ratio);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
      } else if (wMode == MeasureSpec.EXACTLY) {
        h = (int) (w / ratio);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
      }
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  /**
   * The new ratio is read on the next measure pass.
   */
  public void setRatio(float ratio) {
    this.ratio = ratio;
  }
}
