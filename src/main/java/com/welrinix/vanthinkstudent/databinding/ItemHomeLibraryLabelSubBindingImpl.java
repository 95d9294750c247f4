/*
 * Binds one selectable library label row. setLabelData and setListener store their values and set
 * dirty bits, and executeBindings turns the label's name and select value into the text, text
 * color and background of a single TextView. The click listener is attached on full invalidation
 * and passes the current label to the current listener when tapped. No property changes are
 * observed, so the row refreshes only when a label is set or the binding is invalidated.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class ItemHomeLibraryLabelSubBindingImpl extends HomeLabelBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 is the label, 0x2 the listener, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public ItemHomeLibraryLabelSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeLibraryLabelSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means the label is never watched for property changes, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is also part of the 0x5 mask, so a full invalidation both reattaches the
                // click listener and restyles the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setLabelData((com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data) variable);
        }
        else if (67 == variableId) {
            setListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabelData(@Nullable com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data LabelData) {
        // The label is stored without updateRegistration, so changes to the same object show only
        // after it is set again or the binding is invalidated.
        this.mLabel = LabelData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data, kotlin.Unit> Listener) {
        // The 0x2 bit matches no mask in executeBindings; onItemClick reads the listener when the
        // click occurs.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int labelIsSelect = 0;
        boolean labelIsSelect01 = false;
        com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data label = this.mLabel;
        int nameViewTextColor = 0;
        android.graphics.drawable.Drawable nameViewBackground = null;
        java.lang.String labelName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Only a select value of exactly 1 counts as selected. A value of 1 gives the
                // shape_home_library_background drawable and themeYellowColor, while 0, 2 or any
                // other value gives no background and black text. A null label leaves the name
                // null and behaves like 0.
                if (label != null) {
                    // read label.name
                    labelName = label.getName();
                    // read label.isSelect()
                    labelIsSelect = label.isSelect();
                }


                // read label.isSelect() == 1
                labelIsSelect01 = labelIsSelect == 1;
                if((dirtyFlags & 0x5L) != 0) {
                    if(labelIsSelect01) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read label.isSelect() == 1 ? @drawable/shape_home_library_background : null
                nameViewBackground = ((labelIsSelect01) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.nameView, R.drawable.shape_home_library_background)) : (null));
                // read label.isSelect() == 1 ? @color/themeYellowColor : @android:color/black
                nameViewTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.nameView, (labelIsSelect01) ? (R.color.themeYellowColor) : (android.R.color.black));
        }
        // This is attached only on full invalidation, since the callback object is created once in
        // the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nameView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, labelName);
            this.nameView.setTextColor(nameViewTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameView, nameViewBackground);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        kotlin.jvm.functions.Function1<com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data, kotlin.Unit> listener = this.mListener;
        // label
        com.welrinix.student.data.model.book.HomeLibraryBean.Label.Data label = this.mLabel;
        // listener.invoke(label)
        if (listener != null) {
            // The callback id is not checked because this layout has a single callback; a null
            // label is still passed to the listener.
            listener.invoke(label);
        }
    }
}
