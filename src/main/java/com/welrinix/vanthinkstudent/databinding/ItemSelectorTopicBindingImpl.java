/*
 * Binds one topic-selector item (a numbered title, its background and a check icon) from three
 * variables: a testbank, a view model and a position. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings then snapshots and clears the bits and recomputes
 * only the views whose inputs changed. The view model is also observed as local field 0, so a
 * whole-object change marks it dirty through onFieldChange. Title clicks reach onItemClick, which
 * forwards the current position to the view model.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.listener.ClickListener;

public class ItemSelectorTopicBindingImpl extends SelectorTopicItemBinding implements ClickListener.ItemClickListener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all three views
     * (slots 0 to 2) by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The click callback is built once in the constructor with source id 1. It is attached to
     * titleText only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemSelectorTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectorTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.checkIcon.setTag(null);
        setRootTag(root);
        mCallback20 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x10 is enough, because every mask tested in executeBindings
                // (0x12, 0x19, 0x18, 0x10) includes it, so every view and the listener get
                // refreshed.
                mDirtyFlags = 0x10L;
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
        // Routes a value by its binding id, and unknown ids return false. Position is accepted
        // under either 37 or the library's BindingVariables.position id.
        if (45 == variableId) {
            setTestbank((com.welrinix.vanthinkstudent.bean.homework.TestbankBean) variable);
        }
        else if (30 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (108 == variableId) {
            setViewModel((com.welrinix.vanthinkstudent.ui.activitie.SelectorTopicViewModel) variable);
        }
        else if (37 == variableId || com.welrinix.lib.core.BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestbank(@Nullable com.welrinix.vanthinkstudent.bean.homework.TestbankBean Testbank) {
        this.testbank = Testbank;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute the title background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    // index is not bound in this layout
    public void setIndex(@Nullable java.lang.Integer Index) {
    }
    public void setViewModel(@Nullable com.welrinix.vanthinkstudent.ui.activitie.SelectorTopicViewModel ViewModel) {
        // Registers the new view model under local field 0, replacing any earlier registration, so
        // that its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x8 feeds both the 0x18 mask (the title number) and the 0x19 mask (the check
            // icon).
            mDirtyFlags |= 0x8L;
        }
        // Fires 37 even when the value came in through BindingVariables.position.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so every other id returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welrinix.vanthinkstudent.ui.activitie.SelectorTopicViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welrinix.vanthinkstudent.ui.activitie.SelectorTopicViewModel ViewModel, int fieldId) {
        // field id 0 means the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // A change to a single property of the view model (a non-zero fieldId) is ignored, so it
        // does not refresh this item.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkstudent.bean.homework.TestbankBean testbank = this.testbank;
        com.welrinix.vanthinkstudent.ui.activitie.SelectorTopicViewModel viewModel = this.viewModel;
        java.lang.Integer integer = position;
        android.graphics.drawable.Drawable testbankFinishedTitleTextDrawable = null;
        java.lang.String integerToStringInteger = null;
        int indexFirstUnfinishedIndex = 0;
        int integerUnboxed = 0;
        boolean integerUnboxedIntegerIndex = false;
        int checkIconVisibility = 0;

        // 0x12 means testbank (0x2) or a full rebind (0x10). A null testbank leaves finished at 0,
        // which picks the plain shape; only finished == 1 picks the finish shape.
        if ((dirtyFlags & 0x12L) != 0) {
                int testbankFinished = 0;
                if (testbank != null) {
                    // read testbank.finished
                    testbankFinished = testbank.finished;
                }
                boolean testbankFinishedInt1 = testbankFinished == 1;
            if((dirtyFlags & 0x12L) != 0) {
                if(testbankFinishedInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read testbank.finished == 1 ? @drawable/selector_topic_item_shape_finish : @drawable/selector_topic_item_shape
                testbankFinishedTitleTextDrawable = getDrawableFromResource(titleText, testbankFinishedInt1 ? R.drawable.selector_topic_item_shape_finish : R.drawable.selector_topic_item_shape);
        }
        // 0x19 means view model, position or a full rebind. With a null view model the index stays
        // 0, and safeUnbox turns a null position into 0, so the two then match.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstUnfinishedIndex
                    indexFirstUnfinishedIndex = viewModel.getFirstUnfinishedIndex();
                }
                integerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(integer);

                // The text is rebuilt only when position or a full rebind is pending. The number
                // shown is one-based, so position 2 displays "3".
                if ((dirtyFlags & 0x18L) != 0) {
                        integerToStringInteger = java.lang.String.valueOf(integerUnboxed+1);
                }

                // read position == index
                integerUnboxedIntegerIndex = ((integerUnboxed) == (indexFirstUnfinishedIndex));
            if((dirtyFlags & 0x19L) != 0) {
                if(integerUnboxedIntegerIndex) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read position == index ? View.VISIBLE : View.INVISIBLE
                checkIconVisibility = integerUnboxedIntegerIndex
                    ? android.view.View.VISIBLE
                    : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, integerToStringInteger);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, testbankFinishedTitleTextDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.checkIcon.setVisibility(checkIconVisibility);
        }
        // The listener is set only on a full rebind, because mCallback20 never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleText.setOnClickListener(mCallback20);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the latest view model and position are used. With a
        // null view model the click does nothing, and a null position is passed as null; sourceId
        // and the view are not consulted.
        com.welrinix.vanthinkstudent.ui.activitie.SelectorTopicViewModel viewModel = this.viewModel;
        java.lang.Integer position = this.position;

        if ((viewModel != null)) {
            // read viewModel.onTopicClick(position); position
            viewModel.onTopicClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): testbank
        flag 3 (0x8L): position
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): position == index ? false
        flag 6 (0x40L): position == index ? true
        flag 7 (0x80L): testbank.finished == 1 ? false
        flag 8 (0x100L): testbank.finished == 1 ? true
    flag mapping end*/
}
