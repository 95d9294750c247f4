/*
 * Draws an image inside a white rounded frame with a triangle cut from its top-left corner. onDraw
 * first paints the white rounded background over the whole view and erases the corner triangle
 * with a CLEAR paint. It then renders the drawable into a bitmap smaller by the padding on every
 * side and cuts the same triangle from that bitmap. Finally it paints the bitmap through a
 * BitmapShader as a rounded rect offset by the padding.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 白色圆角外框的 imageview，左上角切去一个三角形。
 */

public class ActivityImageView extends AppCompatImageView {

    /**
     * Field initializers run after the superclass constructor, so getContext() is already
     * available to dpToPx here.
     */
    private int radius = dpToPx(10);

    private int padding = dpToPx(3);
    private Path trianglePath;

    private Paint imagePaint;

    private Paint borderPaint;
    private Paint clearPaint;

    public ActivityImageView(Context context) {
        this(context, null);
    }

    public ActivityImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int triangleSize = dpToPx(30);

        // 绘图 画笔
        imagePaint = new Paint();
        imagePaint.setAntiAlias(true);

        // 背景 画笔
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);

        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // 三角形clip
        trianglePath = new Path();
        trianglePath.moveTo(0, 0);
        trianglePath.lineTo(triangleSize, 0);
        trianglePath.lineTo(0, triangleSize);
        trianglePath.close();

        // Giving the view its own hardware layer confines the CLEAR erasure to this view's pixels.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private BitmapShader createShader(Bitmap bitmap) {
        return bitmap != null ? new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getMeasuredWidth();
        float h = getMeasuredHeight();

        // 背景 矩形
        canvas.drawRoundRect(0, 0, w, h, radius, radius, borderPaint);
        // 左上角的三角形
        canvas.drawPath(trianglePath, clearPaint);

        // 中间 矩形
        Bitmap bitmap = getBitmapFromDrawable(getDrawable());
        BitmapShader bitmapShader = createShader(bitmap);

        if (bitmapShader != null) {
            imagePaint.setShader(bitmapShader);
            canvas.save();
            // The bitmap's triangle now sits at (padding, padding), so its edge lies 2×padding
            // further along x+y than the background cut. This leaves a white diagonal strip along
            // the cut, matching the frame around the other edges.
            canvas.translate(padding, padding);
            w = bitmap.getWidth();
            h = bitmap.getHeight();
            canvas.drawRoundRect(0, 0, w, h, radius, radius, imagePaint);
            canvas.restore();
        }
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null)
            return null;

        Rect rect = drawable.getBounds();
        // Bounds are forced to the view size minus padding on both sides. For example, a 200x100
        // px view with 6 px padding gives a 188x88 bitmap when the bounds start at 0.
        rect.right = getMeasuredWidth() - 2 * padding;
        rect.bottom = getMeasuredHeight() - 2 * padding;
        drawable.setBounds(rect);
        Bitmap bitmap = Bitmap.createBitmap(
                rect.width(),
                rect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);

        canvas.drawPath(trianglePath, clearPaint);

        return bitmap;
    }

    private int dpToPx(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * scale + .5f);
    }
}
