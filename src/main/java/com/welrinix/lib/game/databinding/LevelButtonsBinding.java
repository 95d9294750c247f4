/*
 * Binds a two-button level-change panel: an icon, two button labels and a container whose
 * visibility follows the model. The model (OtherModel) drives the texts, the image and the
 * visibility. The view model receives clicks: two ClickListener instances call back into
 * onItemClick, which reads the current view model at click time. Setters OR dirty bits and request
 * a rebind, and executeBindings applies only the parts whose bits are set.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.game.OtherModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.play.other.LevelChangeViewModel;

public class LevelButtonsBinding extends LevelChangeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Only the buttons LinearLayout is found by id, at slot 5; the other views are found
        // through binding tags.
        viewIds.put(com.welrinix.lib.game.R.id.buttons, 5);
    }

    /**
     * Pending-change bits guarded by synchronized(this): 0x1 for the model, 0x2 for the view model
     * and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Click callbacks created once in the constructor and attached to the two buttons on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LevelButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the icon, 2 and 3 the buttons, 4 the container and 5 the
        // buttons row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private LevelButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the model and 1 holds the view model.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[4]
            );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 route clicks through onItemClick to the first and
        // second button handlers.
        mCallback1 = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        mCallback2 = new com.welrinix.lib.game.listener.ClickListener(this, 2);
        // The callbacks are assigned before the first rebind is requested, because that pass's 0x4
        // bit attaches them as click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; it is also the only bit that re-attaches the click listeners.
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows this layout does not hold that variable.
        boolean variableSet = true;
        // ExerciseBinder binds the model as the exercise.
        if (BR.model == variableId || BR.exercise == variableId) {
            setOtherModel((OtherModel) variable);
        }
        else if (BR.levelViewModel == variableId) {
            setLevelChangeViewModel((LevelChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtherModel(@Nullable OtherModel Other) {
        // Observes the model in slot 0, so a whole-object change sets 0x1 through
        // onOtherModelChange.
        updateRegistration(0, Other);
        this.mOther = Other;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires BR.model even when the value arrived through BR.exercise.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setLevelChangeViewModel(@Nullable LevelChangeViewModel LevelChangeViewModel) {
        // Observes the view model in slot 1; its changes only set 0x2.
        updateRegistration(1, LevelChangeViewModel);
        this.mLevelChangeViewModel = LevelChangeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.levelViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; other slots yield false.
        switch (localFieldId) {
            case 0 :
                return onOtherModelChange((OtherModel) object, fieldId);
            case 1 :
                return onLevelViewModelChange((LevelChangeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onOtherModelChange(OtherModel Other, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onLevelViewModelChange(LevelChangeViewModel LevelViewModel, int fieldId) {
        // Bit 0x2 is in none of the masks executeBindings applies, so a view-model change updates
        // no view; clicks simply read the newer field.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding schedule a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtherModel other = this.mOther;
        // 0x1: model changed, 0x2: view model changed, 0x4: full rebind
        long otherFlags = dirtyFlags & 0x5L;
        String firstButtonText = null;
        String imageUrl;
        int levelDownVisibility;
        String secondButtonText;
        // Runs only for a model change or a full rebind; a view-model change alone skips this and
        // every view update below.
        if (otherFlags != 0) {
            boolean levelDown;
            boolean overFulfil;
            if (other != null) {
                // A null model gives levelDown and overFulfil false, so the container is hidden,
                // the second pair of labels is used and the image URL is null.
                levelDown = other.isLevelDown();
                imageUrl = other.imageUrl;
                overFulfil = other.isOverFulfil();
            } else {
                imageUrl = null;
                overFulfil = false;
                levelDown = false;
            }
            if (otherFlags != 0) {
                dirtyFlags |= levelDown ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (overFulfil) {
                    dirtyFlags |= 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
            }
            // The container is shown only when the model reports a level-down.
            levelDownVisibility = levelDown ? View.VISIBLE : View.GONE;
            // overFulfil picks the first string of each ternary for both buttons; otherwise both
            // take the second string.
            firstButtonText = overFulfil ? "\u91cd\u590d\u7ec3\u4e60" : "\u70ab\u8000\u4e00\u4e0b";
            secondButtonText = overFulfil ? "\u5148\u4e0d\u7ec3\u4e86" : "\u5f00\u59cb\u7ec3\u4e60";
        } else {
            secondButtonText = null;
            imageUrl = null;
            levelDownVisibility = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the full-rebind bit, which invalidateAll sets after construction
            // and on each later call.
            this.title.setOnClickListener(mCallback1);
            this.subtitle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, firstButtonText);
            TextViewBindingAdapter.setText(this.subtitle, secondButtonText);
            // Passes the model's image URL, or null when no model is set, to the image adapter.
            BindingAdapters.loadImage(this.icon, imageUrl, 0, 0);
            this.container.setVisibility(levelDownVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackView) {
        // localize variables for thread safety
        LevelChangeViewModel viewModel = mLevelChangeViewModel;
        boolean hasViewModel = false;

        // sourceId is the id given to each ClickListener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1 : {
                // With no view model set, the click is dropped.
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {
                    viewModel.onFirstButtonClick();
                }
                break;
            }
            case 2 : {
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {
                    viewModel.onSecondButtonClick();
                }
                break;
            }
        }
    }
}
