package com.welrinix.vanthinkstudent.library.widgets;

import android.content.Context;

/**
 * The list divider of the old screens; it draws as DividerItemDecoration.
 */
public class DividerItemDecoration2 extends DividerItemDecoration {

    public DividerItemDecoration2(Context context) {
        super(context);
    }
}
