/*
 * Shows a text option that highlights itself when its text equals the current value of a
 * MutableLiveData<String>. The text comes from setDescription (variable 45, bit 0x2). The live
 * data comes from setTextLiveData (variable 3, bit 0x1), which also registers it in observer slot
 * 0, so later value changes reach onFieldChange and set bit 0x1 again. executeBindings recomputes
 * the selected state, applies it to the root and the text view with a white or dark gray text
 * color, and rewrites the text only when the text changed or everything was invalidated.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.student.R;
import com.welrinix.student.widget.binding.ViewBindingAdapters;

public class StatusTextBindingImpl extends LiveDataTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public StatusTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StatusTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot, slot 0, that holds the live
        // data.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate, separate from the 0x1 live-data bit and the 0x2
                // text bit.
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
            setDescription((String) variable);
        }
        else if (3 == variableId) {
            // The cast is unchecked, so a MutableLiveData holding a non-String value is only
            // detected when its value is read.
            setTextLiveData((MutableLiveData<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observer, so any change it reports comes from the
                // live data.
                return onTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change; any other id returns false and
            // schedules nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        // Despite the setter's name, the value goes into the text field that executeBindings
        // compares and displays.
        this.text = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setTextLiveData(@Nullable MutableLiveData<String> TextLiveData) {
        // Registering before storing replaces whatever was observed in slot 0, so a previous live
        // data stops being able to mark this item dirty.
        updateLiveDataRegistration(0, TextLiveData);
        this.textLiveData = TextLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringText = this.text;
        LiveData<String> textLiveData = this.textLiveData;
        // Mask 0x7 covers a live-data change (0x1), a new text (0x2) and a full invalidate (0x4).
        long textChangedFlags = dirtyFlags & 0x7L;
        boolean selected = false;
        int textColor;

        if (textChangedFlags != 0) {
            // the item is selected while its text equals the live data's current value
            selected = TextUtils.equals(javaLangStringText, textLiveData != null ? textLiveData.getValue() : null);
            if (textChangedFlags != 0) {
                dirtyFlags |= selected ? 0x10L : 0x8L;
            }
            // Example: with text "B" and a live value of "B", selected is true and the color is
            // white; with a live value of "A" it is gray_dark. TextUtils.equals treats two nulls
            // as equal, so an item with no text and no value counts as selected.
            textColor = getColorFromResource(mboundView1, selected ? R.color.white : R.color.gray_dark);
        }
        else {
            // Zero is reached only when no bit in 0x7 is set, and then the block that would apply
            // the color does not run.
            textColor = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The selected state is applied to both views, so the background and the text styling
            // change together.
            ViewBindingAdapters.setSelectedState(this.mboundView0, selected);
            ViewBindingAdapters.setSelectedState(this.mboundView1, selected);
            this.mboundView1.setTextColor(textColor);
        }
        // The text is rewritten only on 0x2 or 0x4; a live-data change alone (0x1) updates the
        // selection and color but leaves the text as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringText);
        }
    }
}
