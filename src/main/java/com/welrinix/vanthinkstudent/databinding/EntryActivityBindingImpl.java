/*
 * Binds an entry screen's title and subtitle to a view model, which exposes an ObservableField
 * holding an entry bean; the texts show that bean's activity name and its end time after a fixed
 * prefix. Two observed slots are kept: slot 1 for the view model and slot 0 for the
 * ObservableField it currently returns. Slot 0 is registered again on each pass, so replacing the
 * view model or setting a new bean both schedule a rebind. Changes set bits in a mask under
 * synchronized(this), and executeBindings takes the whole mask at once, recomputes both strings
 * whenever any bit is set and writes them into the two TextViews.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieViewModel;

public class EntryActivityBindingImpl extends EntryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the id map covers slots 3 to 8, while slots 1 and 2, the title and
        // subtitle, carry binding expressions and are not in it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_but, 3);
        sViewsWithIds.put(R.id.left_line, 4);
        sViewsWithIds.put(R.id.spinner_bar, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.certificate, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // pending-change bits: 0x1 entry data, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public EntryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 and 2 are the bound TextViews, and 3 to 8 are
        // the views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EntryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 8 is passed
        // third and slot 2 fourth; the 2 is the count of observed local fields.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (com.welrinix.student.widget.CornerTextView) bindings[8]
            , (TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (Spinner) bindings[5]
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[6]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass fills both texts even before any view model exists; the
        // title then gets null and the subtitle gets the prefix followed by "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because executeBindings treats all three bits the same
                // way.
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
        // Only variable id 111 is accepted; for any other id nothing is stored and false is
        // returned.
        if (111 == variableId) {
            setViewModel((EntryActivitieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EntryActivitieViewModel ViewModel) {
        // Registering as slot 1 moves the change listener from any previous view model to the new
        // one, so the old view model no longer marks this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 111 that setVariable routes here, then asks for a rebind.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entry-data ObservableField and slot 1 the view model; each handler reacts
        // only to field id 0, setting its bit and returning true so the base class schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onActivityChanged((androidx.databinding.ObservableField<com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean>) object, fieldId);
            case 1 :
                return onViewModelChanged((EntryActivitieViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onActivityChanged(androidx.databinding.ObservableField<com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean> Activity, int fieldId) {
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
    private boolean onViewModelChanged(EntryActivitieViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String javaLangStringConcatEntryActivin = null;
        java.lang.String activityName = null;
        java.lang.String activityActivityEndAt = null;
        com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean activityGet = null;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a change that arrives mid-pass
            // sets new bits and produces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean> activity = null;
        com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.ActivityBean activityBean = null;
        EntryActivitieViewModel viewModel = this.mViewModel;

        // Every bit leads to the same full recomputation, because both texts depend on the whole
        // chain from the view model down to the activity bean.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.entryData
                    activity = viewModel.getEntryData();
                }
                // This runs even when activity is null, which removes the listener from any
                // ObservableField the view model no longer returns; a non-null field is watched,
                // so its set() reaches onActivityChanged.
                updateRegistration(0, activity);


                if (activity != null) {
                    // read viewModel.entryData.get()
                    activityGet = activity.get();
                }


                // Each link is null-checked, so a missing view model, an empty field or a bean
                // without an activity leaves name and endAt null instead of throwing.
                if (activityGet != null) {
                    // read viewModel.entryData.get().activity
                    activityBean = activityGet.activity;
                }


                if (activityBean != null) {
                    // read viewModel.entryData.get().activity.endAt
                    activityActivityEndAt = activityBean.endAt;
                    // read viewModel.entryData.get().activity.name
                    activityName = activityBean.name;
                }


                // read ("活动结束于: ") + (viewModel.entryData.get().activity.endAt)
                javaLangStringConcatEntryActivin = ("活动结束于: ") + (activityActivityEndAt);
        }
        // Java string concatenation turns a null endAt into the text "null", so with no activity
        // the subtitle shows the prefix followed by null while the title receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, activityName);
            TextViewBindingAdapter.setText(this.subtitleText, javaLangStringConcatEntryActivin);
        }
    }
}
