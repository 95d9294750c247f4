package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base for a van-class list item. The jaldera variable is set through the abstract setter;
 * titleText is non-null.
 */
public abstract class ItemSpinnerChangeclassBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final TextView titleText;

    protected ItemSpinnerChangeclassBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setJaldera(@Nullable com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean jaldera);
    // variables
    @Bindable
    protected com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean mJaldera;

}
