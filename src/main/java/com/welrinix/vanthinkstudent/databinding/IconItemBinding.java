/*
 * Binds one icon item: an ImageView showing the icon bean's image URL, and a root ConstraintLayout
 * whose click hands the bean to a Kotlin callback. Setters store values in superclass fields, set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Clicks reach onItemClick through
 * mCallback2, which reads the bean and listener current at click time, not at bind time.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.listener.ClickListener;

public class IconItemBinding extends WordbookIconBinding implements ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback2;

    public IconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root layout and 1 is the icon ImageView. Both
        // statics are null, so no included layouts or id-only views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that mapBindings read to find this view.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The callback is built with this binding and source id 1. onItemClick never reads the id,
        // because this layout has only the one callback.
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it matches both the 0x9 image mask and the 0x8
                // listener mask, so the next pass redraws everything. It replaces the all-ones
                // starting value of the field.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            // A value of the wrong class fails this cast with ClassCastException before any state
            // changes. An unknown id falls through to false, so the caller can tell the variable
            // is not part of this layout.
            setIcon((com.welrinix.student.data.model.wordbook.WordbookHomeBean.IconBean) variable);
        }
        else if (37 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setIconClickListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.wordbook.WordbookHomeBean.IconBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable com.welrinix.student.data.model.wordbook.WordbookHomeBean.IconBean Icon) {
        this.mIconBean = Icon;
        synchronized(this) {
            // Bit 0x1 marks the icon as changed. It falls inside the 0x9 mask in executeBindings,
            // so the image reloads but the click listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer index) {

    }
    public void setIconClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.wordbook.WordbookHomeBean.IconBean, kotlin.Unit> IconClickListener) {
        this.mIconListener = IconClickListener;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings checks, so a new listener redraws
            // nothing. onItemClick reads mIconListener at click time, so the new listener applies
            // from the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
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
            // The flags are copied and then cleared under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // icon
        com.welrinix.student.data.model.wordbook.WordbookHomeBean.IconBean icon = mIconBean;
        // icon.bannerImgUrl
        java.lang.String iconBannerImgUrl = null;

        // Example: after setIcon(null), dirtyFlags is 0x1, the URL stays null, and loadImage below
        // is still called with that null URL.
        if ((dirtyFlags & 0x9L) != 0 && icon != null) {
                // read icon.bannerImgUrl
                iconBannerImgUrl = icon.getImgUrl();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.icon, iconBannerImgUrl, 0, 0);
        }
        // Only a full invalidate carries 0x8, so the listener is attached once rather than on
        // every icon change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // icon
        com.welrinix.student.data.model.wordbook.WordbookHomeBean.IconBean icon = mIconBean;
        // iconClickListener != null
        boolean iconClickListenerJavaLangObjectNull = false;
        // iconClickListener
        kotlin.jvm.functions.Function1<com.welrinix.student.data.model.wordbook.WordbookHomeBean.IconBean, kotlin.Unit> iconClickListener = mIconListener;



        iconClickListenerJavaLangObjectNull = (iconClickListener) != (null);
        // With no listener set, a click does nothing. The bean passed on may be null if setIcon
        // was never called or was given null.
        if (iconClickListenerJavaLangObjectNull) {

            iconClickListener.invoke(icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
