/*
 * Draws one replacement span made of an optional number followed by coloured text pieces,
 * underlined in a highlighted or normal colour. getSize sums the number and each piece plus 30px
 * padding into totalWidth, clamped between minWidth and maxWidth. draw relies on the totalWidth
 * left by the last getSize call, both for the underline and for truncating a lone piece. draw also
 * records the line's bottom for getBottom.
 */
package com.welrinix.vanthinkstudent.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

public class MultiColorTextSpan extends ReplacementSpan {

  private int totalWidth = 0;
  private int maxWidth = 0;
  private int minWidth = 0;
  private boolean highlighted = false;
  /**
   * -1 means no number is drawn or measured.
   */
  private int number = -1;
  private int selectedColor = 0xFF3CCFCF;
  private int normalColor = 0xFF4257B2;
  private int bottom = 0;

  /**
   * Pieces are kept in display order. getText and setItemText return null or false for an index at
   * or past the end, while setItemColor throws.
   */
  private ArrayList<Entry> items = new ArrayList<>();

  private void init() {

  }

  public MultiColorTextSpan(int min, int max) {
    this(min, max, -1);
  }

  public String getText(int index) {
    if (items != null && index < items.size()) {
      return items.get(index).getText();
    }
    return null;
  }

  /**
   * 设置颜色
   */
  public void setColors(int selectedColor, int normalColor) {
    this.selectedColor = selectedColor;
    this.normalColor = normalColor;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    // With no pieces nothing is drawn, matching getSize's width of 0, and bottom is not updated.
    if (items.size() == 0) return;

    this.bottom = bottom;
    canvas.save();

    //left为序号的宽度
    int left = drawNumber(canvas, paint, number, x, y);

    // Pieces start 15px right of the number, and each one advances only by its measured width, not
    // by the 30px padding getSize added per piece.
    int text_x = left + 15;
    for (int i = 0; i < items.size(); i++) {
      Entry item = items.get(i);
      int len = measureText(item.getText(), paint);

      paint.setColor(item.getColor());

      String item_txt = item.getText();
      // Only a lone piece is shortened. With two or more pieces, each is drawn in full.
      boolean  onlyHide = items.size() == 1;
      if (onlyHide) {
        item_txt = truncateText(left, item_txt, paint);
      }

      // A piece with a background colour is drawn struck through in that colour instead of its
      // own. Strike-through is cleared after each piece so it does not carry over to the next.
      if (item.getBackgroundColor() != -1) {
        paint.setStrikeThruText(true);
        paint.setColor(item.getBackgroundColor());
      }

      canvas.drawText(item_txt, x + text_x, y, paint);

      paint.setStrikeThruText(false);

      text_x += len;
    }

    paint.setColor(highlighted ? selectedColor : normalColor);
    paint.setStrokeWidth(4);
    float yPos = y + paint.getFontMetrics().descent + 4;

    // The underline runs from just past the number to totalWidth, inset 5px at each end and 4px
    // below the descent.
    canvas.drawLine(x + left + 5, yPos, x + totalWidth - 5, yPos, paint);
    canvas.restore();
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    if (items.size() == 0) return 0;

    int paddingx = 30;

    totalWidth = 0;
    if (number != -1) {
      totalWidth += measureText(number + "", paint);
    }

    for (Entry item : items) {
      totalWidth += paddingx + measureText(item.getText(), paint);
    }

    // Example: a number measuring 10 and pieces measuring 40 and 60 give 10 + 70 + 90 = 170, which
    // is clamped to maxWidth 140 when max was 150.
    totalWidth = totalWidth < minWidth ? minWidth : (totalWidth > maxWidth ? maxWidth : totalWidth);

    return totalWidth;
  }

  public MultiColorTextSpan(int min, int max, int number) {
    minWidth = min;
    // Keeps 10px in reserve, so a max of 150 is stored as 140.
    maxWidth = max - 10;
    this.number = number;
    init();
  }

  public void addItem(String text, @ColorInt int color, @ColorInt int backgroundColor) {
    items.add(new Entry(text, color, backgroundColor));
  }

  public void addItem(String text, @ColorInt int color) {
    items.add(new Entry(text, color));
  }

  public void setItemColor(int index, @ColorInt int color) {
    items.get(index).setColor(color);
  }

  public void setHighlighted(boolean value) {
    this.highlighted = value;
  }

  public boolean setItemText(int index, String text) {
    if (items != null && index < items.size()) {
      items.get(index).setText(text);
      return true;
    }
    return false;
  }

  public int getBottom() {
    return bottom;
  }

  private int measureText(String text, Paint paint) {
    return text == null ? 0 : (int) paint.measureText(text);
  }

  // 超出最大宽度时截断：高亮时保留末尾部分，否则保留开头并追加省略号
  private String truncateText(int left, String text, Paint paint) {
    // Truncation happens only once the measured width has reached maxWidth. When highlighted, the
    // tail is kept: characters are added from the end until 30 + width + left would exceed
    // maxWidth, and the last one added is dropped.
    if (totalWidth >= maxWidth && highlighted) {
      StringBuilder sbr = new StringBuilder();

      for (int j = text.length() - 1; j >= 0; j--) {
        sbr.append(text.charAt(j));
        int textLen = measureText(sbr.toString(), paint);
        if (30 + textLen + left > maxWidth) {
          sbr.deleteCharAt(sbr.length() - 1);
          break;
        }
      }
      return sbr.reverse().toString();

    } else if (totalWidth >= maxWidth && !highlighted) {
      // When not highlighted, the head is kept by the same fit test, and "..." is appended after
      // the test.
      StringBuilder sb = new StringBuilder();

      for (int j = 0; j < text.length(); j++) {
        sb.append(text.charAt(j));
        int textLen = (int) paint.measureText(sb.toString());
        if (30 + textLen + left > maxWidth) {
          sb.deleteCharAt(sb.length() - 1);
          break;
        }
      }

      sb.append("...");
      return sb.toString();
    }

    return text;
  }

  /**
   * Returns the drawn number's width, or 0 when number is -1, so draw can place the pieces after
   * it.
   */
  private int drawNumber(Canvas canvas, Paint paint, int number, float x, float y) {
    int size = 0;
    if (number != -1) {
      paint.setColor(highlighted ? selectedColor : normalColor);
      canvas.drawText(number + "", x, y, paint);
      size = measureText(number + "", paint);
    }
    return size;
  }

  private static class Entry {
    @ColorInt
    private int backgroundColor = -1;
    private String text = "";
    private int color = Color.BLACK;

    public int getBackgroundColor() {
      return backgroundColor;
    }

    public String getText() {
      return text;
    }

    public int getColor() {
      return color;
    }

    public void setColor(int color) {
      this.color = color;
    }

    public void setText(String t) {
      this.text = t;
    }

    Entry(String text, int color) {
      this.text = text;
      this.color = color;
    }

    Entry(String text, int color, int bgColor) {
      this.text = text;
      this.color = color;
      this.backgroundColor = bgColor;
    }
  }

}
