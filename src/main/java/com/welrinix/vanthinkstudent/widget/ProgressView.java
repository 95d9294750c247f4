/*
 * Draws a text view over a horizontal progress bar. A background drawable fills the padded area. A
 * rectangle whose width is the progress fraction of that area is filled by tiling a bitmap of the
 * progress drawable. onMeasure sizes both drawables and rebuilds the tiled paint, onDraw paints
 * background, bar and then the text on top, and setProgress only stores a clamped value between 0
 * and 1 and requests a redraw.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.Styleable;

public class ProgressView extends AppCompatTextView {
    private float progress;
    private Drawable backgroundDrawable;
    private Drawable progressDrawable;
    private Paint progressPaint;
    private Rect clipRect;

    public ProgressView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    /**
     * Styled index 0 gives the background drawable, 1 the starting progress and 2 the progress
     * drawable, each with a fallback; the array is recycled once read.
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.ProgressView);
        progress = clampProgress(ta.getFloat(1, 0));
        progressDrawable = ContextCompat.getDrawable(context, ta.getResourceId(2,
                R.drawable.shape_progress));
        backgroundDrawable = ContextCompat.getDrawable(context, ta.getResourceId(0,
                R.drawable.shape_progress_background));

        ta.recycle();

        clipRect = new Rect();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background bounds are already inset by padding, so it is drawn before the translate.
        backgroundDrawable.draw(canvas);
        canvas.save();
        // The progress drawable's bounds start at 0,0, so shifting by the padding places the bar
        // inside the padded area; restore undoes the shift before the text is drawn.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        Rect progressDrawableBounds = progressDrawable.getBounds();
        // Example: a padded width of 200 with progress 0.25 gives right = 50, revealing the left
        // quarter of the drawable's image because the shader bitmap matches its bounds.
        clipRect.right = (int) (progress * (progressDrawableBounds.right - progressDrawableBounds
                .left));
        canvas.drawRect(clipRect, progressPaint);
        canvas.restore();
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: measured width 240 with 20 px padding on each side gives background bounds 20
        // to 220 and progress bounds 0 to 200.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight();
        int bottom = getMeasuredHeight() - getPaddingBottom();

        int progressDrawableLeft = 0;
        int progressDrawableTop = 0;
        int progressDrawableRight = right - getPaddingLeft();
        int progressDrawableBottom = bottom - getPaddingTop();

        clipRect.left = progressDrawableLeft;
        clipRect.top = progressDrawableTop;
        // Width is left at zero here; onDraw sets it from the progress on each draw.
        clipRect.right = 0;
        clipRect.bottom = progressDrawableBottom;

        progressDrawable.setBounds(progressDrawableLeft, progressDrawableTop,
                progressDrawableRight,
                progressDrawableBottom);
        backgroundDrawable.setBounds(left, top, right, bottom);
        // Called after setBounds because the shader bitmap takes its size from the progress
        // drawable's new bounds.
        updatePaint();
    }

    public void setProgress(float progress) {
        this.progress = clampProgress(progress);
        invalidate();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * The paint is created once and its shader is replaced on every measure.
     */
    private void updatePaint() {
        if (progressPaint == null) {
            progressPaint = new Paint();
            progressPaint.setStyle(Paint.Style.FILL);
            progressPaint.setAntiAlias(true);
        }
        progressPaint.setShader(createShader(progressDrawable));
    }

    private BitmapShader createShader(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Rect r = drawable.getBounds();
        if (r.right - r.left <= 0 || r.bottom - r.top <= 0) {
            // Nothing to show in an empty area, so a transparent pixel is used instead.
            return new BitmapShader(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
        Bitmap bitmap = Bitmap.createBitmap(r.right - r.left, r.bottom - r.top, Bitmap.Config
                .ARGB_8888);
        // The drawable paints into a bitmap exactly its bounds' size, so one tile maps one to one
        // onto the bar area.
        drawable.draw(new Canvas(bitmap));
        return new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    /**
     * Values above 1 become 1 and values below 0 become 0, e.g. 1.3 gives 1 and -0.2 gives 0.
     */
    private float clampProgress(float progress) {
        if (progress > 1) {
            return 1;
        } else {
            return progress < 0 ? 0 : progress;
        }
    }
}
