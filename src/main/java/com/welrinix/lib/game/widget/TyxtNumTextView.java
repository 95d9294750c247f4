/*
 * Text view that paints a filled, rounded-right background under its text, using a color resource,
 * before the normal text drawing.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welrinix.lib.game.GameColorIds;

public class TyxtNumTextView extends AppCompatTextView {
    private Paint paint;

    public TyxtNumTextView(Context context) {
        this(context, null);
    }

    public TyxtNumTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TyxtNumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, GameColorIds.tyxt_num_color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the height; e.g. a 200x40 view gets a rectangle from x 0 to 180 and a
        // circle of radius 20 centered at (180,20), which rounds off the right end.
        int i = getHeight() / 2;
        canvas.drawRect(0, 0, getWidth() - i, getHeight(), paint);
        canvas.drawCircle(getWidth() - i, i, i, paint);
        // The text is drawn after the shape so it stays on top.
        super.onDraw(canvas);
    }
}
