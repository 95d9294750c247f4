/*
 * Binds one option row of the listening list. The row's option and index are plain fields set
 * through setVariable. The PlModel is registered as observable slot 0, so its property changes
 * reach onFieldChange. Each of these sets a dirty bit and requests a rebind. executeBindings
 * recomputes the row text and the horn image on every pass from the current option, index and
 * model, and attaches the click listener only on a full rebind. A tap reads the option and view
 * model held at that moment and asks the view model to play the option.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameDrawables;
import com.welrinix.lib.game.bean.PlOptionBean;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.play.pl.PlViewModel;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_item_pl_audio, one option row: text shows the option's sentence, or its explain
 * when the model is switched off English; img shows whether this option is the one playing; a tap on the
 * row plays the option. The row's option and place come as the list adapters' item and position.
 */
public class PlBindingImpl extends PlBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img and text take slots 1 and 2 and are passed to PlBinding as its image and text views;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    // views
    @NonNull
    private final View mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public PlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot that setModel registers the model
        // in.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Comes after the listener is built, so the first full rebind attaches a listener that is
        // not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit, and it is the only bit that executeBindings tests,
            // before attaching the listener.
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
        // Accepts either this module's option id or the core module's item id, so the row can be
        // filled through either set of variable ids.
        if (variableId == BindingVariables.option || variableId == com.welrinix.lib.core.BindingVariables.item) {
            this.option = (PlOptionBean) variable;
        } else if (variableId == BindingVariables.index || variableId == com.welrinix.lib.core.BindingVariables.position) {
            this.index = (Integer) variable;
        } else if (variableId == BindingVariables.model) {
            setModel((PlModel) variable);
            return true;
        } else if (variableId == BindingVariables.viewModel) {
            setViewModel((PlViewModel) variable);
            return true;
        } else {
            return false;
        }
        // Reached only for the option or the index, which share dirty bit 0x8. The model and the
        // view model return earlier through their own setters.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
        return true;
    }

    @Override
    public void setModel(@Nullable PlModel value) {
        // Registers the new model in slot 0 in place of any earlier one, so only the current
        // model's changes cause rebinds; a null model only unregisters.
        updateRegistration(0, value);
        this.model = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PlViewModel value) {
        // The view model is read only when a tap arrives, and bit 0x2 is not tested in
        // executeBindings.
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to play, currentAudioIndex or englishType, or to the whole model, marks the row
        // dirty, and returning true makes the base binding request a rebind. Any other property is
        // ignored.
        if (fieldId == BR._all || fieldId == BR.play || fieldId == BR.currentAudioIndex || fieldId == BR.englishType) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlModel model = this.model;
        PlOptionBean option = this.option;
        // With no model the row falls back to English and shows the sentence.
        boolean english = model == null || model.isEnglishType();
        // The row plays when the model plays the option at this row's place.
        boolean playing = model != null && model.isPlay() && index != null && model.getCurrentAudioIndex() == index;
        // For example, a model whose englishType is off shows option.explain, and a row with no
        // option gets its text set from null.
        TextViewBindingAdapter.setText(text, option == null ? null : english ? option.sentence : option.explain);
        // For example, while the model plays with current audio index 2, the row whose index is 2
        // gets the green horn and every other row the grey one; a row with a null index is always
        // grey.
        image.setImageResource(playing ? GameDrawables.game_horn_green_3 : GameDrawables.game_horn_grey);
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // listener
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PlViewModel viewModel = this.viewModel;
        PlOptionBean option = this.option;
        // A tap before both the option and the view model are set does nothing.
        if (viewModel != null && option != null) {
            viewModel.playOption(option);
        }
    }
}
