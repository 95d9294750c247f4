/*
 * Shows a hangman round. executeBindings chooses which views to refresh from four dirty bits, so a
 * change to only the model or one of its properties leaves the keyboard listener alone, and a new
 * view model leaves the hint and picture alone. The model is the one observed object (slot 0),
 * registered in setModel, and any change it reports sets 0x8, which refreshes only the key states
 * and the masked title. The title is built by the view model, so it stays untouched until both the
 * view model and the model's word are present.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.game.HmModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.ui.game.play.hm.HangManKeyboard;
import com.welrinix.lib.game.ui.game.play.hm.HmViewModel;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_hm: maps its views into HmPlayBindingBase by their ids. The model (bound as
 * the exercise by ExerciseBinder) gives the masked word as title, the meaning as hint, the picture and the keys'
 * states; the keyboard's keys go to the view model.
 */
public class HmPlayBindingBaseImpl extends HmPlayBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views take slots 1 to 4 of the bindings array after the root at slot 0, hence the
        // array size of 5.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.hint, 2);
        sViewsWithIds.put(R.id.keyboard, 3);
        sViewsWithIds.put(R.id.image, 4);
    }

    // 0x1 viewModel, 0x2 model, 0x4 full rebind, 0x8 a property of the model
    private long mDirtyFlags = -1L;

    public HmPlayBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HmPlayBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (HangManKeyboard) bindings[3]
            , (ImageView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HmViewModel) variable);
        } else if (BR.exercise == variableId || BR.model == variableId) {
            setModel((HmModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable HmModel value) {
        // Moves the slot-0 observer from the old model to the new one before storing it, so later
        // changes of the new model reach onFieldChange.
        updateRegistration(0, value);
        this.model = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HmViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the guessed letters, the misses, the keys' states and the state all show in the word and keys
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Returning true for every field means any change the model reports schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HmViewModel viewModel = this.viewModel;
        HmModel model = this.model;
        // 0x5 covers a new view model or a full rebind. A null view model clears the keyboard's
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.keyboard.setOnKeyClickListener(viewModel);
        }
        // 0x6 covers a new model or a full rebind. Example: setModel alone gives 0x2, and 0x2 &
        // 0x5 is 0, so the listener is kept; 0x2 & 0x6 and 0x2 & 0xf are nonzero, so hint,
        // picture, keys and title all refresh. With a null model these views keep their previous
        // content.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            this.hint.setText(model.explain);
            BindingAdapters.loadImage(this.image, model.imageUrl, 0, 0);
        }
        // 0xf accepts any bit. That includes 0x8 from a model property change, which reaches only
        // this block.
        if ((dirtyFlags & 0xfL) != 0 && model != null) {
            this.keyboard.setKeyState(model.getKeyHashMap());
            if (viewModel != null && model.getMineWord() != null) {
                this.title.setText(viewModel.buildMaskedWord(model.getMineWord()));
            }
        }
    }
}
