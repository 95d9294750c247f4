/*
 * Replaces a range of text with a row of labels: an optional number, then each label's text, then
 * a colored underline. getSize computes the total width and clamps it to a minimum and maximum.
 * draw reads that stored width to size the underline and to decide whether to shorten the text, so
 * getSize must run before draw. Right-to-left mode changes both the underline color and which end
 * of the text is kept.
 */
package com.welrinix.lib.game.widget.rich.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.ArrayList;

public class LabelSpan extends ReplacementSpan {

    /**
     * Written by getSize and read by draw and ellipsize.
     */
    private int width;
    private int maxWidth;
    private int minWidth;

    private boolean rtl = false;

    /**
     * -1 means no number is drawn or measured.
     */
    private int number;

    private ArrayList<Label> labels;

    private int selectedColor = -12791857;
    private int unselectedColor = -12429390;
    private int bottom;
    private float startX = 0;
    private float drawY = 0;

    public LabelSpan(int minWidth, int maxWidth) {
        this(minWidth, maxWidth, -1);
    }

    public LabelSpan(int minWidth, int maxWidth, int number) {
        this.width = 0;
        this.maxWidth = 0;
        this.minWidth = 0;
        this.rtl = false;
        this.labels = new ArrayList<>();
        this.minWidth = minWidth;
        // Ten pixels are taken off the given maximum, so passing 200 caps the width at 190.
        this.maxWidth = maxWidth - 10;
        this.number = number;
        this.reset();
    }

    public void addLabel(String labelText, @ColorInt int labelColor,
            @ColorInt int backgroundColor) {
        this.labels.add(new Label(labelText, labelColor, backgroundColor));
    }

    public void addLabel(String labelText, @ColorInt int labelColor) {
        this.labels.add(new Label(labelText, labelColor));
    }

    /**
     * Returns null, without throwing, when the index is at or past the label count.
     */
    public String getLabelText(int index) {
        return this.labels != null && index < this.labels.size() ? (this.labels.get(index))
                .getText() : null;
    }

    public boolean setLabelText(int index, String labelText) {
        if (this.labels != null && index < this.labels.size()) {
            (this.labels.get(index)).setText(labelText);
            return true;
        } else {
            return false;
        }
    }

    public boolean setLabelColor(int index, @ColorInt int labelColor) {
        if (this.labels != null && index < this.labels.size()) {
            (this.labels.get(index)).setColor(labelColor);
            return true;
        } else {
            return false;
        }
    }

    public float[] getDrawPosition() {
        return new float[]{this.startX, this.drawY};
    }

    public void setColors(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    public int getBottom() {
        return this.bottom;
    }

    private int getTextWidth(String text, Paint paint) {
        if (text == null) {
            return 0;
        } else {
            return (int) paint.measureText(text);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
            int y, int bottom, Paint paint) {
        if (this.labels.size() != 0) {
            // The bottom, x and baseline are stored so getBottom and getDrawPosition report where
            // the span was last drawn.
            this.bottom = bottom;
            this.startX = x;
            this.drawY = (float) y;
            canvas.save();
            int indexStart = this.drawNumber(canvas, paint, this.number, x, (float) y);
            // Labels start 15 pixels past the number; indexStart is 0 when there is no number.
            int labelX = indexStart + 15;

            for (int i = 0; i < this.labels.size(); ++i) {
                Label l = this.labels.get(i);
                // The next x comes from the full text width, even if the drawn text is shortened
                // below.
                int nextX = this.getTextWidth(l.getText(), paint) + labelX;
                paint.setColor(l.getColor());
                String labelText = l.getText();
                // Only a lone label is shortened; with several labels each is drawn in full.
                if (this.labels.size() == 1) {
                    labelText = this.ellipsize(indexStart, labelText, paint);
                }
                // A background color other than -1 makes the label draw struck through and in that
                // color instead of its own; the strike is cleared after each label.
                if (l.getBackgroundColor() != -1) {
                    paint.setStrikeThruText(true);
                    paint.setColor(l.getBackgroundColor());
                }
                canvas.drawText(labelText, labelX + x, (float) y, paint);
                paint.setStrikeThruText(false);
                labelX = nextX;
            }

            // The underline goes from just past the number to five pixels before the stored width,
            // 4 pixels below the font's descent.
            paint.setColor(this.rtl ? this.selectedColor : this.unselectedColor);
            paint.setStrokeWidth(4.0F);
            float offset = paint.getFontMetrics().descent;
            canvas.drawLine(x + (float) indexStart + 5.0F, (float) y + offset + 4.0F,
                    x + (float) this.width - 5.0F, (float) y + offset + 4.0F, paint);
            canvas.restore();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm) {
        if (this.labels.size() == 0) {
            return 0;
        } else {
            // Each label adds its text width plus 30: number width 10 and labels of 40 and 60 give
            // 10+70+90=170, then clamped to [minWidth, maxWidth].
            this.width = 0;
            if (this.number != -1) {
                this.width = this.getTextWidth(this.number + "", paint);
            }

            for (Label label : this.labels) {
                this.width += this.getTextWidth(label.getText(), paint) + 30;
            }

            if (this.width < this.minWidth) {
                this.width = this.minWidth;
            } else if (this.width > this.maxWidth) {
                this.width = this.maxWidth;
            }

            return this.width;
        }
    }

    // Cuts the text to fit maxWidth: keeps the tail when rtl, else keeps the head and adds "...".
    private String ellipsize(int indexStart, String text, Paint paint) {
        // Text is cut only when getSize had to clamp the width at the maximum.
        if (this.width >= this.maxWidth && this.rtl) {
            StringBuilder sb = new StringBuilder();

            for (int i = text.length() - 1; i >= 0; --i) {
                char c = text.charAt(i);
                sb.append(c);
                int wid = this.getTextWidth(sb.toString(), paint);
                // Adding characters stops at the first one that would push the text past maxWidth,
                // with 30 pixels and the number's width reserved.
                if (wid + 30 + indexStart > this.maxWidth) {
                    sb.deleteCharAt(sb.length() - 1);
                    break;
                }
            }

            // Characters were gathered from the end, so reversing restores their order.
            return sb.reverse().toString();
        } else if (this.width >= this.maxWidth && !this.rtl) {
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < text.length(); ++i) {
                char c = text.charAt(i);
                sb.append(c);
                int wid = (int) paint.measureText(sb.toString());
                if (wid + 30 + indexStart > this.maxWidth) {
                    sb.deleteCharAt(sb.length() - 1);
                    break;
                }
            }

            // The dots are added whenever this branch runs, even if the whole text fit, and are
            // not counted in the width check.
            sb.append("...");
            return sb.toString();
        } else {
            return text;
        }
    }

    /**
     * Returns the number's drawn width so callers know where the labels begin, or 0 when number is
     * -1.
     */
    private int drawNumber(Canvas canvas, Paint paint, int number, float startX, float y) {
        if (number != -1) {
            paint.setColor(this.rtl ? this.selectedColor : this.unselectedColor);
            canvas.drawText(number + "", startX, y, paint);
            return this.getTextWidth(number + "", paint);
        } else {
            return 0;
        }
    }

    private void reset() {
    }

    /**
     * Text, color and optional background color of one label; -1 as the background color means
     * there is none.
     */
    private static class Label {

        private String text;
        private int color;

        private int backgroundColor;

        Label(String text, int color, int backgroundColor) {
            this.text = "";
            this.color = -16777216;
            this.backgroundColor = -1;
            this.text = text;
            this.color = color;
            this.backgroundColor = backgroundColor;
        }

        Label(String text, int color) {
            this.text = "";
            this.color = -16777216;
            this.backgroundColor = -1;
            this.text = text;
            this.color = color;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        public String getText() {
            return this.text;
        }

        public int getColor() {
            return this.color;
        }
    }

}
