package com.welrinix.lib.game.listener;

import com.welrinix.lib.game.widget.FontAdjust;

/**
 * Binds a fixed position to one shared callback for a text size bar, like ClickListener for a click.
 */
public final class TextSizeChangeListener implements FontAdjust.TextSizeListener {

    final int position;
    final TextSizeCallback callback;

    public TextSizeChangeListener(TextSizeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onTextSizeChanged(float textSize) {
        callback.onTextSizeChange(position, textSize);
    }

    public interface TextSizeCallback {

        void onTextSizeChange(int position, float textSize);
    }
}
