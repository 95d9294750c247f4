/*
 * Binding for a row whose only bound state is the plainText string. setText, or setVariable with
 * id 45, stores the string, raises bit 0x1 and requests a rebind, while invalidateAll raises bit
 * 0x2 instead. executeBindings swaps the flags out under the object lock and writes plainText to
 * firstText when either bit is set.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.student.R;

/**
 * Binds one string into firstText. The layout's other views are only exposed, never written.
 */
public class PhotoInfoBinding extends SimpleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_info, 2);
    }
    
    /**
     * Bit 0x1 marks a new plainText and 0x2 marks a full invalidate. The initial -1 keeps every
     * bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public PhotoInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the root row and on firstText before setRootTag stores this binding
        // on the root.
        this.rowPanel.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 45 leaves plainText alone and returns false.
        if (45 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.plainText = Text;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings uses to swap the flags,
            // so a value set during a pass keeps its bit for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String plainText = this.plainText;

        // Mask 0x3 accepts either cause. After setText("a") the flags are 0x1, 0x1 & 0x3 is
        // non-zero, and firstText shows "a". After invalidateAll the flags are 0x2, and the stored
        // text is written again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, plainText);
        }
    }
}
