/*
 * Binds one grade label in a selectable list: the label's name in a text view, and a highlight
 * that depends on whether the label's id equals the grade held in a ModifyGradeViewModel's
 * LiveData. The binding observes that LiveData as local field 0, so a grade change marks the
 * binding dirty and re-evaluates this label against the new value. Tapping the row calls
 * checkGrade on the view model with this label.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.listener.ClickListener;

public class LabelItemBinding extends GradeLabelBinding implements ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public LabelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root ConstraintLayout, 1 name text, 2 check icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the grade LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.checkIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in the 0xf selection mask, the 0x8 listener
                // mask and the 0xa text mask, so the first pass sets colours, visibility, text and
                // the click listener.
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
        // 45 sets the label and 111 sets the view model. Other ids return false, and a value of
        // the wrong class fails its cast.
        if (45 == variableId) {
            setLabel((com.welrinix.vanthinkstudent.bean.wordbook.LabelBean) variable);
        }
        else if (111 == variableId) {
            setGradeListener((com.welrinix.student.ui.profile.grade.ModifyGradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable com.welrinix.vanthinkstudent.bean.wordbook.LabelBean Label) {
        this.mLabel = Label;
        synchronized(this) {
            // 0x2 marks the label changed. It hits the 0xf mask (selection state) and the 0xa mask
            // (name text) but not 0x8, so the click listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setGradeListener(@Nullable com.welrinix.student.ui.profile.grade.ModifyGradeViewModel GradeListener) {
        this.mGradeListener = GradeListener;
        synchronized(this) {
            // 0x4 marks a new view model. It hits only the 0xf mask, so the selection is
            // recomputed and the LiveData observation moves to the new model's grade.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the grade LiveData registered in executeBindings; no other
                // local field is observed.
                return onViewModelChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGrade, int fieldId) {
        switch (fieldId) {
            // Setting 0x1 and returning true makes the base class schedule a rebind. 0x1 falls
            // only in the 0xf mask, so the selection is recomputed while the name text is kept.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // label
        com.welrinix.vanthinkstudent.bean.wordbook.LabelBean label = mLabel;
        // gradeListener
        com.welrinix.student.ui.profile.grade.ModifyGradeViewModel gradeListener = mGradeListener;
        // label.name
        java.lang.String labelName = null;
        // label.id == gradeListener.grade ? View.VISIBLE : View.GONE
        int checkIconVisibility = View.VISIBLE;
        // label.id == gradeListener.grade ? @color/themeYellowColor : @android:color/white
        int mboundView0BackgroundColor = 0;
        // label.id == gradeListener.grade ? @android:color/white : @color/decColor
        int mboundView1TextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xaL) != 0 && label != null) {
                    // read label.name
                    labelName = label.name;
                }
                // read label != null ? label.id : 0
                int labelId = (label != null) ? (label.id) : (0);
                // gradeListener.grade
                androidx.lifecycle.LiveData<java.lang.Integer> gradeListenerGrade = null;
                if (gradeListener != null) {
                    // read gradeListener.grade
                    gradeListenerGrade = gradeListener.getGrade();
                }
                // A null LiveData (no view model set) drops any earlier observation. A new
                // LiveData replaces the old one in slot 0, so only the current model's grade is
                // watched.
                updateLiveDataRegistration(0, gradeListenerGrade);

                // read label.id == gradeListener.grade
                boolean labelSelected = ViewDataBinding.safeUnbox((gradeListenerGrade != null) ? (gradeListenerGrade.getValue()) : (null)) == labelId;
            if((dirtyFlags & 0xfL) != 0) {
                if(labelSelected) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }

                // Example: label id 3 with grade 3 gives a themeYellowColor background, white text
                // and a visible check icon; grade 5 gives a white background, decColor text and a
                // hidden icon. safeUnbox turns a null grade into 0, and a null label also gives id
                // 0, so with both missing the label counts as selected.
                mboundView0BackgroundColor = (labelSelected) ? (getColorFromResource(mboundView0, R.color.themeYellowColor)) : (getColorFromResource(mboundView0, android.R.color.white));
                if (!labelSelected) {
                    checkIconVisibility = View.GONE;
                }
                mboundView1TextColor = (labelSelected) ? (getColorFromResource(mboundView1, android.R.color.white)) : (getColorFromResource(mboundView1, R.color.decColor));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.checkIcon.setVisibility(checkIconVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.mboundView1.setTextColor(mboundView1TextColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh, not on each data change.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only a label change or a full refresh sets the text; a grade change alone (0x1)
            // leaves it as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelName);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // gradeListener
        com.welrinix.student.ui.profile.grade.ModifyGradeViewModel gradeListener = mGradeListener;
        // label
        com.welrinix.vanthinkstudent.bean.wordbook.LabelBean label = mLabel;
        // gradeListener != null
        boolean gradeListenerJavaLangObjectNull = false;



        gradeListenerJavaLangObjectNull = (gradeListener) != (null);
        // With no view model a tap does nothing. The label may be null and is passed through as it
        // is.
        if (gradeListenerJavaLangObjectNull) {



            gradeListener.checkGrade(label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
