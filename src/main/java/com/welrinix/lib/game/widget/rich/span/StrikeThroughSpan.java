/*
 * Colors text like ColorTextSpan and also strikes it through, keeping the extra value that
 * UnderlineDrawer reads.
 */
package com.welrinix.lib.game.widget.rich.span;

import android.text.TextPaint;

import androidx.annotation.NonNull;

public class StrikeThroughSpan extends ColorTextSpan {

    public StrikeThroughSpan(int color, int extra) {
        super(color, extra);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        super.updateDrawState(paint);
        paint.setStrikeThruText(true);
    }

}
