/*
 * Displays one answer choice as a letter label beside its text, inflated from a layout into this
 * LinearLayout. Each ChoiceState maps to the label's selected flag, background drawable and
 * content description, and getState reports the last state passed to setCharState. The text and
 * size setters forward straight to the two child TextViews, which exist only after the constructor
 * has inflated the layout.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameDrawables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;

public class ChoiceItemView extends LinearLayout {

    public enum ChoiceState {
        CLICK,
        UNCLICK,
        ERROR
    }

    /**
     * Starts as UNCLICK, but no matching background is applied until setCharState is first called.
     * Until then the label keeps whatever look the inflated layout gives it.
     */
    private ChoiceState mState = ChoiceState.UNCLICK;

    private TextView charView;
    private TextView itemView;

    public ChoiceItemView(Context context) {
        this(context, null);
    }

    public ChoiceItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChoiceItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout's views directly, so findViewById
        // on the returned root finds them. A field stays null if its id is absent from the layout.
        View rootView = View.inflate(context, GameLayouts.game_choice_item_view, this);
        charView = rootView.findViewById(GameIds.tv_char);
        itemView = rootView.findViewById(GameIds.tv_item);
    }

    public CharSequence getItem() {
        return itemView.getText();
    }

    public ChoiceState getState() {
        return mState;
    }

    public void setChar(CharSequence text) {
        charView.setText(text);
    }

    public void setCharSize(float size) {
        charView.setTextSize(size);
    }

    public void setCharState(ChoiceState state) {
        // The state is stored before the null checks, so getState reflects the request even when
        // the label view was not found.
        mState = state;

        switch (state) {
            case CLICK:
                if (charView != null) {
                    charView.setSelected(true);
                    charView.setBackgroundResource(GameDrawables.game_bg_choice_item_char_click);
                    // The descriptions "right" and "error" mark the chosen and wrong states for
                    // accessibility services. UNCLICK clears the description to an empty string.
                    charView.setContentDescription("right");
                }
                break;
            case UNCLICK:
                if (charView != null) {
                    charView.setSelected(false);
                    charView.setBackgroundResource(GameDrawables.game_bg_choice_item_char_unclick);
                    charView.setContentDescription("");
                }
                break;
            case ERROR:
                if (charView != null) {
                    // ERROR keeps the label selected just like CLICK, so only the background and
                    // the description tell a wrong pick apart from a chosen one.
                    charView.setSelected(true);
                    charView.setBackgroundResource(GameDrawables.game_bg_choice_item_char_error);
                    charView.setContentDescription("error");
                }
                break;
        }
    }


    public void setItem(CharSequence text) {
        itemView.setText(text);
    }

    public void setItemSize(float size) {
        itemView.setTextSize(size);
    }
}
