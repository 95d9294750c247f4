package com.welrinix.lib.game.utils.yy.page;

/**
 * One page a PageFlipView shows: the image file drawn on it, or none for a blank page.
 */
public interface PageItem {

    String getImage();
}
