package com.welrinix.lib.game.ui.game.play.st;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The sentence game's word list under the lib.game name; it measures its whole content height like
 * the middle version's StRecyclerView it extends.
 */
public class StRecyclerView extends com.welrinix.vanthinkstudent.ui.exercise.game.st.StRecyclerView {

    public StRecyclerView(Context context) {
        super(context);
    }

    public StRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
