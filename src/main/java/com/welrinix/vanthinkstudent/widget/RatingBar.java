/*
 * Draws a row of star drawables separated by gaps and paints a filled region over them whose width
 * follows a fractional rating. The region is a rectangle painted with a repeating bitmap of one
 * filled star plus its gap, so each tile lines up with one empty star. Unless the view is an
 * indicator, touch down and move map the x position to a stepped rating, redraw and report the
 * change. The view always measures to exactly the size of its stars.
 */
package com.welrinix.vanthinkstudent.widget;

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

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.Styleable;

public class RatingBar extends View {
    private OnStarChangeListener starChangeListener;
    private boolean isIndicator;
    private int numStars;
    private int starWidth;
    private int starHeight;
    private int starGap;
    private float rating;
    private float stepSize;
    private Paint progressPaint;
    private Drawable emptyStar;

    public RatingBar(Context context) {
        this(context, null);
    }

    public interface OnStarChangeListener {
        void onRatingChanged(float rating);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The indicator attribute defaults to true, so touch changes the rating only when it is
        // turned off.
        if (isIndicator) {
            return super.onTouchEvent(e);
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            updateRatingFromTouch(e);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            updateRatingFromTouch(e);
        }
        // Every event is consumed when not an indicator, so move events keep arriving after the
        // down.
        return true;
    }

    private void updateRatingFromTouch(MotionEvent e) {
        // Maps x to a rating and floors it to a multiple of stepSize. Example: 3 stars 90 px wide
        // with 18 px gaps give a width of 306. x = 100 yields ((100 + 90) / 306 + 0.05) * 3 =
        // 2.01, which floors to 2.0 with stepSize 0.5. x = 0 already gives 1.0. The right part of
        // the last star would give more than numStars, so the result is capped at numStars.
        float x = e.getX();
        x = x + starWidth;
        x = x / getWidth();
        x = x + 0.05f;
        x = x * numStars;
        x = ((int) (x / stepSize)) * stepSize;
        x = Math.min(x, numStars);
        // Moves that stay within one step leave the rating equal, so no redraw or callback
        // happens.
        if (x != rating) {
            rating = x;
            if (starChangeListener != null) {
                starChangeListener.onRatingChanged(x);
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (emptyStar == null) {
            return;
        }
        int preDrawCount = (int) rating;

        for (int i = 0; i < numStars; i++) {
            // Example: with 30 px stars and a 6 px gap, star i starts at 36 * i.
            int left = i * (starWidth + starGap);
            int right = left + starWidth;
            int top = 0;
            int bottom = starHeight;
            emptyStar.setBounds(left, top, right, bottom);
            emptyStar.draw(canvas);
        }

        // Filled width covers the rated stars plus the gaps before each whole star
        int right = (int) (starWidth * rating + preDrawCount * starGap);
        int bottom = starHeight;
        // Example: rating 2.5 with 30 px stars and 6 px gaps gives 75 + 12 = 87, covering two
        // stars and half of the third, which starts at 72.
        canvas.drawRect(0, 0, right, bottom, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent constraints are ignored; e.g. 3 stars of 30 px with 6 px gaps measure 102 by 30.
        int width = starWidth * numStars + (numStars - 1) * starGap;
        int height = starHeight;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setNumStars(int numStars){
        // Read by onMeasure, onDraw and the touch mapping.
        this.numStars = numStars;
    }

    public void setOnStarChangeListener(OnStarChangeListener starChangeListener) {
        this.starChangeListener = starChangeListener;
    }

    public void setRating(float rating) {
        // The value is stored as given, with no clamping or stepping, and the listener is not
        // called.
        this.rating = rating;
        invalidate();
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Styled indices: 0 empty star, 4 filled star, 3 star count, 8 step size, 5 rating, 1 gap,
        // 7 width, 6 height and 2 indicator, each with a fallback.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.RatingBar);
        int emptyStarId = ta.getResourceId(0, R.drawable
                .ic_star_background);
        int filledStarId = ta.getResourceId(4, R.drawable
                .ic_star_progress);
        numStars = ta.getInt(3, 3);
        stepSize = ta.getFloat(8, 0.5f);
        rating = ta.getFloat(5, 0);
        starGap = (int) ta.getDimension(1, dpToPx(6));
        starWidth = (int) ta.getDimension(7, dpToPx(30));
        starHeight = (int) ta.getDimension(6, dpToPx(30));
        isIndicator = ta.getBoolean(2, true);
        ta.recycle();

        emptyStar = ContextCompat.getDrawable(getContext(), emptyStarId);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        Drawable filledDrawable = ContextCompat.getDrawable(getContext(), filledStarId);
        // Without a filled drawable the paint keeps no shader, so the filled region is painted in
        // the paint's plain default color.
        if (filledDrawable == null) {
            return;
        }
        // The bounds cover only the star, so the bitmap's extra starGap columns stay transparent
        // and form the gap in each tile.
        filledDrawable.setBounds(0, 0, starWidth, starHeight);
        progressPaint.setShader(new BitmapShader(drawableToBitmap(filledDrawable), Shader.TileMode
                .REPEAT, Shader.TileMode
                .REPEAT));
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // One tile is a star plus a gap wide, matching the spacing in onDraw so the repeat stays
        // aligned with the empty stars.
        Bitmap bitmap = Bitmap.createBitmap(starWidth + starGap, starHeight, Bitmap.Config
                .ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel; e.g. 6 dp at density 2.75
        // gives 16.5 + 0.5, so 17.
        return (int) (dp * density + 0.5f);
    }
}
