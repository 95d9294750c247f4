/*
 * Abstract binding for two TextViews, leftText and tvStudyCount, with one bindable String text
 * that is protected and has no accessor in this class.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextItemBinding extends ViewDataBinding {

    @Bindable
    protected String text;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView tvStudyCount;

    /**
     * Both arguments are TextViews, so swapping them compiles and puts each field on the other
     * view.
     */
    protected TwoTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView leftText, TextView tvStudyCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.tvStudyCount = tvStudyCount;
    }
}
