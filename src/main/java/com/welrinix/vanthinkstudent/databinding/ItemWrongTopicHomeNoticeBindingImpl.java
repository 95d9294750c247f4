/*
 * Binds a Note object to an image view inside a ConstraintLayout root, loading the note's tip
 * image value into that view. setVariable or setNote stores the note, marks bit 0x1 dirty and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings later takes and clears the
 * flags under the lock and, if either bit is set, pushes the current note's value to the view.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.homework.WrongTopicHomeBean;

public class ItemWrongTopicHomeNoticeBindingImpl extends WrongTopicNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView tipImage;

    public ItemWrongTopicHomeNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, 0 for the root and 1 for the image; with no id map, both are found
        // through their binding tags, which the constructor then clears with setTag(null).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWrongTopicHomeNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipImage = (android.widget.ImageView) bindings[1];
        this.tipImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 45 is accepted and routed to setNote; any other id returns false, so
        // the caller knows it was not handled here.
        if (45 == variableId) {
            setNote((WrongTopicHomeBean.Note) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNote(@Nullable WrongTopicHomeBean.Note Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pojoTipImage = null;
        WrongTopicHomeBean.Note pojoNote = mNote;

        // The mask 0x3 covers both bits, so a pending setNote (0x1) or invalidateAll (0x2)
        // triggers the same refresh; e.g. if invalidateAll overwrites flags 0x1 with 0x2, the note
        // is still rebound. With a null note, pojoTipImage stays null, and null goes to both the
        // content description and loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pojoNote != null) {
                    // read note.tipImage
                    pojoTipImage = pojoNote.getTipImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4
            if (ViewDataBinding.getBuildSdkInt() >= 4) {

                this.tipImage.setContentDescription(pojoTipImage);
            }
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.tipImage, pojoTipImage, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): note
        flag 1 (0x2L): null
    flag mapping end*/
}
