/*
 * Turns a Glide bitmap into a square whose side is the source's shorter side, draws a
 * centre-cropped circle of the source in it, and strokes a ring in borderColor along the edge. The
 * bitmap pool is taken from Glide once, in the constructor. transform draws into a pooled bitmap
 * when one fits and wraps the result with that same pool. getId includes the colour, so transforms
 * that differ only in colour report different ids.
 */
package com.welrinix.vanthinkstudent.ui.paper.ranking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Crops an avatar into a circle and rings it with a border in the given colour, marking the
 * user's own row in a ranking.
 */
public class HeadBorderTransform implements Transformation<Bitmap> {
    private final BitmapPool bitmapPool;
    private final int borderColor;

    public HeadBorderTransform(Context context, int borderColor) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.borderColor = borderColor;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap bitmap = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the shader so the middle square is drawn. For example, a 200x100 source gives
        // size 100 and a shift of -50 in x and 0 in y.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float radius = size / 2f;
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(radius, radius, radius, paint);

        // The ring is a twentieth of the side wide, but at least 2 px: a side of 100 gives 5, and
        // a side of 30 gives 2.
        float borderWidth = Math.max(2f, size / 20f);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(borderWidth);
        border.setColor(borderColor);
        // A stroke straddles its path, so shrinking the radius by half the stroke width keeps the
        // whole ring inside the bitmap.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2f, border);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public String getId() {
        return "HeadBorderTransform(" + borderColor + ")";
    }
}
