package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a ClassDetailBean and a callback that receives the same bean type, so a click can hand
 * back the bound item.
 */
public abstract class ItemClassListBinding extends ViewDataBinding {

    @Bindable
    protected ClassDetailBean classDetail;

    @Bindable
    protected Function1<ClassDetailBean, Unit> classDetailCallback;

    @NonNull
    public final TextView title;

    @NonNull
    public final CornerTextView cornerText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView arrow;

    protected ItemClassListBinding(Object bindingComponent, View root, int localFieldCount, TextView title, CornerTextView cornerText, ImageView icon, TextView subtitle, ImageView arrow) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.cornerText = cornerText;
        this.icon = icon;
        this.subtitle = subtitle;
        this.arrow = arrow;
    }

    /**
     * A null callback is allowed by the annotation. Callers of the implementation must allow for
     * it.
     */
    public abstract void setClassDetailCallback(@Nullable Function1<ClassDetailBean, Unit> vm);

}
