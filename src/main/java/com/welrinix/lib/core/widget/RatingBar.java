/*
 * Draws a row of star drawables, fills them from the left by the current rating, and can let the
 * user set the rating by touch. The constructor reads the attributes and turns the progress
 * drawable into a repeating bitmap shader. onMeasure fixes the size to the star row. onDraw draws
 * every background star and then one shader-filled rectangle whose width follows the rating.
 * Touches map x to a rating snapped down to stepSize, and the listener is told only when the value
 * changes.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welrinix.lib.core.R;

public class RatingBar extends View {

  private int numStars;
  /**
   * Number of filled stars, which may be fractional, e.g. 1.5.
   */
  private float rating;
  private int starWidth;
  private int starHeight;
  private int interval;
  private float stepSize;
  private Drawable starBackground;
  private Paint progressPaint;
  /**
   * When true, as by default, touches are left to View and the user cannot change the rating.
   */
  private boolean indicator;
  private OnStarChangeListener starChangeListener;

  public RatingBar(Context context) {
    this(context, null);
  }

  public RatingBar(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
    int backgroundResourceId = a
        .getResourceId(R.styleable.RatingBar_background, R.drawable.ic_star_background);
    int progressResourceId = a.getResourceId(R.styleable.RatingBar_progress, R.drawable.ic_star_progress);
    numStars = a.getInt(R.styleable.RatingBar_numStars, 3);
    stepSize = a.getFloat(R.styleable.RatingBar_stepSize, 0.5f);
    rating = a.getFloat(R.styleable.RatingBar_rating, 0);
    interval = (int) a.getDimension(R.styleable.RatingBar_interval, dpToPx(6));
    starWidth = (int) a.getDimension(R.styleable.RatingBar_starWidth, dpToPx(30));
    starHeight = (int) a.getDimension(R.styleable.RatingBar_starHeight, dpToPx(30));
    indicator = a.getBoolean(R.styleable.RatingBar_isIndicator, true);
    a.recycle();

    starBackground = ContextCompat.getDrawable(getContext(), backgroundResourceId);
    progressPaint = new Paint();
    progressPaint.setStyle(Paint.Style.FILL);

    // Without a progress drawable the paint has no shader, so the fill rectangle is drawn in the
    // paint's default colour.
    Drawable starProgress = ContextCompat.getDrawable(getContext(), progressResourceId);
    if (starProgress == null) {
      return;
    }
    starProgress.setBounds(0, 0, starWidth, starHeight);
    Bitmap bitmap = drawableToBitmap(starProgress);
    // Each tile is one star plus the gap after it, so repeating the tile horizontally lines the
    // filled stars up with the background stars at the same pitch.
    BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    progressPaint.setShader(bitmapShader);
  }

  private int dpToPx(float dp) {
    return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5F);
  }

  private Bitmap drawableToBitmap(Drawable drawable) {
    if (drawable == null) {
      return null;
    }
    // The extra interval width stays transparent, because the drawable is bounded to the star
    // size.
    Bitmap bitmap = Bitmap
        .createBitmap(starWidth + interval, starHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.draw(canvas);
    return bitmap;
  }

  private void updateRatingFromTouch(MotionEvent event) {
    // Maps x to stars, snaps down to a multiple of stepSize and clamps to 0..numStars. For
    // example, 3 stars of 30px with 6px gaps give a width of 102; x 10 then gives (40/102 + 0.05)
    // * 3 / 0.5 ≈ 2.65, which truncates to 2 steps, a rating of 1.0.
    float newRating = ((event.getX() + starWidth) / getWidth() + 0.05f)
        * numStars / stepSize;
    newRating = ((int) newRating) * stepSize;
    newRating = Math.max(0, Math.min(numStars, newRating));
    // The listener and the redraw fire only when the snapped value differs from the current
    // rating.
    if (newRating != rating) {
      rating = newRating;
      if (starChangeListener != null) {
        starChangeListener.onStarChange(rating);
      }
      invalidate();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (starBackground == null) {
      return;
    }
    float rating = this.rating;
    for (int i = 0; i < numStars; i++) {
      starBackground
          .setBounds(i * (starWidth + interval), 0, starWidth + i * (starWidth + interval),
              starHeight);
      starBackground.draw(canvas);
    }
    // Covers whole stars plus the gap after each whole star. For example, rating 1.5 with 30px
    // stars and 6px gaps gives 45 + 6 = 51px, which fills the first star and half of the second,
    // since the second starts at 36.
    canvas.drawRect(0, 0, (int) (rating * starWidth + (int) rating * interval), starHeight,
        progressPaint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The size is forced to exactly the star row whatever the parent's spec, e.g. 3 × 30 + 2 × 6 =
    // 102 by 30.
    int w = starWidth * numStars + (numStars - 1) * interval;
    w = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
    int h = MeasureSpec.makeMeasureSpec(starHeight, MeasureSpec.EXACTLY);
    super.onMeasure(w, h);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (indicator) {
      return super.onTouchEvent(event);
    }
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      updateRatingFromTouch(event);
    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
      updateRatingFromTouch(event);
    }
    // Returns true while interactive, so the view keeps receiving the move events of the gesture.
    return true;
  }

  public void setNumStars(int numStars) {
    this.numStars = numStars;
  }

  public void setOnStarChangeListener(OnStarChangeListener listener) {
    this.starChangeListener = listener;
  }

  /**
   * Stored as given, with no clamping or snapping, and the listener is not notified.
   */
  public void setRating(float rating) {
    this.rating = rating;
    invalidate();
  }

  public interface OnStarChangeListener {

    void onStarChange(float rating);
  }
}
