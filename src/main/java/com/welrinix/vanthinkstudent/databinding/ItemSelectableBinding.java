/*
 * Binds one option row whose look depends on whether its title equals the current value of a
 * shared LiveData. Setters store the title (bit 0x2), the index (0x4), the callback (0x8) and the
 * LiveData (0x1), and 0x10 marks a full rebind. The LiveData is also registered as observed field
 * 0, so a new value sets bit 0x1 through onFieldChange without any setter call. executeBindings
 * recomputes the selected state and text color under mask 0x13 and the text under 0x12, and a
 * click passes the stored index to the callback.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ItemSelectableBinding extends ItemWordbookTestSettingBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so slot 0 is the root and slot 1 the text view, which
        // matches the count of 2 passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSelectableBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the number of observed fields: the single LiveData slot registered in
        // setLiveText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 45, 37, 46 and 3 map to the title, index, callback and LiveData; any other id
        // returns false.
        if (45 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setCallback((kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit>) variable);
        }
        else if (3 == variableId) {
            setLiveText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.text = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Bit 0x4 feeds no view; the index is read only when the row is clicked.
        this.count = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit> Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setLiveText(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> LiveText) {
        // Registering before the field is assigned moves the observer from the old LiveData to the
        // new one. Passing null drops the observation, and the selection then compares the title
        // with null.
        updateLiveDataRegistration(0, LiveText);
        this.liveText = LiveText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Field id 0 means the observed value itself changed. Returning true tells the caller that a
     * rebind is needed, and any other field id is ignored.
     */
    private boolean onSelectedTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SelectedTitle, int fieldId) {
        switch (fieldId) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.text;
        androidx.lifecycle.LiveData<java.lang.String> selectedTitle = this.liveText;
        java.lang.String selectedTitleValue = null;
        int titleTextColor = 0;
        boolean selectedIndexTitle = false;

        // Mask 0x13 covers the LiveData, the title and a full rebind, because the selection
        // depends on both values.
        if ((dirtyFlags & 0x13L) != 0) {
                // TextUtils.equals treats two nulls as equal, so a null title with a null or
                // missing live value counts as selected. For example, title "A" with live value
                // "A" is selected and gets white text, while live value "B" gives game_text_main.
                if (selectedTitle != null) {
                    // read selected.selectedTitle.value
                    selectedTitleValue = selectedTitle.getValue();
                }
                // read TextUtils.equals(selected.title,selected.selectedTitle.value)
                selectedIndexTitle = android.text.TextUtils.equals(title, selectedTitleValue);
            if((dirtyFlags & 0x13L) != 0) {
                if(selectedIndexTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read TextUtils.equals(selected.title,selected.selectedTitle.value) ? White : GameTextMain
                titleTextColor = ViewDataBinding.getColorFromResource(this.textView, selectedIndexTitle ? R.color.white : R.color.game_text_main);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The selected state and the text color are written in the same pass, so the row
            // background and the text color come from the same comparison.
            com.welrinix.student.widget.binding.ViewBindingAdapters.setSelectedState(this.rootLayout, selectedIndexTitle);
            this.textView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
        // The text is set only when the title changed or on a full rebind; a LiveData change alone
        // leaves the text as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    /**
     * The index may be null and is passed on unchanged. A null callback makes the click do
     * nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.count;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit> callback = this.callback;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.invoke(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
