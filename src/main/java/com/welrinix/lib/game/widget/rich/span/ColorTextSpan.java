/*
 * A foreground color span whose color can be changed after it is built, and which also carries an
 * extra int that UnderlineDrawer uses as the underline color.
 */
package com.welrinix.lib.game.widget.rich.span;

import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

public class ColorTextSpan extends ForegroundColorSpan {

    /**
     * Kept separately from the parent's color so setColor changes both getForegroundColor and
     * updateDrawState.
     */
    private int color;

    private int extra;

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public ColorTextSpan(int color, int extra) {
        super(color);
        this.color = color;
        this.extra = extra;
    }

    @Override
    public int getForegroundColor() {
        return color;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint p) {
        p.setColor(color);
    }

    public void setColor(int color) {
        this.color = color;
    }
}
