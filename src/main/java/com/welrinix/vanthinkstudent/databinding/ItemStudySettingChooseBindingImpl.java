/*
 * Binds one choice row of a study-setting list: the row's text, a background color that marks the
 * selected entry, and a click that reports the row's index to a listener. The item is also
 * observed. setItem registers the ListBean in local field slot 0, so its property changes reach
 * onItemFieldChanged, set dirty bits and cause a rebind without setItem being called again.
 * executeBindings reads the selection flag and the text from the item and writes them to the root
 * view and the title.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.account.StudySettingBean;
import com.welrinix.vanthinkstudent.listener.ClickListener;
import com.welrinix.vanthinkstudent.ui.profile.studyset.StudySettingChooseActivity;

@SuppressWarnings("unchecked")
public class ItemStudySettingChooseBindingImpl extends ItemStudySettingChooseBinding  implements ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mRootView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Pending-work bits: 0x1 item, 0x2 index, 0x4 listener, 0x8 item property 44, 0x10 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemStudySettingChooseBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStudySettingChooseBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 passed to super reserves one observed-field slot, which setItem uses as slot 0.
        super(component, root, 1
            , (TextView) bindings[1]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The listener exists before invalidateAll, so the first pass, which sees bit 0x10, can
        // attach it.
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
        if (45 == variableId) {
            setItem((StudySettingBean.ListBean) variable);
        }
        else if (37 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else if (64 == variableId) {
            setOnSelectListener((StudySettingChooseActivity.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable StudySettingBean.ListBean Item) {
        // updateRegistration runs first so the observer moves from the previous item to this one.
        // Passing null drops the old registration.
        updateRegistration(0, Item);
        this.listItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        // Bit 0x2 is never tested in executeBindings; the index is only read when a click happens.
        this.position = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setOnSelectListener(@Nullable StudySettingChooseActivity.OnItemClickListener OnSelectListener) {
        this.chooseListener = OnSelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((StudySettingBean.ListBean) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(StudySettingBean.ListBean Item, int fieldId) {
        // Field id 0 marks the whole item dirty. Id 44 sets only 0x8, which redoes the background
        // but not the text. Any other property id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the selected index to the choose listener when the item is clicked.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = this.position;
        // chooseListener
        StudySettingChooseActivity.OnItemClickListener chooseListener = this.chooseListener;
        // chooseListener != null
        boolean chooseListenerJavaLangObjectNull = (chooseListener) != (null);
        if (chooseListenerJavaLangObjectNull) {

            // The index given is the value last passed to setSelectedIndex, read at click time.
            chooseListener.onItemClick(position);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset under the lock keep bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        StudySettingBean.ListBean item = listItem;
        // item.text
        String itemText = null;
        // item.getIsSelect() == 1 ? R.color.colorAccent : android.R.color.white
        int itemIsSelectBackgroundColor = 0;

        // Runs for an item change, a property-44 change or a full rebind. A null item counts as
        // selection 0 and gets white.
        if ((dirtyFlags & 0x19L) != 0) {
            // item.getIsSelect() == 1
            boolean itemIsSelect1 = ((item != null) ? item.getIsSelect() : 0) == 1;
            if (itemIsSelect1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            itemIsSelectBackgroundColor = getColorFromResource(mRootView, itemIsSelect1 ? R.color.colorAccent : android.R.color.white);
            // The text is reread only on an item change or full rebind. On a property-44-only pass
            // itemText stays null, but the title write below is skipped too, so the title keeps
            // its text.
            if ((dirtyFlags & 0x11L) != 0 && item != null) {
                itemText = item.text;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                    // The click listener is attached once on a full rebind, since it never changes
                    // after construction.
                    this.mRootView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The resolved color becomes a ColorDrawable set as the row's background.
            ViewBindingAdapter.setBackground(this.mRootView, Converters.convertColorToDrawable(itemIsSelectBackgroundColor));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemText);
        }
    }

}
