/*
 * Binds one study-setting row: the setting's text goes into a TextView, and a tap opens the
 * setting chooser screen for that setting. setSetting stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings writes the text when the setting changed and attaches the
 * root click listener on a full rebind. onItemClick reads the current setting at tap time.
 */
package com.welrinix.vanthinkstudent.databinding;

public class StudySettingItemBinding extends StudySettingBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mOnClickListener;
    // runtime
    private long mDirtyFlags = -1;

    public StudySettingItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StudySettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Zero observable slots, so edits inside the setting bean show only after another
        // setSetting or invalidateAll.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // 45 selects the setting and 37 the position; any other id returns false.
        if (45 == variableId) {
            setSetting((com.welrinix.vanthinkstudent.bean.account.StudySettingBean) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@androidx.annotation.Nullable com.welrinix.vanthinkstudent.bean.account.StudySettingBean Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkstudent.bean.account.StudySettingBean setting = this.mSetting;

        java.lang.String settingText = null;

        // The text is read when the setting changed or on a full rebind. A null setting leaves
        // settingText null and clears the title.
        if ((dirtyFlags & 0x5L) != 0) {


                if (setting != null) {
                    // read setting.text
                    settingText = setting.text;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached once per full rebind, not on every setting change.
            this.rootLayout.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, settingText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // setting
        com.welrinix.vanthinkstudent.bean.account.StudySettingBean setting = this.mSetting;



        boolean viewJavaLangObjectNull = false;


        // A click with a null view does nothing. Otherwise the current setting, possibly null, is
        // passed to StudySettingChooseActivity.start.
        viewJavaLangObjectNull = (callbackArg_0) != (null);
        if (viewJavaLangObjectNull) {

            callbackArg_0.getContext();

            com.welrinix.vanthinkstudent.ui.profile.studyset.StudySettingChooseActivity.start(callbackArg_0.getContext(), setting);
        }
    }
    /**
     * setVariable accepts the position id and returns true, but this setter stores nothing.
     */
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
    }
}
