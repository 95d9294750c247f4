/*
 * Builds a dialog whose whole content is one centred TextView. The padding is converted from 16 dp
 * to pixels, and the window background is set only when the dialog has a window.
 */
package com.welrinix.lib.game.widget.tip;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A small dialog that shows one styled message (for example "+5 金币") in white on a dark panel.
 */
public class TipText extends Dialog {

    public TipText(Context context, CharSequence message) {
        super(context);
        TextView text = new TextView(context);
        // This is 16 dp times the screen density, truncated to an int; at density 2.75 it is 44 px
        // on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        text.setText(message);
        setContentView(text);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0xCC000000));
        }
    }
}
