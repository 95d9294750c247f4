package com.welrinix.vanthinkstudent.library.adapter;

import java.util.List;

/**
 * The MultiType adapter of the old screens, which can also tell whether it holds no items.
 */
public class MultiTypeAdapter extends me.drakeet.multitype.MultiTypeAdapter {

    public MultiTypeAdapter(List<?> items) {
        super(items);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }
}
