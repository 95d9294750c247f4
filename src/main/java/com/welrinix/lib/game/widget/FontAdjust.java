/*
 * Turns a radio group's selection into a text size and reports it to one optional listener. The
 * three known button ids map to dimension resources loaded in initSizes. Any other checked id,
 * including -1 when the selection is cleared, keeps the previous size, or the default article size
 * if none was chosen yet. The one-argument constructor does not call initSizes, so with that form
 * sizes and the listener only work after an explicit initSizes call.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import com.welrinix.lib.game.GameDimens;
import com.welrinix.lib.game.GameIds;

public class FontAdjust extends RadioGroup {
    private TextSizeListener textSizeListener;

    private float middleFontSize;
    private float largeFontSize;
    private float greatFontSize;

    private float defaultFontSize;

    /**
     * Zero means no size has been chosen yet; getFontSize then replaces it with defaultFontSize.
     */
    private float fontSize;

    private float getFontSize() {
        if (fontSize == 0) {
            fontSize = defaultFontSize;
        }
        return fontSize;
    }

    public FontAdjust(Context context) {
        super(context, null);
    }

    public FontAdjust(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes(context);
    }

    public void initSizes(Context context) {
        // getDimension returns pixels already scaled for the screen, so listeners receive sizes in
        // pixels.
        middleFontSize = context.getResources().getDimension(GameDimens.game_text_size_middle);
        largeFontSize = context.getResources().getDimension(GameDimens.game_text_size_large);
        greatFontSize = context.getResources().getDimension(GameDimens.game_text_size_great);
        defaultFontSize = context.getResources().getDimension(GameDimens.game_article_default_size);
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == GameIds.font_middle) {
                    fontSize = middleFontSize;
                } else if (checkedId == GameIds.font_large) {
                    fontSize = largeFontSize;
                } else if (checkedId == GameIds.font_great) {
                    fontSize = greatFontSize;
                }

                // The listener fires on every check change, even when the resulting size is
                // unchanged.
                if (textSizeListener != null) {
                    textSizeListener.onTextSizeChanged(getFontSize());
                }
            }
        });
    }

    public void setOnTextSizeChangeListener(TextSizeListener textSizeListener) {
        this.textSizeListener = textSizeListener;
    }

    public interface TextSizeListener {
        void onTextSizeChanged(float textSize);
    }

}
