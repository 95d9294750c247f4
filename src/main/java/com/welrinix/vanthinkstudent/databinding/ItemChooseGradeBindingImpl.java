/*
 * Binds one grade label in a grade picker. The label's name goes into the text. The label is drawn
 * as selected when the view model's gradeId LiveData holds the same id as the label. Setting the
 * label or the view model sets a dirty bit and requests a rebind. A change in the LiveData value
 * arrives through onFieldChange and does the same. executeBindings recomputes the selection, then
 * writes the colours, the icon visibility and, when the label changed, the name.
 */
package com.welrinix.vanthinkstudent.databinding;

public class ItemChooseGradeBindingImpl extends ItemChooseGradeBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout labelLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView labelText;
    // runtime
    private long mDirtyFlags = -1;

    public ItemChooseGradeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChooseGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // One observable slot, used by the gradeId LiveData. The icon comes from bindings[2] and
        // is held by the superclass.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
        );
        this.icon.setTag(null);
        // The root layout and the text view are kept here, because executeBindings sets their
        // background and text colour.
        this.labelLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.labelLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // 45 selects the label and 111 the view model; any other id returns false.
        if (45 == variableId) {
            setLabel((com.welrinix.vanthinkstudent.bean.wordbook.LabelBean) variable);
        }
        else if (111 == variableId) {
            setGrade((com.welrinix.student.ui.profile.grade.ChooseGradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@androidx.annotation.Nullable com.welrinix.vanthinkstudent.bean.wordbook.LabelBean Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setGrade(@androidx.annotation.Nullable com.welrinix.student.ui.profile.grade.ChooseGradeViewModel Grade) {
        this.mGrade = Grade;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    private boolean onDataChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        // Only fieldId 0 from the LiveData marks it dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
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
        com.welrinix.vanthinkstudent.bean.wordbook.LabelBean label = this.mLabel;
        com.welrinix.student.ui.profile.grade.ChooseGradeViewModel grade = this.mGrade;
        java.lang.Integer dataValue = null;
        java.lang.String labelName = null;
        int iconVisibility = 0;
        int labelTextColor;
        int labelLayoutColor;

        // The selection depends on label.id and on the LiveData value together, so a change to
        // either (mask 0xf) recomputes it.
        if ((dirtyFlags & 0xfL) != 0) {

            // The name is read only when the label changed or on a full rebind (0xa). A grade-only
            // change leaves labelName null, but the text is also written only under 0xa, so the
            // shown name is kept.
            if ((dirtyFlags & 0xaL) != 0 && label != null) {
                // read label.name
                labelName = label.name;
            }
            // read label.id
            int gradeLabelId = label != null ? label.id : 0;
            androidx.lifecycle.LiveData<java.lang.Integer> data = null;
            if (grade != null) {
                // read grade.getGradeId()
                data = grade.getGradeId();
            }
            // Registering on every pass follows whichever LiveData the current view model returns;
            // a null grade passes null, which drops the earlier subscription.
            updateLiveDataRegistration(0, data);

                // read safeUnbox(grade.getGradeId().getValue()) == label.id
                boolean gradeDataValueLabelId = androidx.databinding.ViewDataBinding.safeUnbox(data != null ? data.getValue() : dataValue) == gradeLabelId;
            if((dirtyFlags & 0xfL) != 0) {
                if(gradeDataValueLabelId) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // selected: white text on yellow background, otherwise main text colour on white
                labelTextColor = gradeDataValueLabelId ? androidx.databinding.ViewDataBinding.getColorFromResource(labelText, android.R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(labelText, com.welrinix.student.R.color.game_text_main);
                labelLayoutColor = gradeDataValueLabelId ? androidx.databinding.ViewDataBinding.getColorFromResource(labelLayout, com.welrinix.student.R.color.themeYellowColor) : androidx.databinding.ViewDataBinding.getColorFromResource(labelLayout, android.R.color.white);
                // The check icon is hidden (8, View.GONE) for every unselected label.
                if (!gradeDataValueLabelId) {
                    iconVisibility = 8;
                }
        }
        else {
            // These zeros are never written, since the view updates below need the same 0xf mask.
            labelLayoutColor = 0;
            labelTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            this.icon.setVisibility(iconVisibility);
            // convertColorToDrawable wraps the colour int in a ColorDrawable so that it can serve
            // as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(labelLayoutColor));
            this.labelText.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelName);
        }
    }
}
