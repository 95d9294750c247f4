/*
 * Shows a WqModel on the play screen and passes the two button clicks to a WqViewModel. Each
 * setter registers its object in an observable slot, sets a dirty bit, notifies the property
 * change and requests a rebind; later property changes come back through onFieldChange as further
 * bits. executeBindings takes and clears the bits under the lock, computes the title, meaning and
 * visibility values from the model only for the masks that are set, and then writes them. The view
 * model is never read while binding; it is used only when a click fires.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.play.wq.WqViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_wq: maps its views into WqPlayBinding by their ids and binds the
 * model (ExerciseBinder hands it in as the exercise): the question (the word when the options are
 * meanings, else the meaning; none in the dictation modes), the replay button until the answer, then
 * the word with its meaning and the voice button. Dirty bits: 0x1 viewModel, 0x2 model,
 * 0x4 model.state, 0x8 full rebind including the click listeners. The replay button's word (tag
 * binding_10) shows and hides with it.
 */
public class WqPlayBindingImpl extends WqPlayBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 carry ids; slot 10, held as mboundView10, has no id and is found by its
        // binding tag.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.play_layout, 6);
        sViewsWithIds.put(R.id.voice_button, 7);
        sViewsWithIds.put(R.id.answer_layout, 8);
        sViewsWithIds.put(R.id.meaning_text, 9);
    }

    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    // views
    @NonNull
    private final TextView mboundView10;
    // 0x1 viewModel, 0x2 model, 0x4 the model's state, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public WqPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, nine views with ids and the tagged TextView in slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WqPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the view model (0) and the model (1)
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (VoiceButton) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Slot 10 is kept here rather than in WqPlayBinding; its tag is cleared after mapping,
        // like the root's.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Source ids 1 and 2 match onItemClick's cases; executeBindings gives the first to fab and
        // the second to voiceButton.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside both masks 0xe and 0xa, so a full pass recomputes every value and
            // also attaches the listeners.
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
        // ExerciseBinder binds the game's model as the exercise.
        if (BindingVariables.model == variableId || BindingVariables.exercise == variableId) {
            setModel((WqModel) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((WqViewModel) variable);
        }
        else {
            // Unknown ids return false, telling the caller that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WqViewModel value) {
        // Registering slot 0 first moves the observer from the old view model to the new one, and
        // null only drops it. Its property changes then reach onFieldChange with localFieldId 0.
        updateRegistration(0, value);
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that its viewModel property changed.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public void setModel(@Nullable WqModel value) {
        // Slot 1 is observed the same way, so the model's state changes reach onChangeModel.
        updateRegistration(1, value);
        this.model = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WqViewModel) object, fieldId);
            case 1 :
                return onChangeModel((WqModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(WqViewModel viewModel, int fieldId) {
        // Only a whole-object change marks 0x1; no other view model property is bound here.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to _all redoes the texts and visibility through 0x2; a state change sets only 0x4,
     * which redoes the visibility alone.
     */
    private boolean onChangeModel(WqModel model, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.state) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        WqModel model = this.model;
        java.lang.String modelNeedExplainListModelWordModelExplain = null;
        int modelIsDictationViewGONEViewVISIBLE = 0;
        java.lang.String modelWordCharModelExplain = null;
        int modelGetStateInt3ViewGONEViewVISIBLE = 0;
        int modelGetStateInt3ViewVISIBLEViewGONE = 0;

        // 0xe is the model, state and full bits together. For example, a state change leaves 0x4:
        // 0x4 & 0xe is nonzero but 0x4 & 0xa is zero, so only the visibility values below are
        // computed and the texts are left as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xa is the model and full bits: the texts and the title visibility depend on model
            // fields, but not on the state.
            if ((dirtyFlags & 0xaL) != 0) {
                boolean modelNeedExplainList = false;
                boolean modelIsDictation = false;
                java.lang.String modelWord = null;
                java.lang.String modelExplain = null;
                // With a null model both flags stay false, so the title takes the explain value,
                // here null, and stays visible.
                if (model != null) {
                    // read model.needExplainList()
                    modelNeedExplainList = model.needExplainList();
                    // read model.isDictation()
                    modelIsDictation = model.isDictation();
                    // read model.word
                    modelWord = model.word;
                    // read model.explain
                    modelExplain = model.explain;
                }
                // read model.needExplainList() ? model.word : model.explain
                modelNeedExplainListModelWordModelExplain = modelNeedExplainList ? modelWord : modelExplain;
                // read model.isDictation() ? View.GONE : View.VISIBLE
                modelIsDictationViewGONEViewVISIBLE = modelIsDictation ? View.GONE : View.VISIBLE;
                // read model.word + ' ' + model.explain
                modelWordCharModelExplain = ((modelWord) + (' ')) + (modelExplain);
            }
            // read model.getState()
            int modelGetState = (model != null) ? model.getState() : 0;
            // read model.getState() == 3 ? View.GONE : View.VISIBLE
            modelGetStateInt3ViewGONEViewVISIBLE = (modelGetState == GameConstant.GAME_STATE_SUBMITTED) ? View.GONE : View.VISIBLE;
            // read model.getState() == 3 ? View.VISIBLE : View.GONE
            modelGetStateInt3ViewVISIBLEViewGONE = (modelGetState == GameConstant.GAME_STATE_SUBMITTED) ? View.VISIBLE : View.GONE;
        }
        // The listeners are final, so attaching them once per full rebind is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fab.setOnClickListener(mCallback1);
            this.voiceButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelNeedExplainListModelWordModelExplain);
            this.titleText.setVisibility(modelIsDictationViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, modelWordCharModelExplain);
        }
        // Runs for model, state or full changes; the view model bit 0x1 alone leaves every view
        // untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.fab.setVisibility(modelGetStateInt3ViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(modelGetStateInt3ViewGONEViewVISIBLE);
            this.answerLayout.setVisibility(modelGetStateInt3ViewVISIBLEViewGONE);
        }
    }

    /**
     * 1 is the replay button (the word again, its state shown by the horn), 2 the voice button after
     * the answer. Clicks before a view model is set are ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                WqViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playAudioWithState();
                }
                break;
            }
            case 2: {
                WqViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playAudio();
                }
                break;
            }
        }
    }
}
