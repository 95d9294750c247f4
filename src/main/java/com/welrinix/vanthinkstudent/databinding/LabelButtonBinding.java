/*
 * Abstract binding for one CornerTextView labelButton with a bindable HomeLibraryBean.Label.Data
 * item and a click callback that receives that item. Subclasses must implement
 * setDataClickListener.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.book.HomeLibraryBean;
import com.welrinix.student.widget.CornerTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LabelButtonBinding extends ViewDataBinding {
    @Bindable
    protected HomeLibraryBean.Label.Data data;

    /**
     * Since the type is Function1 returning Unit, a Java lambda stored here has to return
     * Unit.INSTANCE.
     */
    @Bindable
    protected Function1<HomeLibraryBean.Label.Data, Unit> dataClickListener;

    @NonNull
    public final CornerTextView labelButton;

    public abstract void setDataClickListener(@Nullable Function1<HomeLibraryBean.Label.Data, Unit> dataClickListener);

    protected LabelButtonBinding(Object bindingComponent, View root, int localFieldCount, CornerTextView labelButton) {
        super(bindingComponent, root, localFieldCount);
        this.labelButton = labelButton;
    }
}
