/*
 * Binds one selectable label item: the label's name fills a single TextView, and its select state
 * sets that view's text colour and background. Each setter stores a value, raises a bit in
 * mDirtyFlags under the binding's lock and asks for a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose bits are set. A tap on the text goes through
 * a ClickListener with source id 1 into onItemClick, which hands the current label to the current
 * callback.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class AiLabelItemBinding extends AiLabelBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public AiLabelItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views tagged for binding into an array, slot 0 being the root
        // layout and slot 1 the TextView; with no includes and no id map, only tagged views are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    private AiLabelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: neither the label nor the callback is
        // watched for changes, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tag that marked this view is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        // Called after every final field is set, because the rebind it requests reads mboundView1
        // and mCallback72.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, replacing the all-ones start value; both masks 0x5 and 0x4
                // in executeBindings contain it, so one pass writes text, colour and background
                // and attaches the listener, even before any label is given.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit raised by a setter stays set until executeBindings copies and zeroes it, so
            // true here means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Any variable id other than 45 or 67 returns false, so the caller learns this layout
            // has no such variable.
            case 45 :
                setLabelData((com.welrinix.student.data.model.ai.Ai2ListBean.ElaborateCourse.Label.Data) variable);
                break;
            case 67 :
                setOnLabelClick((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.ai.Ai2ListBean.ElaborateCourse.Label.Data, kotlin.Unit>) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setLabelData(@Nullable com.welrinix.student.data.model.ai.Ai2ListBean.ElaborateCourse.Label.Data LabelData) {
        this.mLabel = LabelData;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x5, so the next pass re-reads the name and select state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setOnLabelClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.ai.Ai2ListBean.ElaborateCourse.Label.Data, kotlin.Unit> OnLabelClick) {
        this.mOnLabelClick = OnLabelClick;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new callback redraws nothing;
            // onItemClick reads it at tap time and picks it up without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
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
            // Copying and zeroing under the same lock the setters use means a bit raised after
            // this point is kept for a later pass rather than wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.ai.Ai2ListBean.ElaborateCourse.Label.Data label = this.mLabel;
        android.graphics.drawable.Drawable backgroundLabel = null;
        java.lang.String labelName = null;
        int labelSelect = 0;
        boolean labelIsSelect = false;
        int labelTextColor = 0;

        // Mask 0x5 is the label bit (0x1) or the first-bind bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null label the name stays null and labelSelect stays 0, so the item shows
                // as not selected.
                if (label != null) {
                    // read label.name
                    labelName = label.getName();
                    // read label.isSelect()
                    labelSelect = label.isSelect();
                }
                // read label.isSelect() == 1
                labelIsSelect = labelSelect == 1;
                if((dirtyFlags & 0x5L) != 0) {
                    // Worked example: isSelect() returning 1 gives the select background and white
                    // text; 0, or any other value such as 2, gives the plain background and aiGrey
                    // text.
                    if(labelIsSelect) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read label.isSelect() == 1 ? @drawable/shape_ai2_list_main_label_background_select : @drawable/shape_ai2_list_main_label_background
                backgroundLabel = ViewDataBinding.getDrawableFromResource(mboundView1, labelIsSelect ? R.drawable.shape_ai2_list_main_label_background_select : R.drawable.shape_ai2_list_main_label_background);
                // read label.isSelect() == 1 ? @android:color/white : @color/aiGrey
                labelTextColor = ViewDataBinding.getColorFromResource(mboundView1, labelIsSelect ? android.R.color.white : R.color.aiGrey);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Name, colour and background are written together from values computed in the same
            // pass, so the view never shows a mix of two select states.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelName);
            this.mboundView1.setTextColor(labelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, backgroundLabel);
        }
    }

    /**
     * Reads the callback and label at tap time, so the latest setter values apply even before a
     * rebind has run; with no callback set the tap is ignored, and sourceId is not checked because
     * this binding has one listener.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // onLabelClick
        kotlin.jvm.functions.Function1<com.welrinix.student.data.model.ai.Ai2ListBean.ElaborateCourse.Label.Data, kotlin.Unit> onLabelClick = this.mOnLabelClick;
        // label
        com.welrinix.student.data.model.ai.Ai2ListBean.ElaborateCourse.Label.Data label = this.mLabel;
        // onLabelClick != null
        boolean onLabelClickJavaLangObjectNull = (onLabelClick) != (null);
        if (onLabelClickJavaLangObjectNull) {
            // The label is passed as is and may be null.
            onLabelClick.invoke(label);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): onLabelClick
        flag 2 (0x4L): null
        flag 3 (0x8L): label.isSelect() == 1
        flag 4 (0x10L): label.isSelect() == 1
        flag 5 (0x20L): label.isSelect() == 1 ? @drawable/shape_ai2_list_main_label_background_select : @drawable/shape_ai2_list_main_label_background
        flag 6 (0x40L): label.isSelect() == 1 ? @drawable/shape_ai2_list_main_label_background_select : @drawable/shape_ai2_list_main_label_background
    flag mapping end*/
}
