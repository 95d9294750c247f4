/*
 * Adapts a per-item callback to View.OnClickListener. Each instance captures a fixed position when
 * constructed and forwards it, with the clicked view, to ItemClickListener.onItemClick.
 */
package com.welrinix.vanthinkstudent.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final ItemClickListener listener;
    final int position;

    public ClickListener(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }
}
