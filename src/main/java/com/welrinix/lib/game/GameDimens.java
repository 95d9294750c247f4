/*
 * Re-exports the module's dimension resource ids as constants, each field copying the R.dimen
 * field that has the same name.
 */
package com.welrinix.lib.game;

/**
 * Dimensions lib.game's widgets read.
 */
public final class GameDimens {
    /**
     * dp_2 holds the id of a dimension resource, not the number 2. Resources.getDimensionPixelSize
     * or getDimension resolves it to pixels for the screen's density.
     */
    public static final int dp_2 = R.dimen.dp_2;

    public static final int dp_3 = R.dimen.dp_3;

    public static final int dp_9 = R.dimen.dp_9;

    public static final int game_article_default_size = R.dimen.game_article_default_size;

    public static final int game_text_size_great = R.dimen.game_text_size_great;

    public static final int game_text_size_large = R.dimen.game_text_size_large;

    public static final int game_text_size_middle = R.dimen.game_text_size_middle;

    /**
     * getDimension on keyTextSize returns pixels. Pass TypedValue.COMPLEX_UNIT_PX with it to
     * TextView.setTextSize, which otherwise reads the number as scaled pixels and enlarges it
     * again.
     */
    public static final int keyHeight = R.dimen.keyHeight;

    public static final int keyTextSize = R.dimen.keyTextSize;
}
