/*
 * Binds a ChyyModel and a ChyyViewModel to a layout with a hint option text, a tip text, a result
 * text, a voice button with its label, and a submit button with its label. Setters and
 * observed-field callbacks record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on
 * them, reading values from the model alone. The view model is reached only through the three
 * click listeners, which route to onItemClick by source id.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.ui.game.play.chyy.ChyyViewModel;

public class ChyyGameBinding extends ChyyBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These two views only get ids; the values are their slots in the 10-entry bindings array
        // (indices 0 to 9; 8 and 9 are the words of the voice button and of next, tags binding_8 and binding_9).
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.rl_head, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.options, 7);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    // bit flags of the bindings that still have to be applied
    private long mDirtyFlags = -1L;


    public ChyyGameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into 10 slots with no included layouts, and the private
        // constructor casts that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChyyGameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds the view model and slot 1
        // holds the model, matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (com.welrinix.lib.game.widget.VoiceButton) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Tags used to find views during mapping are cleared once each view is held in a field.
        this.submitButton.setTag(null);
        this.optionText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.voiceButton.setTag(null);
        this.tipText.setTag(null);
        this.resultText.setTag(null);
        // Tagging the root links it to this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // The first pass therefore applies every binding, including the listeners guarded by 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x40 is inside every mask tested in
            // executeBindings, so a single full pass also covers any bits it drops.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the lock because setters and change callbacks can write the
            // flags from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable was not taken.
        // ExerciseBinder binds the game's model as the exercise.
        if (com.welrinix.lib.game.BindingVariables.model == variableId
                || com.welrinix.lib.game.BindingVariables.exercise == variableId) {
            setModel((ChyyModel) variable);
        } else if (com.welrinix.lib.game.BindingVariables.viewModel == variableId) {
            setViewModel((ChyyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ChyyModel model) {
        // Moving slot 1 to the new model stops change events from the previous one; a null model
        // only unregisters.
        updateRegistration(1, model);
        this.chyyModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BindingVariables.model);
        // The rebind is scheduled rather than run, so several setter calls before the next pass
        // collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChyyViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.chyyViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, not a property id; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ChyyViewModel) object, fieldId);
            case 1:
                return onChangeModel((ChyyModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ChyyViewModel ChyyViewModel, int fieldId) {
        // Only a whole-object change marks the view model, because no view property reads from it.
        if (fieldId == com.welrinix.lib.game.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(ChyyModel ChyyModel, int fieldId) {
        if (fieldId == com.welrinix.lib.game.BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == com.welrinix.lib.game.BR.showHint) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == com.welrinix.lib.game.BindingVariables.mine) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == com.welrinix.lib.game.BindingVariables.showCommit) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == com.welrinix.lib.game.BindingVariables.state) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock means a change arriving while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChyyModel model = this.chyyModel;
        int modelVisibility = 0;
        boolean modelIsShowCommit = false;
        java.lang.String modelSentence = null;
        java.lang.String javaLangStringModelTranslationId = null;
        boolean viewModelIsEnableSubmit = false;
        boolean modelIsShowHint = false;
        int modelVisibility1 = 0;
        int modelVisibility2 = 0;
        java.lang.String modelSentenceTip = null;
        int modelTranslationId = 0;

        // 0x7e is every low bit except 0x1, so a pass triggered only by setViewModel reads nothing
        // and changes no view.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x42L) != 0) {
                // With a null model the defaults stand: texts stay null and translation id 0
                // becomes the content description "0".
                if (model != null) {
                    // read model.chyySentence
                    modelSentence = model.chyySentence;
                    // read model.translationId
                    modelTranslationId = model.translationId;
                    // read model.sentenceExplain
                    modelSentenceTip = model.sentenceExplain;
                }


                // read String.valueOf(model.translationId)
                javaLangStringModelTranslationId = java.lang.String.valueOf(modelTranslationId);
            }
            // read model.showHint
            if ((dirtyFlags & 0x46L) != 0) {
                // With a null model the hint reads false, so the tip is INVISIBLE but keeps its
                // space in the layout, and the option text stays enabled.
                modelIsShowHint = (model != null) ? model.isShowHint() : false;
                if ((dirtyFlags & 0x46L) != 0) {
                    if (modelIsShowHint) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read if (model.showHint) { return android.view.View.VISIBLE; } return android.view.View.INVISIBLE;
                modelVisibility2 = modelIsShowHint ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // read model.state
            if ((dirtyFlags & 0x62L) != 0) {
                // A null model gives state 0. The voice button and its label are visible only when
                // the state equals GAME_STATE_SUBMITTED, and GONE otherwise.
                int modelState = (model != null) ? model.getState() : 0;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (modelState == GameConstant.GAME_STATE_SUBMITTED) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read if (model.getState() == 3) { return android.view.View.VISIBLE; } return android.view.View.GONE;
                modelVisibility1 = (modelState == GameConstant.GAME_STATE_SUBMITTED) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read model.showCommit
            if ((dirtyFlags & 0x52L) != 0) {
                // Unlike the tip, the submit controls use GONE, so when showCommit is false they
                // give up their layout space.
                modelIsShowCommit = (model != null) ? model.isShowCommit() : false;
                if ((dirtyFlags & 0x52L) != 0) {
                    if (modelIsShowCommit) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read if (model.showCommit) { return android.view.View.VISIBLE; } return android.view.View.GONE;
                modelVisibility = modelIsShowCommit ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read !TextUtils.isEmpty(model.mine)
            if ((dirtyFlags & 0x4aL) != 0) {
                // Submit is enabled only when mine is neither null nor zero-length, for example
                // after the user has picked an answer in the model.
                viewModelIsEnableSubmit = !android.text.TextUtils.isEmpty((model != null) ? model.getMine() : null);
            }
        }

        if ((dirtyFlags & 0x4aL) != 0) {
            this.submitButton.setEnabled(viewModelIsEnableSubmit);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners depend on no variable, so they are set only on a full invalidation.
            this.submitButton.setOnClickListener(mCallback2);
            this.optionText.setOnClickListener(mCallback1);
            this.voiceButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.submitButton.setVisibility(modelVisibility);
            // The submit button and its label share one visibility taken from showCommit.
            this.mboundView9.setVisibility(modelVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The option text is disabled while the hint shows, so its click listener cannot fire
            // and reach onHintClick again.
            this.optionText.setEnabled(!modelIsShowHint);
            this.tipText.setVisibility(modelVisibility2);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.voiceButton.setVisibility(modelVisibility1);
            this.mboundView8.setVisibility(modelVisibility1);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, modelSentenceTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, modelSentence);
            // setContentDescription exists only from API level 4, hence the guard.
            if (getBuildSdkInt() >= 4) {
                this.resultText.setContentDescription(javaLangStringModelTranslationId);
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean viewModelIsNotNull = false;

        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                final BaseGameViewModel viewModel = this.chyyViewModel;
                // viewModel != null
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    // close is reached through the BaseGameViewModel type, while the other two
                    // cases call methods on ChyyViewModel.
                    viewModel.close();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final ChyyViewModel viewModel = this.chyyViewModel;
                // viewModel != null
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    // The voice button is visible only in the submitted state, so this path is
                    // reachable only then.
                    viewModel.onVoiceClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                final ChyyViewModel viewModel = this.chyyViewModel;
                // viewModel != null
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    // A hint tap can arrive only while the option text is enabled, which means
                    // only while showHint is false.
                    viewModel.onHintClick();
                }
                break;
            }
        }
    }
}
