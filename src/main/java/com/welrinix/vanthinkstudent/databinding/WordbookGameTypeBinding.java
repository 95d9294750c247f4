/*
 * Binds one game-type item into a selectable title row. setGameType (id 45) stores the item and
 * raises bit 0x2, setGameTypeLive (id 3) observes a LiveData of the same bean type and raises 0x1,
 * and invalidateAll raises 0x4. executeBindings compares the item's name with the name of the
 * LiveData's current value. A match selects both views and colors the text white; otherwise both
 * are deselected and the text is gray_dark. The title text is rewritten only for bits 0x2 or 0x4.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.student.R;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean;

public class WordbookGameTypeBinding extends com.welrinix.vanthinkstudent.databinding.GameTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    
    /**
     * 0x1 means the LiveData changed or was replaced, 0x2 means a new item, and 0x4 means a full
     * invalidate. The initial -1 keeps every bit set until the first pass.
     */
    private long dirtyFlags = -1L;

    public WordbookGameTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private WordbookGameTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides the single observer slot 0 that
        // updateLiveDataRegistration uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setGameType((com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean.DataBean.GameTypeBean) variable);
        }
        else if (3 == variableId) {
            setGameTypeLive((androidx.lifecycle.MutableLiveData<com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean.DataBean.GameTypeBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGameType(@Nullable WordbookTestPreviewBean.DataBean.GameTypeBean GameType) {
        this.gameType = GameType;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setGameTypeLive(@Nullable MutableLiveData<WordbookTestPreviewBean.DataBean.GameTypeBean> GameTypeLive) {
        // Moves observer slot 0 from any previous LiveData to this one; a null argument only drops
        // the old observer. Updates arrive only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, GameTypeLive);
        this.gameTypeLiveData = GameTypeLive;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData. Any other slot returns false, which requests no rebind.
                return onGameTypeLiveChanged((MutableLiveData<WordbookTestPreviewBean.DataBean.GameTypeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onGameTypeLiveChanged(MutableLiveData<WordbookTestPreviewBean.DataBean.GameTypeBean> object, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change a LiveData reports. Returning true lets
            // ViewDataBinding schedule a rebind with bit 0x1 already set.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives during this pass for
            // the next one.
            this.dirtyFlags = 0;
        }
        WordbookTestPreviewBean.DataBean.GameTypeBean gameType = this.gameType;
        LiveData<WordbookTestPreviewBean.DataBean.GameTypeBean> gameTypeLive = this.gameTypeLiveData;
        long selectionDirty = dirtyFlags & 0x7L;
        boolean isTrue = false;
        String gameTypeValueName = null;
        int textColor;
        if (selectionDirty != 0) {
            String gameTypeName = gameType != null ? gameType.name : null;
            // Reads the LiveData's value at bind time. A null LiveData or a null value leaves the
            // compared name null.
            WordbookTestPreviewBean.DataBean.GameTypeBean gameTypeValue = gameTypeLive != null ? gameTypeLive.getValue() : null;
            if (gameTypeValue != null) {
                gameTypeValueName = gameTypeValue.name;
            }
            // TextUtils.equals treats two nulls as equal, so an item with a null name matches an
            // empty LiveData. Names "A" and "A" select the row, while "A" and "B" do not.
            isTrue = TextUtils.equals(gameTypeName, gameTypeValueName);
            if (selectionDirty != 0) {
                dirtyFlags |= isTrue ? 0x10L : 0x8L;
            }
            // The color is resolved through titleText's resources: white for a match and gray_dark
            // otherwise.
            textColor = getColorFromResource(titleText, isTrue ? R.color.white : R.color.gray_dark);
            // from here on the variable carries the text shown in the title
            gameTypeValueName = gameTypeName;
        } else {
            textColor = 0;
        }
        // Selection and color follow every cause (0x1, 0x2 or 0x4), since a LiveData change alone
        // can flip the match.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setSelectedState(this.titleText, isTrue);
            this.titleText.setTextColor(textColor);
            ViewBindingAdapters.setSelectedState(this.rootLayout, isTrue);
        }
        // A LiveData change alone (0x1) leaves the title text untouched; only a new item or an
        // invalidate rewrites it.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, gameTypeValueName);
        }
    }
}
