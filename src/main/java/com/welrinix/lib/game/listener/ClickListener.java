/*
 * Adapts View clicks to ClickCallback, forwarding the clicked view together with the position
 * fixed at construction, so one callback can handle many items and tell them apart.
 */
package com.welrinix.lib.game.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final int position;
    final ClickCallback callback;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {

        void onItemClick(int position, View view);
    }
}
