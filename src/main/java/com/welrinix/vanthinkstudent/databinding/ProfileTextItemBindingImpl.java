package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

/**
 * Binds one profile row to a ProfileBean.TextBean. It sets the iconView and the title, hides the
 * divider on the last row, and shows the valueText view only when the bean has a reminder.
 */
public class ProfileTextItemBindingImpl extends ProfileItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding expression, so it is found by id and stored in slot 5 of
        // the bindings array.
        sViewsWithIds.put(R.id.container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.view.View divider;

    public ProfileTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 4 hold the tagged views and slot 5 holds
        // the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings finds views by their binding tags. The tags are cleared once each view is
        // held in a field.
        this.iconView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 set, so the first executeBindings runs even before any bean is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because every binding step tests the 0x3 mask, which
                // includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the textBean variable id. Any other id is left unhandled and reported by returning
        // false.
        if (45 == variableId) {
            setTextBean((com.welrinix.vanthinkstudent.bean.account.ProfileBean.TextBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTextBean(@Nullable com.welrinix.vanthinkstudent.bean.account.ProfileBean.TextBean TextBean) {
        this.text = TextBean;
        synchronized(this) {
            // Only replacing the whole bean triggers a rebind. onFieldChange returns false, so
            // edits to the bean's fields need another setTextBean or invalidateAll.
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
            // Flags are copied and cleared under the lock, so a set that arrives during binding
            // queues a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textBeanIsLast = false;
        java.lang.String textBeanImgUrl = null;
        java.lang.String textBeanName = null;
        int dividerVisibility = 0;
        int valueAndroidVisibility = 0;
        boolean textBeanHaveReminder = false;
        com.welrinix.vanthinkstudent.bean.account.ProfileBean.TextBean textBean = this.text;

        // 0x3 covers both the bean flag (0x1) and the invalidate-all flag (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every valueText keeps its default. There is no reminder, so the
                // valueText view is GONE. The row is not last, so the divider is VISIBLE. Name and
                // image URL stay null.
                if (textBean != null) {
                    // read textBean.haveReminder()
                    textBeanHaveReminder = textBean.haveReminder();
                    // read textBean.isLast
                    textBeanIsLast = textBean.isLast;
                    // read textBean.name
                    textBeanName = textBean.name;
                    // read textBean.imgUrl
                    textBeanImgUrl = textBean.imgUrl;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(textBeanHaveReminder) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textBeanIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read textBean.haveReminder() ? View.VISIBLE : View.GONE
                valueAndroidVisibility = ((textBeanHaveReminder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read textBean.isLast ? View.GONE : View.VISIBLE
                dividerVisibility = ((textBeanIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are updated together whenever either flag is set. A null bean passes
            // a null URL to loadImage.
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.iconView, textBeanImgUrl, 0, 0);
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textBeanName);
            this.valueText.setVisibility(valueAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textBean
        flag 1 (0x2L): null
        flag 2 (0x4L): textBean.isLast ? View.GONE : View.VISIBLE
        flag 3 (0x8L): textBean.isLast ? View.GONE : View.VISIBLE
        flag 4 (0x10L): textBean.haveReminder() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): textBean.haveReminder() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
