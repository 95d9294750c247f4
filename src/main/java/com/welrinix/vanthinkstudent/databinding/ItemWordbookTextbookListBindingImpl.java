/*
 * Binds a textbook list item, where a TextbookInfo drives a check box's checked state and a text
 * view showing its title. setTextbookInfo stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the bits, then writes both views. Nothing is
 * observed, so onFieldChange always returns false, and edits inside the TextbookInfo only show
 * after the setter is called again.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class ItemWordbookTextbookListBindingImpl extends TextBookListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four id-only views take slots 3 to 6 of the seven-slot mapBindings array, while slots 0
        // to 2 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bgc, 3);
        sViewsWithIds.put(R.id.select, 4);
        sViewsWithIds.put(R.id.check_all, 5);
        sViewsWithIds.put(R.id.item_rv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemWordbookTextbookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWordbookTextbookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the three bound views before setRootTag marks the root with this
        // binding.
        this.selectBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The 0x3 mask in executeBindings includes it, so both
                // views are written on the first bind.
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
        // Only id 45 belongs to this layout; any other id returns false.
        if (45 == variableId) {
            setTextbookInfo((com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean.TextbookInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextbookInfo(@Nullable com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean.TextbookInfo TextbookInfo) {
        this.textbook = TextbookInfo;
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
            // Snapshot and clear happen under the lock, so a setter racing with binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textbookTitle = null;
        com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean.TextbookInfo textbook = this.textbook;
        boolean textbookIsChecked = false;

        // 0x3 means textbook (0x1) or a full rebind (0x2). A null textbook leaves title null and
        // isChecked false, so the box is unchecked and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (textbook != null) {
                    // read textbook.title
                    textbookTitle = textbook.title;
                    // read textbook.isChecked
                    textbookIsChecked = textbook.isChecked;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectBox, textbookIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, textbookTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textbook
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
