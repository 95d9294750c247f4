package com.welrinix.vanthinkstudent.library.listener;

import android.view.View;

/**
 * Receives a long press on a list row: the pressed view and its adapter position.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
