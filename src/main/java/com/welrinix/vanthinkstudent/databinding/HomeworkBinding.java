/*
 * Holds an icon and a title text view for one homework row, with two bindable values: the homework
 * bean and a click callback that receives that bean. The constructor stores the two views after
 * the base class records the root, and subclasses implement setOnItemClick.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.library.AiBookBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class HomeworkBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected AiBookBean.Homework homework;

    @Bindable
    protected Function1<AiBookBean.Homework, Unit> onItemClick;

    protected HomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
    }

    public abstract void setOnItemClick(@Nullable Function1<AiBookBean.Homework, Unit> onItemClick);

}
