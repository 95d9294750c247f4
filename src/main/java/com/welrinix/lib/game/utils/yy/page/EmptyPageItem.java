package com.welrinix.lib.game.utils.yy.page;

/**
 * A blank page, shown past the last page of the list.
 */
public final class EmptyPageItem implements PageItem {

    public static PageItem create() {
        return new EmptyPageItem();
    }

    @Override
    public String getImage() {
        return null;
    }
}
