/*
 * Binds three optional values to a small status title bar: a flag that hides the icon, a flag that
 * hides the status bar view, and the label text. Each setter stores its value in a field from the
 * base class, sets one dirty bit (0x1 left, 0x2 right, 0x4 title) and requests a rebind;
 * invalidateAll sets 0x8. executeBindings tests each bit together with 0x8, so a full invalidation
 * refreshes all three views. Otherwise a view is touched only when its own bit is set.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeStatusTitleBarRoundBinding extends PlaceHolderStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // status bit map
    private long mDirtyFlags = -1L;

    public IncludeStatusTitleBarRoundBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Local field count 0 means nothing inside the bound values is observed, which is why
     * onFieldChange always returns false.
     */
    private IncludeStatusTitleBarRoundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.statusBar.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 32, 33 and 107 map to the three setters, and the casts expect a Boolean or a String. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setLeftHidden((Boolean) variable);
        }
        else if (33 == variableId) {
            setRightHidden((Boolean) variable);
        }
        else if (107 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftHidden(@Nullable Boolean LeftHidden) {
        // Left-hidden is stored in showBadge and right-hidden in isSelected. executeBindings
        // reads only those fields.
        this.showBadge = LeftHidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Stored in isSelected; true hides the status bar view, and false or null shows it.
     */
    public void setRightHidden(@Nullable Boolean RightHidden) {
        this.isSelected = RightHidden;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Stored in statusText and shown in the label as given, null included.
     */
    public void setTitle(@Nullable String Title) {
        this.statusText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All three fields are read every time, but each reaches its view only under its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int icon1Visibility = 0;
        int statusBarVisibility = 0;
        java.lang.String statusText = null;
        java.lang.Boolean showBadge = null;
        boolean showBadgeBooleanTrue = false;
        boolean statusBarVisibilityBooleanFalse = false;
        java.lang.Boolean isSelected = null;

        showBadge = this.showBadge;
        isSelected = this.isSelected;
        statusText = this.statusText;

        // safeUnbox turns a null Boolean into false, so an unset left flag keeps the icon VISIBLE,
        // while true makes it GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read showBadge
                showBadgeBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showBadge);

            if((dirtyFlags & 0x9L) != 0) {
                if(showBadgeBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                icon1Visibility = ((showBadgeBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The right flag is unboxed the same way and its result is inverted twice, so true gives
        // GONE and false or null gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read isSelected
                statusBarVisibilityBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);

            if((dirtyFlags & 0xaL) != 0) {
                if(statusBarVisibilityBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isSelected == false ? View.VISIBLE : View.GONE
                statusBarVisibility = ((((statusBarVisibilityBooleanFalse) ? (false) : true)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.icon.setVisibility(icon1Visibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.statusBar.setVisibility(statusBarVisibility);
        }
        // Mask 0xc means a new title or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, statusText);
        }
    }
}
