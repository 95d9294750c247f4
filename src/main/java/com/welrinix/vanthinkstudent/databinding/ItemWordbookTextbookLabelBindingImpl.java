/*
 * Concrete binding that writes a TextBookBean's name into titleText. setTextBook stores the bean,
 * raises a property change and requests a rebind. executeBindings later takes and clears the dirty
 * flags under the lock, reads name when the bean is non-null, and passes the name to
 * TextViewBindingAdapter.setText. In mDirtyFlags, bit 0x1 marks a new bean and bit 0x2 marks a
 * full invalidation.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWordbookTextbookLabelBindingImpl extends TextBookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Only the checked view is found by id, into slot 2. The constructor casts slot 1 to the
        // title TextView and slot 0 to the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.checked, 2);
    }
    /**
     * The root is kept here because the parent constructor takes only the icon and the title view.
     */
    @NonNull
    private final ConstraintLayout root;

    public ItemWordbookTextbookLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private ItemWordbookTextbookLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is passed as the ImageView and bindings[1] as the TextView that becomes
        // titleText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and title are cleared, setRootTag links the root to this binding,
        // and invalidateAll sets bit 0x2 so the first pass fills the title.
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because executeBindings tests both bits together
                // with mask 0x3.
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
        // Only variable id 45 is handled; it is routed to setTextBook, and any other id returns
        // false. A non-TextBookBean value passed with id 45 fails the cast with a
        // ClassCastException.
        if (45 == variableId) {
            setTextBook((com.welrinix.vanthinkstudent.bean.wordbook.TextBookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextBook(@Nullable com.welrinix.vanthinkstudent.bean.wordbook.TextBookBean textBook) {
        this.textBook = textBook;
        synchronized(this) {
            // The bit is ORed in under the lock so that a pending 0x2 is kept.
            // notifyPropertyChanged then reports id 45 before the rebind is requested.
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
            // The flags are copied and zeroed in one locked step. A setTextBook that arrives
            // during the pass sets 0x1 again and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textBookName = null;
        // Reading the bean into a local once means the null check and the name read use the same
        // reference.
        com.welrinix.vanthinkstudent.bean.wordbook.TextBookBean textBook = this.textBook;

        // After setTextBook the flags are 0x1, and 0x1 & 0x3 = 0x1. After invalidateAll they are
        // 0x2, and 0x2 & 0x3 = 0x2. Both results are non-zero, so the title is updated in either
        // case.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves textBookName null, and that null is still passed to setText
                // below.
                if (textBook != null) {
                    // read textBook.name
                    textBookName = textBook.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textBook
        flag 1 (0x2L): null
    flag mapping end*/
}
