// Stand-in for com.hjq.toast.style.ToastAliPayStyle (hjq ToastUtils, served in no version here): a
// centred toast of up to five lines; the app overrides where it stands.
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;

import com.hjq.toast.IToastStyle;

public class ToastAliPayStyle implements IToastStyle {
    public ToastAliPayStyle(Context context) {
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getMaxLines() {
        return 5;
    }
}
