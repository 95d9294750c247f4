/*
 * Draws the image view's drawable clipped to a rounded rectangle, with an optional border, and can
 * square off chosen corners. On each draw the drawable is rendered into an off-screen bitmap the
 * size of the view, and that bitmap becomes a clamped shader. The shader paint then fills a
 * rounded rectangle; ImageView's own onDraw is not called. A corner radius of 0 in the layout
 * becomes half the measured height, which gives pill-shaped ends. Corners named in the
 * except-corners string are repainted square, and the border is drawn only when no corner is
 * excepted.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrinix.vanthinkstudent.Styleable;

public class RoundedCornersImageView extends AppCompatImageView {

    /**
     * Keys that onDraw looks for with contains in exceptCorners, so a value such as
     * "leftTop|rightBottom" selects two corners.
     */
    public String leftTopCorner = "leftTop";
    public String leftBottomCorner = "leftBottom";
    public String rightTopCorner = "rightTop";
    public String rightBottomCorner = "rightBottom";

    private Paint paint;
    private RectF bounds;
    private Paint borderPaint;
    private float radius;
    private float borderWidth;
    private String exceptCorners;

    /**
     * Kept between draws and reused while the measured size stays the same.
     */
    private Bitmap bitmap;

    public RoundedCornersImageView(Context context) {
        this(context, null);
    }

    public RoundedCornersImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornersImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bounds = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);

        //获取布局文件中的自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs,
                Styleable.RoundedCornersImageView);
        radius = array.getDimension(3, 0);
        borderWidth = array.getDimension(2, 0);

        int borderColor = array.getColor(1, Color.WHITE);

        exceptCorners = array.getString(0);

        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);

        //回收
        array.recycle();
    }

    private BitmapShader createShader(Drawable drawable) {
        // A new bitmap is made only when the size changes; otherwise the same pixels are
        // overwritten.
        if (bitmap == null || bitmap.getWidth() != getMeasuredWidth() || bitmap.getHeight() != getMeasuredHeight()) {
            bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // The white fill wipes the previous frame, so transparent parts of the drawable show white
        // instead of stale pixels.
        canvas.drawColor(Color.WHITE);//clear原来的缓存
        drawable.draw(canvas);
        // Hook for subclasses to paint over the drawable before the bitmap becomes the shader.
        onDrawBitmap(canvas);

        return new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
    }

    protected void onDrawBitmap(Canvas canvas) {
        // do nothing
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //获取图片资源
        Drawable drawable = getDrawable();
        if (drawable == null)
            return;

        //设置图片所在的矩形区域为ImageView的宽和高
        bounds.left = 0;
        bounds.right = getMeasuredWidth();
        bounds.top = 0;
        bounds.bottom = getMeasuredHeight();

        BitmapShader shader = createShader(drawable);
        paint.setShader(shader);
        // The shader starts at the view's origin, so the rounded rectangle shows the bitmap pixel
        // for pixel.
        canvas.drawRoundRect(bounds, radius, radius, paint);

        // Corner radius of the inset border: e.g. radius 20 and border 4 give 18, which keeps the
        // border curve parallel to the image edge.
        float borderHalfWidth = radius - borderWidth / 2;

        //没有例外的角时描绘圆角外边框，否则用直角覆盖指定的角
        if (TextUtils.isEmpty(exceptCorners)) {
            if (borderWidth != 0) {
                // Inset by half the border width because the stroke is centred on the path; with a
                // border of 4 the rectangle starts at 2.
                canvas.drawRoundRect(bounds.left + borderWidth / 2, bounds.top + borderWidth / 2, bounds.right - borderWidth / 2, bounds.bottom - borderWidth / 2, borderHalfWidth, borderHalfWidth, borderPaint);
            }
        } else {
            if (exceptCorners.contains(leftTopCorner)) {
                // A square painted with the shader paint fills the corner that the rounded
                // rectangle cut away with image pixels, so that corner looks square.
                canvas.drawRect(0, 0, borderHalfWidth, borderHalfWidth, paint);
            }
            if (exceptCorners.contains(leftBottomCorner)) {
                canvas.drawRect(0, bounds.bottom - borderHalfWidth, borderHalfWidth, bounds.bottom, paint);
            }
            if (exceptCorners.contains(rightTopCorner)) {
                canvas.drawRect(bounds.right - borderHalfWidth, 0, bounds.right, borderHalfWidth, paint);
            }
            if (exceptCorners.contains(rightBottomCorner)) {
                canvas.drawRect(bounds.right - borderHalfWidth, bounds.bottom - borderHalfWidth, bounds.right, bounds.bottom, paint);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only while radius is still 0. Once a nonzero value is set it stays, so later
        // changes in height do not update it.
        if (radius == 0) {
            //设置默认的圆角大小
            radius = getMeasuredHeight() / 2f;
        }
    }

    /**
     * Takes the same corner keys as the layout attribute; null or empty restores all rounded
     * corners and the border.
     */
    public void setExceptRadius(String exceptRadius) {
        this.exceptCorners = exceptRadius;
        invalidate();
    }
}
