/*
 * A choice row inflated from choice_item_view, holding a letter label and an answer text. Callers
 * set both texts and move the letter between three states. setCharState records the state and
 * restyles the letter with a matching background, selected flag and content description, and
 * getState reports the recorded state back.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welrinix.student.R;

/**
 * 选择item
 */

public class ChoiceItemView extends LinearLayout {

    public enum ChoiceState {
        CLICK, UNCLICK, ERROR
    }

    private TextView charView;
    private TextView itemView;

    /**
     * Starts as UNCLICK, but this class sets no background until setCharState is first called.
     */
    private ChoiceState state = ChoiceState.UNCLICK;

    public ChoiceItemView(Context context) {
        this(context, null);
    }

    public ChoiceItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChoiceItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout's children directly, so findViewById on
        // the returned view searches this layout.
        View view = View.inflate(context, R.layout.choice_item_view, this);
        charView = view.findViewById(R.id.tv_char);
        itemView = view.findViewById(R.id.tv_item);
    }

    public CharSequence getItem() {
        return itemView.getText();
    }

    public ChoiceState getState() {
        return state;
    }

    public void setChar(CharSequence html) {
        charView.setText(html);
    }

    /**
     * TextView.setTextSize(float) takes the value in sp; setItemSize behaves the same way.
     */
    public void setCharSize(float size) {
        charView.setTextSize(size);
    }

    public void setCharState(ChoiceState c) {
        // The state is stored before the null checks, so getState reflects the request even if the
        // label view is missing.
        state = c;
        switch (state) {
            case CLICK:
                if (charView != null) {
                    charView.setSelected(true);
                    charView.setBackgroundResource(R.drawable.bg_choice_item_char_click);
                    charView.setContentDescription("right");
                }
                break;
            case UNCLICK:
                if (charView != null) {
                    charView.setSelected(false);
                    charView.setBackgroundResource(R.drawable.bg_choice_item_char_unclick);
                    charView.setContentDescription("");
                }
                break;
            case ERROR:
                if (charView != null) {
                    // ERROR also marks the letter selected, as CLICK does; only the background and
                    // description tell the two apart.
                    charView.setSelected(true);
                    charView.setBackgroundResource(R.drawable.bg_choice_item_char_error);
                    charView.setContentDescription("error");
                }
                break;
        }
    }

    public void setItem(CharSequence item) {
        itemView.setText(item);
    }

    public void setItemSize(float size) {
        itemView.setTextSize(size);
    }

}
