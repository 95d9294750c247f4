/*
 * Abstract binding for a topic row with a title text and a check icon. It carries three bindable
 * values: an Integer position, a TestbankBean and a SelectorTopicViewModel, all protected and with
 * no accessors here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.ui.activitie.SelectorTopicViewModel;

public abstract class SelectorTopicItemBinding extends ViewDataBinding {

    /**
     * position is a boxed Integer, so it can be null and must be checked before it is unboxed.
     */
    @Bindable
    protected Integer position;

    @Bindable
    protected TestbankBean testbank;

    @Bindable
    protected SelectorTopicViewModel viewModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView checkIcon;

    protected SelectorTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView checkIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.checkIcon = checkIcon;
    }
}
