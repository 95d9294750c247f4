/*
 * Binds one selectable name item from an IndividualityBean: the name text, a background drawable
 * and text color chosen by the bean's is_select field, and taps on the name view that pass the
 * bean to a Kotlin callback. Setters store a value, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings copies and clears the bits and applies only the view updates they
 * select.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IndividualityItemBinding extends IndividualityBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The type view has an id but no expression, so it is found by id into slot 2 and only
        // handed to the superclass.
        sViewsWithIds.put(com.welrinix.student.R.id.type, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public IndividualityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the name TextView and 2 is the type layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IndividualityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots means nothing is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.nameText.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 is nonzero, so the first pass applies the name, background and color
                // as well as the click listener.
                mDirtyFlags = 0x4L;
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
        // Ids 45 and 46 reach the setters, and any other id returns false.
        if (45 == variableId) {
            setIndividuality((com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean) variable);
        }
        else if (46 == variableId) {
            setListener((kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndividuality(@Nullable com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean Individuality) {
        // The bean is stored but not registered, so later edits to its fields reach the views only
        // through this call or invalidateAll.
        this.mIndividuality = Individuality;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean, kotlin.Unit> Listener) {
        // The listener is read only in onItemClick, so bit 0x2 selects no view update in
        // executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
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
        java.lang.String IndividualityName = null;
        int nameTextTextColor = 0;
        android.graphics.drawable.Drawable nameTextAndroidDrawableDrawableNameTextAndroidDrawableDefult = null;
        boolean individualityIsSelect = false;
        com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean individuality = mIndividuality;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves the name null and is_select false, so the item shows no text
                // with the unselected look.
                if (individuality != null) {
                    // read Individuality.name
                    IndividualityName = individuality.name;
                    // read Individuality.is_select
                    individualityIsSelect = individuality.is_select;
                }
            // Worked example: is_select true picks shape_individuality_select and
            // themeYellowColor; false picks shape_individuality_defult and themeDarkGreyColor,
            // both resolved through nameText's resources. The bits ORed here go into the local
            // copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(individualityIsSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read individuality.is_select ? @drawable/shape_individuality_select : @drawable/shape_individuality_defult
                nameTextAndroidDrawableDrawableNameTextAndroidDrawableDefult = androidx.databinding.ViewDataBinding.getDrawableFromResource(nameText, (individualityIsSelect) ? (com.welrinix.student.R.drawable.shape_individuality_select) : (com.welrinix.student.R.drawable.shape_individuality_defult));
                // read individuality.is_select ? @color/themeYellowColor : @color/themeDarkGreyColor
                nameTextTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(nameText, (individualityIsSelect) ? (com.welrinix.student.R.color.themeYellowColor) : (com.welrinix.student.R.color.themeDarkGreyColor));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Background, text color and text change together whenever the bean bit or the
            // first-pass bit is set; a new listener alone does not touch them.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, nameTextAndroidDrawableDrawableNameTextAndroidDrawableDefult);
            this.nameText.setTextColor(nameTextTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, IndividualityName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.nameText.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg) {
        // Individuality
        com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean individuality = mIndividuality;
        // listener
        kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean, kotlin.Unit> listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // With no listener the tap is ignored, and the bean passed may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.invoke(individuality);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): individuality
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): individuality.is_select is false
        flag 4 (0x10L), flag 6 (0x40L): individuality.is_select is true
    flag mapping end*/
}
