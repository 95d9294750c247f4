/*
 * A choice row for a game that inflates a layout with a small letter label and an answer text. It
 * exposes setters for their text and size. It also tracks a ChoiceState, which setCharState turns
 * into the label's selected flag, background and content description.
 */
package com.welrinix.lib.game.utils.yy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameDrawables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;

public class YYChoiceItemView extends LinearLayout {

    private TextView charView;

    /**内容*/
    private TextView itemView;

    /**选择项的状态*/
    private ChoiceState state = ChoiceState.UNCLICK;

    public YYChoiceItemView(Context context) {
        this(context, null);
    }

    public YYChoiceItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YYChoiceItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with this view as parent, so both text views are children of this row and are
        // found through it.
        View view = inflate(context, GameLayouts.yy_game_choice_item_view, this);

        charView = view.findViewById(GameIds.tv_char);
        itemView = view.findViewById(GameIds.tv_item);
    }

    public CharSequence getItem() {
        return itemView.getText();
    }


    public ChoiceState getState() {
        return state;
    }

    public void setChar(CharSequence c) {
        charView.setText(c);
    }

    public void setCharSize(float size) {
        charView.setTextSize(size);
    }

    /**
     * Stores the state first, then restyles the label. ERROR and CLICK both mark it selected but
     * use different backgrounds and the descriptions "error" and "right". UNCLICK clears the
     * selection and the description.
     */
    public void setCharState(ChoiceState state) {
        this.state = state;
        switch (state) {
            case ERROR:
                // The null checks guard only the styling; the state field is updated either way.
                if (charView != null) {
                    charView.setSelected(true);
                    charView.setBackgroundResource(GameDrawables.game_bg_choice_item_char_error);
                    charView.setContentDescription("error");
                }
                break;
            case CLICK:
                if (charView != null) {
                    charView.setSelected(true);
                    charView.setBackgroundResource(GameDrawables.game_bg_choice_item_char_click);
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
            default:
                break;
        }
    }

    public void setItem(CharSequence item) {
        itemView.setText(item);
    }

    public void setItemSize(float size) {
        itemView.setTextSize(size);
    }

    public enum ChoiceState {
        CLICK, UNCLICK, ERROR
    }
}
