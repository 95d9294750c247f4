package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.student.data.model.common.UrlItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a UrlItemBean together with a click callback and a MutableLiveData of text.
 */
public abstract class ItemChangeUrlBinding extends ViewDataBinding {

    @Bindable
    protected UrlItemBean urlItem;

    @Bindable
    protected Function1<UrlItemBean, Unit> urlCallback;

    /**
     * LiveData is only observed once a lifecycle owner is set on this binding. Until then its
     * changes do not reach the views.
     */
    @Bindable
    protected MutableLiveData<String> urlLiveData;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitle;

    protected ItemChangeUrlBinding(Object bindingComponent, View root, int localFieldCount, TextView title, ImageView image, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }

    /**
     * Subclasses implement these setters. urlItem has no abstract setter declared here.
     */
    public abstract void setUrlCallback(@Nullable Function1<UrlItemBean, Unit> vm);

    public abstract void setUrlLiveData(@Nullable MutableLiveData<String> id);

}
