package com.welrinix.lib.game.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableArrayList;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.widget.rich.span.LabelSpan;

import java.util.ArrayList;
import java.util.List;

public class RichTextView extends AppCompatTextView {

  private Editable editable;
  private ArrayList<LabelSpan> imageSpans;
  private ArrayList<Integer> spanPositions;
  private int currentSpanIndex = 0;
  private int richTextColor;
  private boolean drawIndex = false;
  private boolean autoSelect = false;

  private int colorPrimary = 0;
  private int colorError = 0;
  private int colorAccent = 0;

  private boolean underline = true;
  private boolean highlight = true;
  private KeyOutListener keyOutListener;
  private BlankHeightListener blankHeightListener;
  private FocusChangeListener focusChangeListener;
  private InitSpanFinishListener initSpanFinishListener;
  private List<String> answers;
  private ViewTreeObserver.OnGlobalLayoutListener pendingLayoutListener;

  public RichTextView(Context context) {
    super(context);
    initColors();
  }

  private void buildSpans() {
    int width = this.getWidth();
    if (width <= 0) {
      width = 1000;
    }
    String inputText = String.valueOf(this.getText());
    int blankCount = 0;
    for (int i = 0; i < inputText.length(); i++) {
      if (i == inputText.length() - 1) {
        continue;
      }
      String sub = String.valueOf(inputText.charAt(i)) + String.valueOf(
          inputText.charAt(i + 1));
      if ("{}".equals(sub)) {
        LabelSpan span;
        if (drawIndex) {
          span = new LabelSpan(150, width, blankCount + 1);
        } else {
          span = new LabelSpan(150, width);
        }
        if (answers == null || answers.size() == 0) {
          span.addLabel("", richTextColor);
        } else {
          if (!answers.get(0).contains("@")) {
            span.addLabel(blankCount < answers.size() ? answers.get(blankCount) : "", richTextColor);
          } else {
            String[] answer = answers.get(blankCount).split("@", -1);
            span.addLabel(answer[1], colorAccent);
            if (answer[1].equals(answer[0])) {
              span.setColors(colorAccent, colorAccent);
            } else {
              // 有错误时显示正确答案
              span.addLabel("(" + answer[0] + ")", colorError, colorError);
              span.setColors(colorError, colorError);
            }
          }
        }
        if (!underline) {
          span.setColors(0, 0);
        }
        editable.setSpan(span, i, i + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        imageSpans.add(span);
        spanPositions.add(i);
        blankCount++;
      }
    }
    if (autoSelect) {
      selectSpan(0);
    }

    if (initSpanFinishListener != null) {
      initSpanFinishListener.onInitSpanFinish();
    }
  }

  private void setCurrentSpanIndex(int currentSpanIndex) {
    this.currentSpanIndex = currentSpanIndex;
  }

  @Override
  public CharSequence getContentDescription() {
    StringBuilder builder = new StringBuilder();
    List<String> result = getResult();
    builder.append(result.toString());
    List<Float> xList = new ArrayList<Float>();
    List<Float> yList = new ArrayList<Float>();
    for (int i = 0; i < result.size(); i++) {
      float[] position = imageSpans.get(i).getDrawPosition();
      xList.add(position[0]);
      yList.add(position[1]);
    }
    return builder.append(xList.toString()).append(yList.toString()).toString();
  }

  public int getCurrentBankHeight() {
    return getSpanAt(this.currentSpanIndex).getBottom();
  }

  public int getCurrentImgSpanPosition() {
    return this.currentSpanIndex;
  }

  public String getCurrentImgSpanText() {
    return getSpanAt(this.currentSpanIndex).getLabelText(0).trim();
  }

  public ArrayList<String> getResult() {
    ArrayList<String> result = new ArrayList<>();
    for (LabelSpan labelSpan : imageSpans) {
      result.add(labelSpan.getLabelText(0).trim());
    }
    return result;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return true;
    }
    if (event.getAction() == MotionEvent.ACTION_UP) {

      int x = (int) event.getX();
      int y = (int) event.getY();
      x -= this.getTotalPaddingLeft();
      y -= this.getTotalPaddingTop();
      x += this.getScrollX();
      y += this.getScrollY();

      Layout layout = getLayout();
      int line = layout.getLineForVertical(y);
      int off = layout.getOffsetForHorizontal(line, x);

      if (null == editable) {
        return true;
      }

      LabelSpan[] image = editable.getSpans(off, off, LabelSpan.class);

      if (image.length != 0) {
        selectSpan(imageSpans.indexOf(image[0]));
        if (keyOutListener != null) {
          keyOutListener.onKeyOut(getCurrentImgSpanPosition());
        }
      }

      ClickableSpan[] link = editable.getSpans(off, off, ClickableSpan.class);
      if (link.length != 0) {
        link[0].onClick(this);
      }
    }
    return true;
  }

  public void setDrawIndex(boolean isDraw) {
    this.drawIndex = isDraw;
  }

  public void setHighLight(boolean highLight) {
    this.highlight = highLight;
  }

  public void setOnBlankHeightListener(BlankHeightListener l) {
    this.blankHeightListener = l;
  }

  public void setOnFocusChange(FocusChangeListener l) {
    this.focusChangeListener = l;
  }

  /**
   * Writes text into blank index, replacing what it held, and focuses that blank.
   */
  public void setSpanText(String text, int index) {
    updateSpanText(text, index, true, false);
  }

  /**
   * Tells the blank-height listener where blank index lies (its bottom, in px) once the spans are
   * laid out.
   */
  public void notifyBlankHeight(final int index) {
    post(new Runnable() {
      @Override
      public void run() {
        LabelSpan span = getSpanAt(index);
        if (span != null && blankHeightListener != null) {
          blankHeightListener.onBlankHeight(span.getBottom(), index);
        }
      }
    });
  }

  public void enableAutoSelect() {
    this.autoSelect = true;
  }

  /**
   * Replaces the text of the current blank.
   */
  public void setCurrentText(String text) {
    updateSpanText(text, currentSpanIndex, true, false);
  }

  /**
   * Adds text (a typed letter) at the end of the current blank.
   */
  public void appendCurrentText(String text) {
    updateSpanText(text, currentSpanIndex, true, true);
  }

  /**
   * Removes the last letter of the current blank.
   */
  public void deleteCurrentChar() {
    LabelSpan span = getSpanAt(currentSpanIndex);
    String text = span == null ? null : span.getLabelText(0);
    if (!TextUtils.isEmpty(text)) {
      updateSpanText(text.substring(0, text.length() - 1), currentSpanIndex, true, false);
    }
  }

  /**
   * Selects the first empty blank after the current one, wrapping round; stays when none is empty.
   */
  public void moveToNextEmpty() {
    int count = imageSpans.size();
    for (int i = 1; i <= count; i++) {
      int index = (currentSpanIndex + i) % count;
      if (TextUtils.isEmpty(getSpanAt(index).getLabelText(0).trim())) {
        selectSpan(index);
        return;
      }
    }
  }

  /**
   * Colours the text of blank index (e.g. right or wrong once checked).
   */
  public void setSpanValue(int color, int index) {
    LabelSpan span = getSpanAt(index);
    if (span != null && span.setLabelColor(0, color)) {
      refreshSpan(index);
    }
  }

  /**
   * Colours the underline of blank index, focused or not.
   */
  public void setCaret(int color, int index) {
    LabelSpan span = getSpanAt(index);
    if (span != null) {
      span.setColors(color, color);
      refreshSpan(index);
    }
  }

  private void refreshSpan(int index) {
    editable.setSpan(getSpanAt(index), spanPositions.get(index), spanPositions.get(index) + 2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  public void setOnInitSpanFinish(InitSpanFinishListener initSpanFinishListener) {
    this.initSpanFinishListener = initSpanFinishListener;
  }

  public void setOnKeyOut(KeyOutListener keyOutListener) {
    this.keyOutListener = keyOutListener;
  }

  public void setRichTextColor(int richTextColor) {
    this.richTextColor = richTextColor;
  }

  public void setText(Spanned richtext) {
    setRichText(richtext, new ObservableArrayList());
  }

  public void setUnderline(boolean underline) {
    this.underline = underline;
  }

  private void initColors() {
    this.colorPrimary = getResources().getColor(R.color.colorPrimary);
    this.colorError = getResources().getColor(R.color.game_text_error);
    this.colorAccent = getResources().getColor(R.color.colorAccent);

    richTextColor = colorPrimary;

    imageSpans = new ArrayList<>();
    spanPositions = new ArrayList<>();
  }

  public void setRichText(Spanned richText, List<String> answers) {
    this.answers = answers;

    setText(richText, TextView.BufferType.EDITABLE);

    this.editable = getEditableText();

    imageSpans = new ArrayList<>();
    spanPositions = new ArrayList<>();
    currentSpanIndex = 0;
    if (pendingLayoutListener != null) {
      getViewTreeObserver().removeOnGlobalLayoutListener(pendingLayoutListener);
      pendingLayoutListener = null;
    }
    if (getWidth() == 0) {
      pendingLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          getViewTreeObserver().removeOnGlobalLayoutListener(this);
          pendingLayoutListener = null;
          buildSpans();
        }
      };
      getViewTreeObserver().addOnGlobalLayoutListener(pendingLayoutListener);
    } else {
      buildSpans();
    }
  }


  public RichTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initColors();
  }

  public void selectSpan(int index) {
    selectSpanAndFocus(index, true);
  }

  private void selectSpanAndFocus(int index, boolean shouldFocus) {
    //shouldFocus 是否获取焦点
    updateSpanText("", index, shouldFocus, true);
  }


  private void updateSpanText(String text, int index, boolean shouldFocus,
      boolean shouldAppend) {
    LabelSpan span;
    span = getSpanAt(index);
    if (span == null) {
      return;
    }
    LabelSpan oldSpan = getSpanAt(currentSpanIndex);
    if (oldSpan != null) {
      oldSpan.setRtl(false);
    }
    editable.setSpan(oldSpan,
        spanPositions.get(currentSpanIndex),
        spanPositions.get(currentSpanIndex) + 2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    setCurrentSpanIndex(index);
    if (shouldFocus && focusChangeListener != null && getLayout() != null) {
      focusChangeListener.onSpanFocus(getLayout().getLineTop(getLayout().getLineForOffset(spanPositions.get(index))));
    }
    span.setLabelText(0, shouldAppend ? span.getLabelText(0) + text : text);

    if (highlight) {
      span.setRtl(shouldFocus);
    }

    editable.setSpan(span, spanPositions.get(index),
        spanPositions.get(index) + 2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }


  public RichTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initColors();
  }

  private LabelSpan getSpanAt(int index) {
    return imageSpans.size() > index ? imageSpans.get(index) : null;
  }

  public interface BlankHeightListener {

    void onBlankHeight(int top, int index);
  }

  public interface FocusChangeListener {

    /**
     * top: the top of the focused blank's line, in px from the top of this view.
     */
    void onSpanFocus(int top);
  }

  public interface KeyOutListener {

    void onKeyOut(int index);
  }

  public interface InitSpanFinishListener {

    void onInitSpanFinish();
  }
}
