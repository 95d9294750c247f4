/*
 * Image view that draws its drawable as a rounded, optionally shrunk square and then a badge
 * chosen by style: 1 for the plain image, 2 for a dot at the top right, 3 for a rounded text pill
 * at the top right, 4 for an icon bitmap centred on the right edge. Styled attributes set the
 * style, corner radius, badge text, colors, text size, padding and scale. onMeasure forces a
 * square. onDraw renders the drawable into a view-sized bitmap on every draw and paints it through
 * a bitmap shader, so the corners are clipped.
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

/**
 * 带下标 的 ImageView
 */
public class NoticeImageView extends AppCompatImageView {
    private Paint textPaint = new Paint();
    private RectF badgeRect = new RectF();
    private int style;
    private int textColor;
    private int badgeColor;
    private float padding;
    private float cornerRadius;
    private String text;
    private BitmapShader shader;
    private float scale;
    private Bitmap iconBitmap;

    public NoticeImageView(Context context) {
        this(context, null);
    }

    public NoticeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.NoticeImageView);
        // Style defaults to 1, which draws only the image.
        style = a.getInt(11, 1);
        cornerRadius = a.getDimension(1, 0);
        text = a.getString(5);
        float textSize = a.getDimension(7, dpToPx(20));
        textColor = a.getColor(6, Color.WHITE);
        badgeColor = a.getColor(3, Color.RED);
        // Padding defaults to a quarter of the text size, so 20 px text gets 5 px around it.
        padding = a.getDimension(4, textSize / 4);
        scale = a.getFloat(8, 1f);
        //限制一下scale 值的区间 为 0-1之间
        scale = scale > 1f || scale < 0f ? 1f : scale;
        a.recycle();

        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * 调用 toBitmap 时 bitmap 的 width 和 height 需要为非零值 所以此方法需要在
     * ImageView 的 drawable 确定后调用
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // A drawable with no intrinsic size makes the view draw nothing, badge included.
        if (getDrawable().getIntrinsicWidth() == 0 || getDrawable().getIntrinsicHeight() == 0) {
            return;
        }

        // Scaling about the centre shrinks only the image; restoring before the badge keeps badges
        // unscaled at the view's corners.
        int layerId = canvas.save();
        canvas.scale(scale, scale, getWidth() / 2, getHeight() / 2);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The drawable is drawn into a fresh view-sized bitmap, which the shader then maps into
        // the rounded rectangle.
        Bitmap bitmap = toBitmap(getDrawable());
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        RectF bounds = new RectF(0, 0, 0 + getWidth(),
                0 + getHeight());
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

        canvas.restoreToCount(layerId);

        if (style == 1) {
            return;
        }

        if (style == 4) {
            if (iconBitmap != null) {
                // The right edge of the scaled image lies at width × (scale + (1 − scale) / 2);
                // with width 100 and scale 0.8 that is 90 px, and the icon is centred on it at the
                // top.
                float right = getWidth() * (scale + (1f - scale) / 2);
                canvas.drawBitmap(iconBitmap, right - iconBitmap.getWidth() / 2, 0, new Paint());
            }
            return;
        }

        if (TextUtils.isEmpty(text)) {
            text = "";
        }

        // The badge is one text line tall plus padding above and below, and at least as wide as it
        // is tall, so short text forms a circle.
        float textHeight = -textPaint.ascent() + textPaint.descent() + padding * 2;
        float textWidth = textPaint.measureText(text) + padding * 2;
        float width = textWidth < textHeight ? textHeight : textWidth;

        float halfHeight = textHeight / 2; // 圆角半径

        if (style == 2) {
            textPaint.setColor(badgeColor);
            // The inset is the margin the scaling leaves on each side: width 100 and scale 0.8
            // give 10, so the dot sits at (90, 10) with a radius of 7 px.
            float inset = (1 - scale) / 2 * getWidth();
            canvas.drawCircle(getWidth() - inset, inset, getWidth() * 0.07f,
                    textPaint);

        } else if (style == 3) {
            // The text pill may take at most half the view width; longer text is cut by ellipsize
            // to fit.
            float textBadgeMaxWidth = getWidth() / 2;
            if (width > textBadgeMaxWidth) {
                width = textBadgeMaxWidth;
            }

            badgeRect.left = getWidth() - width;
            badgeRect.top = 0;
            badgeRect.right = getWidth();
            badgeRect.bottom = textHeight;

            textPaint.setColor(badgeColor);
            canvas.drawRoundRect(badgeRect, halfHeight, halfHeight, textPaint);

            textPaint.setColor(textColor);

            String ellipsizeText = ellipsize(text, width, padding); // 超过 width 省略

            // The text is centred in the pill, and its baseline sits padding plus the ascent below
            // the top.
            canvas.drawText(ellipsizeText, badgeRect.right + (-width / 2)
                            - (textPaint.measureText(ellipsizeText) / 2), 0f + (-textPaint.ascent()) + padding,
                    textPaint);
        }
    }

    private int dpToPx(float dp) {
        // Uses scaledDensity, so the default text size follows the user's font scale.
        float density = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Drawable convert Bitmap
     * Note : width and height are not zero
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Drops one character at a time until the shortened text plus "..." and both paddings fits
     * width, then appends "...". Text that already fits is returned unchanged, and a width too
     * small even for "..." yields just "...".
     */
    private String ellipsize(String text, float width, float padding) {
        float textWidth = textPaint.measureText(text);
        textWidth = textWidth + padding * 2;

        if (textWidth > width) {
            while (textWidth > width) {
                if (text.length() < 1) {
                    text = "";
                    break;
                }

                text = text.substring(0, text.length() - 1);
                textWidth = textPaint.measureText(text + "...");
                textWidth = textWidth + this.padding * 2;
            }
            text += "...";

        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

        // The larger spec size becomes both sides, so the view is always square: 100 wide by 80
        // tall becomes 100 by 100.
        if (measuredHeight < measuredWidth) {
            measuredHeight = measuredWidth;
        }

        int widthMeasureSpecT = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        int heightMeasureSpecT = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpecT, heightMeasureSpecT);
    }
}
