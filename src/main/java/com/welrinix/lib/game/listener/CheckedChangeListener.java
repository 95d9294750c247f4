/*
 * Adapts Android's checked-change callback to CheckedChangeCallback, adding a position fixed when
 * the listener is built, so one handler can serve many rows and tell them apart.
 */
package com.welrinix.lib.game.listener;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Captured at construction and passed unchanged with every checked-state event.
     */
    final int position;
    final CheckedChangeCallback callback;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onCheckedChange(position, buttonView, isChecked);
    }

    public interface CheckedChangeCallback {

        void onCheckedChange(int position, CompoundButton view, boolean isChecked);
    }
}
