/*
 * Draws the image clipped to a rounded rectangle. The constructor reads the corner radius from the
 * filletRadius styled attribute, with 18 as the default, and prepares a reusable paint and
 * rectangle. Each onDraw renders the current drawable into a bitmap the size of the view and wraps
 * it in a BitmapShader. It then fills a rounded rectangle covering the whole view with that
 * shader. super.onDraw is not called, so this rounded drawing replaces ImageView's own.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrinix.lib.core.Styleables;

public class FilletImageView extends AppCompatImageView {
    private Paint paint;
    private RectF rect;
    private float  cornerRadius;
    private BitmapShader shader;

    public FilletImageView(Context context) {
        this(context, null);
    }

    public FilletImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilletImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.FilletImageView);
        // getDimension returns pixels. The default of 18 is used as 18 px, not converted from dp.
        cornerRadius = a.getDimension(Styleables.FilletImageView_filletRadius, 18f);
        a.recycle();

        paint = new Paint();
        rect = new RectF();
    }

    /**
     * The drawable is drawn using its current bounds into a bitmap the size of the view, so the
     * result keeps the placement ImageView gave it.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        // Drawables that report -1, meaning no intrinsic size, still pass this check. Only an
        // exact zero width or height stops drawing.
        if (getDrawable().getIntrinsicWidth() == 0 || getDrawable().getIntrinsicHeight() == 0) {
            return;
        }
        paint.setAntiAlias(true);
        Bitmap bitmap = toBitmap(getDrawable());
        // The bitmap and the rectangle are both the size of the view, so the shader maps pixel for
        // pixel. CLAMP affects nothing inside that area.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        rect.left = 0;
        rect.top = 0;
        rect.right = getWidth();
        rect.bottom = getHeight();

        // With the default of 18, each corner is cut as a quarter circle of 18 px radius.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

}
