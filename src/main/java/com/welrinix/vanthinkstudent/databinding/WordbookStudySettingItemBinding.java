/*
 * Concrete binding for a wordbook study setting row that shows an item's icon, name, text and
 * selected state and sends row clicks to a Kotlin listener. Setters record dirty bits (0x1 item,
 * 0x4 listener, 0x8 an item field change, 0x10 full invalidation) and request a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views those bits affect.
 * setItem observes the item as local field 0, so its property changes arrive through
 * onFieldChange.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.student.R;
import com.welrinix.student.data.model.wordbook.WordbookStudySettingBean;
import com.welrinix.student.widget.binding.ViewBindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WordbookStudySettingItemBinding extends WordbookSettingItemBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView tvText;
    /**
     * Built once in the constructor from this binding and source id 1; it is attached to
     * rootLayout only when bit 0x10 is set.
     */
    @Nullable
    private final View.OnClickListener clickCallback;

    public WordbookStudySettingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WordbookStudySettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.ivIcon.setTag(null);
        this.ivCheck.setTag(null);
        this.tvText = (TextView) bindings[3];
        this.tvText.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        clickCallback = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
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

    /**
     * Routes variable id 45 to setItem, 37 to setPosition and 46 to setListener, and returns false
     * for any other id; a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((WordbookStudySettingBean.ListBean) variable);
        }
        else if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (46 == variableId) {
            setListener((Function1<WordbookStudySettingBean.ListBean, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable WordbookStudySettingBean.ListBean Item) {
        // Replacing the registration for local field 0 makes property changes on the new item
        // reach onFieldChange, and the previous item stops triggering rebinds.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
    }
    @Override
    public void setListener(@Nullable Function1<WordbookStudySettingBean.ListBean, Unit> Listener) {
        // onClick reads listener when the click happens, so a new listener takes effect without
        // waiting for a rebind.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((WordbookStudySettingBean.ListBean) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(WordbookStudySettingBean.ListBean Item, int fieldId) {
        // fieldId 0 marks the whole item with 0x1, which refreshes text, name and selection; field
        // 44 marks 0x8, which the 0x19 checks include but the 0x11 check does not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemText = null;
        int isSelect = 0;
        WordbookStudySettingBean.ListBean item = this.item;
        boolean itemSelected = false;
        String itemName = null;
        String itemSelectImg = null;
        int checkedVisibility = 0;
        int nameColor = 0;
        int selectTint = 0;

        if ((dirtyFlags & 0x19L) != 0) {
            // Example: dirtyFlags 0x8 gives 0x8 & 0x19 = 0x8, so this block runs, but 0x8 & 0x11 =
            // 0, so itemText and itemName stay null and the text block below is skipped.
            if ((dirtyFlags & 0x11L) != 0 && item != null) {
                itemText = item.getText();
                itemName = item.getName();
            }

            // A null item leaves isSelect at 0, so the row renders as unselected with a null
            // itemSelectImg.
            if (item != null) {
                itemSelectImg = item.getSelectImg();
                isSelect = item.getIsSelect();
            }

            // Only isSelect equal to 1 counts as selected; 0, 2 or any other value shows the
            // unselected state.
            itemSelected = (isSelect) == (1);
            if(itemSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }

            checkedVisibility = itemSelected ? View.VISIBLE : View.GONE;
            nameColor = itemSelected ? getColorFromResource(this.tvName, R.color.wordbook_yellow) : getColorFromResource(this.tvName, R.color.titleColor);
            selectTint = itemSelected ? getColorFromResource(this.ivIcon, R.color.wordbook_yellow) : 0;
        }
        // Only full invalidation attaches the listener, because clickCallback never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.loadImageTinted(this.ivIcon, itemSelectImg, getDrawableFromResource(this.ivIcon, R.drawable.wordbook_setting_difficulty_unselected), null, selectTint);
            this.ivCheck.setVisibility(checkedVisibility);
            this.tvName.setTextColor(nameColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, itemText);
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Item and listener are read at click time, so the callback gets the item set most
        // recently even if no rebind has run since. A null listener makes the click do nothing,
        // and a null item is passed through unchanged.
        WordbookStudySettingBean.ListBean item = this.item;
        Function1<WordbookStudySettingBean.ListBean, Unit> listener = this.listener;

        if (listener != null) {
            listener.invoke(item);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
