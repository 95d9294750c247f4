package com.welrinix.lib.game.ui.game.play.tb;

/**
 * Handed to the text size bar of the Tb layout; TbFragment implements it.
 */
public interface TbPresenter {

    /**
     * Applies a new text size, in px, to the article.
     */
    void onTextSizeChanged(float size);
}
