package com.welrinix.lib.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.welrinix.lib.game.R;

public class RoundCornerImageView extends AppCompatImageView {

    private int cornerRadius = dpToPx(10);
    private int strokeWidth = dpToPx(2);
    private RectF rect = new RectF();
    private Paint paint = new Paint();

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
    }

    private int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(255);
        paint.setColor(isSelected() ? ContextCompat.getColor(getContext(), R.color.tyxt_check_color) :
                ContextCompat.getColor(getContext(), R.color.tyxt_default_color));
        paint.setStrokeWidth(strokeWidth);
        float left = cornerRadius;
        float top = cornerRadius;
        float right = getMeasuredWidth() - cornerRadius;
        float bottom = getMeasuredHeight() - cornerRadius;
        canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint);
        paint.setStrokeWidth(strokeWidth);
        if (isSelected()) {
            for (int i = 1; i <= 10; i++) {
                float alpha = 1f - (float) i / 10f;
                paint.setAlpha((int) (100 * alpha));
                int stroke = (int) (left - (strokeWidth - 4) * i);
                rect.set(stroke, stroke, getMeasuredWidth() - stroke, getMeasuredHeight() - stroke);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }
        } else {
            for (int i = 1; i <= 3; i++) {
                float alpha = 1f - (float) i / 5f;
                paint.setAlpha((int) (100 * alpha));
                int stroke = (int) (left - (strokeWidth - 4) * i);
                rect.set(stroke, stroke, getMeasuredWidth() - stroke, getMeasuredHeight() - stroke);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }
}
