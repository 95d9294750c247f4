/*
 * Abstract data-binding base for a home-library label with two bindable variables: the label data,
 * and a Kotlin Function1 callback that takes that same Data type and returns Unit. Only the
 * listener has a setter here, and it is left abstract for a subclass to implement.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class HomeLabelBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data mLabel;
    @Bindable
    protected Function1<com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data, Unit> mListener;

    protected HomeLabelBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setListener(@Nullable Function1<com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data, Unit> listener);
}
