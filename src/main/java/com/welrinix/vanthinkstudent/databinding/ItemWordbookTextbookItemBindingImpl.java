/*
 * Binds a textbook item with two alternate layouts, one for the checked state and one for
 * unchecked, each holding its own cover image, plus a check mark and a title. setTextbook stores
 * the item and requests a rebind. executeBindings reads isChecked, name and coverUrl directly as
 * fields. When isChecked is true it shows the checked layout and the check mark; otherwise it
 * shows the unchecked layout. No click handling or listener variable is bound here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWordbookTextbookItemBindingImpl extends TextbookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout checkedLayout;
    @NonNull
    private final LinearLayout uncheckedLayout;
    @NonNull
    private final ImageView checkMark;
    @NonNull
    private final TextView titleView;

    public ItemWordbookTextbookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, as the casts and assignments below use them: 0 root, 1 checked layout, 2
        // left icon, 3 unchecked layout, 4 right icon, 5 check mark, 6 title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWordbookTextbookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkedLayout = (android.widget.LinearLayout) bindings[1];
        this.checkedLayout.setTag(null);
        this.uncheckedLayout = (android.widget.LinearLayout) bindings[3];
        this.uncheckedLayout.setTag(null);
        this.checkMark = (android.widget.ImageView) bindings[5];
        this.checkMark.setTag(null);
        this.titleView = (android.widget.TextView) bindings[6];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit here and sits inside the 0x3 mask. A full refresh
                // and a textbook change therefore run the same single update block.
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
        // 45 is the only id this layout takes; any other id returns false.
        if (45 == variableId) {
            setTextbook((com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean.TextbookItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextbook(@Nullable com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean.TextbookItem Textbook) {
        this.mTextbookItem = Textbook;
        synchronized(this) {
            // 0x1 marks the textbook changed. 0x1 & 0x3 is nonzero, so the next pass rewrites
            // every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // textbook
        com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean.TextbookItem textbook = this.mTextbookItem;
        // textbook.coverUrl
        java.lang.String textbookCoverUrl = null;
        // textbook.isChecked ? View.GONE : View.VISIBLE
        int textbookIsCheckedViewGONEVISIBLE = 0;
        // textbook.isChecked ? View.VISIBLE : View.GONE
        int textbookIsCheckedViewVISIBLEViewGONE = 0;
        // textbook.name
        java.lang.String textbookName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean textbookIsChecked = false;

                // A null textbook leaves isChecked false. The unchecked layout then shows, the
                // checked layout and the mark hide, and the title and cover URL stay null.
                if (textbook != null) {
                    // read textbook.isChecked
                    textbookIsChecked = textbook.isChecked;
                    // read textbook.name
                    textbookName = textbook.name;
                    // read textbook.coverUrl
                    textbookCoverUrl = textbook.coverUrl;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(textbookIsChecked) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textbookIsChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read textbook.isChecked ? View.GONE : View.VISIBLE
                textbookIsCheckedViewGONEVISIBLE = (textbookIsChecked) ? (View.GONE) : (View.VISIBLE);
                // read textbook.isChecked ? View.VISIBLE : View.GONE
                textbookIsCheckedViewVISIBLEViewGONE = (textbookIsChecked) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both icons load the same cover URL, so the cover appears in whichever layout is
            // visible.
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.leftIcon, textbookCoverUrl, 0, 0);
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.rightIcon, textbookCoverUrl, 0, 0);
            // Example: isChecked true gives checkedLayout VISIBLE, uncheckedLayout GONE and
            // checkMark VISIBLE; false swaps the two layouts and hides the mark. The two layout
            // values are always opposite, so exactly one layout is set VISIBLE.
            this.checkedLayout.setVisibility(textbookIsCheckedViewVISIBLEViewGONE);
            this.uncheckedLayout.setVisibility(textbookIsCheckedViewGONEVISIBLE);
            this.checkMark.setVisibility(textbookIsCheckedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, textbookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
