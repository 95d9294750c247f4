package com.welrinix.lib.game.widget.yy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The word text of a YY word item (game_item_word); WordItemBinding sets its text and its click
 * listener. A plain text view.
 */
public class YYDimensionalTextView extends AppCompatTextView {

    public YYDimensionalTextView(Context context) {
        super(context);
    }

    public YYDimensionalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YYDimensionalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
