// Stand-in for com.hjq.toast.IToastStyle (hjq ToastUtils, served in no version here): where a toast
// stands and how many lines it shows.
package com.hjq.toast;

public interface IToastStyle {
    int getGravity();

    int getYOffset();

    int getMaxLines();
}
