package com.welrinix.vanthinkstudent.library.listener;

import android.view.View;

/**
 * Receives a tap on a list row: the tapped view and its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
