/*
 * Binds one option label, a TextView, to a slot in the view model's option list. Setters OR bits
 * into mDirtyFlags under the object's lock. executeBindings clears them and, on view model,
 * position or full-rebind bits, reloads the label from getOptionList at that position. A listener
 * created in the constructor relays clicks to onItemClick, which passes the selected index to
 * selectOption.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.listener.ClickListener;

/**
 * Binds one option label. The position (startIndex) picks the text from the view model's option
 * list, and a click hands the selected index (endIndex) to the view model. Dirty bits are 0x1 for
 * the view model, 0x2 for the position, 0x4 for the selected index and 0x8 for a full rebind.
 */
public class YyItemGameTyljMessyBinding extends TyljBinding implements ClickListener.ClickCallback {

    /**
     * Both are null, so there are no included layouts or views found by id alone; the only bound
     * view is the TextView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Registered as observed field 0. Bit 0x1 is in the text mask, so a whole-view-model
     * notification re-reads the option list and shows its new contents.
     */
    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bound through the item id, as setVariable routes it. A null position unboxes to 0 in
     * executeBindings and shows the first option.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.startIndex = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set during the pass trigger
        // another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel viewModel = this.viewModel;
        java.lang.Integer position = startIndex;

        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionEquals = false;
        java.util.ArrayList<java.lang.String> viewModelOptionList = null;
        java.lang.String arrayListPositionBuilderX320StringBuilderPositionJavaLangObjectNullNullX = null;

        // 0xb is the view model, position and full-rebind bits; the selected index bit 0x4 changes
        // nothing here.
        if ((dirtyFlags & 0xbL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // a position of -1 shows an empty text
            androidxDatabindingViewDataBindingSafeUnboxPositionEquals = (androidxDatabindingViewDataBindingSafeUnboxPosition == -0x1);
            // 0x20 marks the -1 branch and 0x10 the lookup branch, so the list is read only for a
            // real position.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPositionEquals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: position 2 with options [a, b, c] shows "c". ArrayList.get needs 0 <= position
        // < size. A null view model or list leaves the text null.
        if ((dirtyFlags & 0x10L) != 0) {
                if (viewModel != null) {
                    viewModelOptionList = viewModel.getOptionList();
                }
            if (viewModelOptionList != null) {
                arrayListPositionBuilderX320StringBuilderPositionJavaLangObjectNullNullX = viewModelOptionList.get(androidxDatabindingViewDataBindingSafeUnboxPosition);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxPositionEquals) {
                arrayListPositionBuilderX320StringBuilderPositionJavaLangObjectNullNullX = "";
            }

            TextViewBindingAdapter.setText(this.text, arrayListPositionBuilderX320StringBuilderPositionJavaLangObjectNullNullX);
        }
        // The listener is attached only on a full rebind, which the constructor requests.
        if ((dirtyFlags & 0x8L) != 0) {
            this.text.setOnClickListener(mCallback2);
        }
    }

    /**
     * The position argument is ignored. endIndex is read at click time, so the latest
     * setSelectedIndex applies without a rebind. With no view model the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel viewModel = this.viewModel;
        java.lang.Integer endIndex = this.endIndex;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectOption(endIndex);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x8 alone refreshes the text (mask 0xb) and attaches the listener. It also replaces the
     * all-ones initial flag value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only the view model is observed; position and selected index are plain values set through
     * their setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Unknown ids return false. A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel) variable);
        }
        else if (BR.item == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.selectIndex == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 1 is the number of observed fields: the view model.
     */
    public YyItemGameTyljMessyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the TextView, whose tag is cleared after mapping. invalidateAll at the end
     * schedules the first full bind.
     */
    private YyItemGameTyljMessyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings includes, so the requested rebind changes no
     * view.
     */
    public void setSelectedIndex(@Nullable java.lang.Integer EndIndex) {
        this.endIndex = EndIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectIndex);
        super.requestRebind();
    }

    /**
     * Only whole-object notifications (BR._all) mark the view model dirty. Changes to a single
     * property return false and trigger no rebind.
     */
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
