/*
 * Keeps one exercise row in step with its exercise, the row position and the detail view model.
 * Setters and change callbacks set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits and reads exercise.tylj and the view model's text.
 * Only when their audios match does it also read exercise.gameModel. It then updates the
 * explanation text, the icon animation and the row's content description, which the position alone
 * drives. A tap on the icon plays the tylj audio through the view model.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

/**
 * Binds one exercise row in the tylj detail list: explanation text, an animated audio icon, and
 * the row's content description. Local field ids are 0 (exercise), 1 (exercise.tylj), 2
 * (viewModel.text), 3 (exercise.gameModel) and 4 (viewModel). Dirty bits 0x1 to 0x10 follow those
 * ids, 0x20 is position, and 0x40 means rebind everything.
 */
public class ItemTyljBindingImpl extends TyljDetailBinding implements com.welrinix.lib.game.listener.ClickListener.ClickCallback {

    /**
     * Three views are found by id rather than by tag and land in slots 3 to 5 of the bindings
     * array. They are handed to the superclass but never bound here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.tv_right, 3);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.tv_mine, 4);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.iv_mine, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * 6 counts the three tagged views (slots 0 to 2) plus the three id-mapped ones.
     */
    public ItemTyljBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTyljBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids (0 to 4). Slot 1 becomes iconImage and slot 2
        // titleText, while slots 3, 4 and 5 fill the id-mapped view fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        // 0x40 lies in every mask executeBindings tests, so the first pass sets the text, icon
        // state, content description and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            if (BR.item == variableId) {
                setExercise((com.welrinix.lib.game.bean.ExerciseBean) variable);
            }
            else if (BR.position == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 is in the 0x5f and 0x43 masks, so a new exercise refreshes the explanation and the
     * icon state but not the content description.
     */
    public void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean Exercise) {
        updateRegistration(0, Exercise);
        this.exercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Position is a plain Integer and is not registered for observation. Bit 0x20 is only in the
     * 0x60 mask, so it updates the content description and nothing else.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.index = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is only in the 0x5f mask, so a new view model can change the icon animation but not
     * the text.
     */
    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local ids must match the updateRegistration slots: 0 exercise, 1 tylj, 2 viewModel.text, 3
     * gameModel and 4 viewModel.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExerciseChanged((com.welrinix.lib.game.bean.ExerciseBean) object, fieldId);
            case 1 :
                return onTyljChanged((com.welrinix.lib.game.bean.game.TyljModel) object, fieldId);
            case 2 :
                return onAudioChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onGameModelChanged((com.welrinix.lib.game.bean.base.BaseGameModel) object, fieldId);
            case 4 :
                return onViewModelChanged((com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for whole-object notifications (BR._all). Single-property
     * notifications return false and change nothing.
     */
    private boolean onExerciseChanged(com.welrinix.lib.game.bean.ExerciseBean Exercise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A tylj change (0x2) reaches both the explanation (0x43 mask) and the icon (0x5f mask).
     */
    private boolean onTyljChanged(com.welrinix.lib.game.bean.game.TyljModel Tylj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Text changes (0x4) fall only inside 0x5f, so they affect the icon animation alone.
     */
    private boolean onAudioChanged(androidx.databinding.ObservableField<java.lang.String> Audio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also affects only the icon. The game model matters just when the audios match, since
     * only then is it read.
     */
    private boolean onGameModelChanged(com.welrinix.lib.game.bean.base.BaseGameModel GameModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock lets a change during binding set new bits
        // and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exerciseGameModelAudio = null;
        boolean tyljExplainNull = false;
        boolean sdkAtLeast4 = false;
        com.welrinix.lib.game.bean.base.BaseGameModel exerciseGameModel = null;
        com.welrinix.lib.game.bean.ExerciseBean exercise = this.exercise;
        java.lang.String tyljAudio = null;
        java.lang.String positionJavaLangString = null;
        com.welrinix.lib.game.bean.base.BaseGameModel tylj = null;
        java.lang.String audioGet = null;
        boolean gameModelHasAudio = false;
        java.lang.Integer positionA = this.index;
        androidx.databinding.ObservableField<java.lang.String> viewModelAudio = null;
        java.lang.String stringFormatTylj = null;
        java.lang.String tyljExplain = null;
        java.lang.String tyljExplainBooleanTrue = null;
        boolean viewModelAudioEqualsTyljAudio = false;
        boolean ivAudioBooleanTrueAudioGameGet = false;
        com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel viewModel = this.viewModel;

        // 0x5f covers every bit except position (0x20). This block reads tylj and the current
        // audio and compares them.
        if ((dirtyFlags & 0x5fL) != 0) {

                if (exercise != null) {
                    // read exercise.tylj
                    tylj = exercise.getTylj();
                }
                // Slots 1 and 2 are registered again on each pass, so observation follows the
                // exercise's current tylj and the view model's current text. A null value clears
                // the slot.
                updateRegistration(1, tylj);
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelAudio = viewModel.text;
                }
                updateRegistration(2, viewModelAudio);
                // read (exercise.tylj != null) ? exercise.tylj.audio : null
                tyljAudio = ((tylj) != (null)) ? (tylj.audio) : (null);
                // read viewModel.text.get()
                audioGet = viewModelAudio != null ? viewModelAudio.get() : null;

                // read TextUtils.equals(viewModel.text.get(), exercise.tylj != null ? exercise.tylj.audio : null)
                viewModelAudioEqualsTyljAudio = android.text.TextUtils.equals(audioGet, tyljAudio);
            // TextUtils.equals treats two nulls as equal, so with no tylj and no current audio the
            // row counts as a match and then depends only on the game model audio. Example: text
            // "a.mp3" and tylj audio "a.mp3" match, while text "b.mp3" does not.
            if((dirtyFlags & 0x5fL) != 0) {
                if(viewModelAudioEqualsTyljAudio) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x43 is exercise, tylj or full rebind. It is a subset of 0x5f, so nesting it inside
            // that block loses nothing.
            if((dirtyFlags & 0x43L) != 0) {

                    // read (exercise.tylj != null) ? exercise.tylj.explain : null
                    tyljExplain = ((tylj) != (null)) ? (tylj.explain) : (null);

                    // read null == tyljExplain
                    tyljExplainNull = (null) == (tyljExplain);
                if((dirtyFlags & 0x43L) != 0) {
                    if(tyljExplainNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // safeUnbox turns a null position into 0, so an unset position gives a content description
        // of "0".
        if ((dirtyFlags & 0x60L) != 0) {
                // read String.valueOf(position)
                positionJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(positionA));
        }
        // 0x400 is a local-only bit, set above when the audios match. The game model is read and
        // observed only then, so gameModelHasAudio stays false otherwise.
        if ((dirtyFlags & 0x400L) != 0) {

                if (exercise != null) {
                    // read exercise.gameModel
                    exerciseGameModel = exercise.getGameModel();
                }
                updateRegistration(3, exerciseGameModel);
                // A null game model, a null audio or an empty string all make isEmpty true, which
                // keeps the icon from animating.
                if (exerciseGameModel != null) {
                    // read exercise.gameModel.audio
                    exerciseGameModelAudio = exerciseGameModel.audio;
                }
                // read !android.text.TextUtils.isEmpty(exercise.gameModel.audio)
                gameModelHasAudio = !android.text.TextUtils.isEmpty(exerciseGameModelAudio);
        }
        // Only null is replaced: a null explain shows 解释: 无, while an empty one shows 解释: with
        // nothing after it.
        if ((dirtyFlags & 0x43L) != 0) {
                // read (null == tyljExplain) ? "无" : tyljExplain
                tyljExplainBooleanTrue = tyljExplainNull ? "无" : tyljExplain;
                stringFormatTylj = "解释: " + tyljExplainBooleanTrue;
        }
        if ((dirtyFlags & 0x5fL) != 0) {
                // the audio icon animates only while this item's audio is playing and the game has audio
                ivAudioBooleanTrueAudioGameGet = viewModelAudioEqualsTyljAudio ? gameModelHasAudio : false;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            sdkAtLeast4 = (android.os.Build.VERSION.SDK_INT) >= (4);

                if (sdkAtLeast4) {
                        this.layoutRoot.setContentDescription(positionJavaLangString);
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringFormatTylj);
        }
        if ((dirtyFlags & 0x5fL) != 0) {

            // The flag is pushed on every 0x5f pass, so when another item's audio becomes current
            // this row is passed false.
            com.welrinix.lib.game.binding.BindingAdapters.setStartAnim(this.iconImage, ivAudioBooleanTrueAudioGameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind, since the listener itself never changes.
            this.iconImage.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel viewModel = this.viewModel;
        // exercise
        com.welrinix.lib.game.bean.ExerciseBean exercise = this.exercise;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // exercise != null
        boolean exerciseJavaLangObjectNull = false;
        // tylj != null
        boolean tyljJavaLangObjectNull = false;
        // tylj
        com.welrinix.lib.game.bean.base.BaseGameModel tylj = null;
        // tylj.audio
        java.lang.String tyljAudio = null;

        // Audio tap plays this exercise's tylj audio. It is skipped when the view model, exercise
        // or tylj is null. sourceId is not checked because iconImage is the only clickable view.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        exerciseJavaLangObjectNull = (exercise) != (null);
        if (viewModelJavaLangObjectNull && exerciseJavaLangObjectNull) {


            // Tylj is read from the exercise at tap time, so the tap uses its current value rather
            // than the one shown at the last bind.
            tylj = exercise.getTylj();

            tyljJavaLangObjectNull = (tylj) != (null);
            if (tyljJavaLangObjectNull) {


                tyljAudio = tylj.audio;

                // The audio is passed as is, even when it is null.
                viewModel.playAudio(tyljAudio);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
