/*
 * Binds a word exercise row to an ExerciseBean and a BaseGamePreviewViewModel. Four observed slots
 * feed dirty bits: the exercise in slot 0 (0x1), the view model's text in slot 1 (0x2), the game
 * model in slot 2 (0x4) and the view model in slot 3 (0x8); 0x10 means full invalidation.
 * executeBindings re-registers slots 1 and 2 on each pass and fills the word, explanation and
 * sound icon. It starts the play animation only when the text equals non-empty game model audio,
 * and a tap on the play icon asks the view model to play that audio.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;

public class WordExerciseBinding extends WordExerciseBindingBase implements com.welrinix.lib.game.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public WordExerciseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WordExerciseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are the indices used by updateRegistration and by the switch in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivSound.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWord.setTag(null);
        this.tvExplain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask checked in executeBindings (0x1f, 0x15 and 0x10), so
                // this one bit recomputes all views and attaches the play listener.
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
        // The exercise arrives under the BR.item id and is stored by setExercise.
        if (BR.item == variableId) {
            setExercise((com.welrinix.lib.game.bean.ExerciseBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExerciseChanged((com.welrinix.lib.game.bean.ExerciseBean) object, fieldId);
            case 1 :
                // Slot 1 holds the view model's text field, which is registered during
                // executeBindings rather than by a setter.
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onGameModelChanged((com.welrinix.lib.game.bean.base.BaseGameModel) object, fieldId);
            case 3 :
                return onViewModelChanged((com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onExerciseChanged(com.welrinix.lib.game.bean.ExerciseBean exercise, int fieldId) {
        // Only BR._all is honoured; a notification for a single property returns false and
        // triggers no rebind. The same rule holds for all four slots.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameModelChanged(com.welrinix.lib.game.bean.base.BaseGameModel gameModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean exercise) {
        // Registers the new exercise in slot 0 before storing it. The game model read from it is
        // registered separately in executeBindings.
        updateRegistration(0, exercise);
        this.mExercise = exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel viewModel) {
        // The view model goes in slot 3, and its text field is registered in slot 1 on the next
        // pass.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.bean.ExerciseBean exercise = mExercise;
        com.welrinix.lib.game.bean.base.BaseGameModel gameModel = null;
        com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel viewModel = mViewModel;
        boolean playEnable = false;
        androidx.databinding.ObservableField<java.lang.String> text = null;
        java.lang.String oviewModelText = null;
        java.lang.String gameModelWord = null;
        boolean viewModelText = false;
        com.welrinix.lib.game.bean.base.Result result = null;
        java.lang.String gameModelAudio = null;
        java.lang.String gameModelExplain = null;

        // 0x1f covers bits 0x1 to 0x10, so any input change rereads both the game model and the
        // text, because the animation depends on both.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read exercise != null ? exercise.gameModel : null
                gameModel = ((exercise) != (null)) ? exercise.getGameModel() : null;
                // Re-registering on every pass moves observation to whichever game model the
                // current exercise holds, so its _all notifications reach slot 2 and a previous
                // one stops being observed.
                updateRegistration(2, gameModel);
                // read viewModel != null ? viewModel.text : null
                text = ((viewModel) != (null)) ? viewModel.text : null;
                updateRegistration(1, text);

                // Mask 0x15 covers the exercise, the game model or a full invalidation. A
                // text-only change skips the word, explanation and result, since 0x2 & 0x15 is 0.
                if (((dirtyFlags & 0x15L) != 0) && (gameModel != null)) {
                    // read gameModel.word
                    gameModelWord = gameModel.word;
                    // read gameModel.provideResult()
                    result = gameModel.provideResult();
                    // read gameModel.explain
                    gameModelExplain = gameModel.explain;
                }
                // viewModelText first holds whether a result exists and is then replaced by
                // result.isRight(), so a missing result gives false.
                if ((dirtyFlags & 0x15L) != 0) {
                    // read (result) != (null)
                    viewModelText = ((result) != (null));
                }
                if (((dirtyFlags & 0x15L) != 0) && viewModelText) {
                    // read result.isRight()
                    viewModelText = result.isRight();
                }
                // Audio is read outside the 0x15 guard because the play comparison also runs when
                // only the text (0x2) or the view model (0x8) changed.
                if (gameModel != null) {
                    // read gameModel.audio
                    gameModelAudio = gameModel.audio;
                }
                // read (text != null ? text.get() : null)
                oviewModelText = text != null ? text.get() : null;
                // read android.text.TextUtils.equals(gameModel.audio, (text != null ? text.get() : null))
                playEnable = android.text.TextUtils.equals(gameModelAudio, oviewModelText);
                if((dirtyFlags & 0x1fL) != 0) {
                    if(playEnable) {
                            // 0x40 records a match and gates the emptiness check below, while 0x20
                            // records a mismatch.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        boolean tvAnimEnable = false;
        boolean tvAnimEnableJavaLangStringTrueTvAnimEnableJavaLangStringFalse = false;

        // Evaluated only after a match. Audio "x" with text "x" gives true, while two empty
        // strings give false.
        if ((dirtyFlags & 0x40L) != 0) {
            // read !TextUtils.isEmpty(gameModel.audio)
            tvAnimEnable = !android.text.TextUtils.isEmpty(gameModelAudio);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // read playEnable ? tvAnimEnable : false
            tvAnimEnableJavaLangStringTrueTvAnimEnableJavaLangStringFalse = playEnable ? tvAnimEnable : false;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The icon, word and explanation update only on 0x15 changes, so text-only updates
            // leave them untouched.
            com.welrinix.lib.game.binding.BindingAdapters.setRight(this.ivSound, viewModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, gameModelWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplain, gameModelExplain);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The animation flag is rebound on every pass, since both the text and the audio feed
            // it.
            com.welrinix.lib.game.binding.BindingAdapters.setStartAnim(this.ivPlay, tvAnimEnableJavaLangStringTrueTvAnimEnableJavaLangStringFalse);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full invalidation, once after construction, because the listener
            // depends on no variable.
            this.ivPlay.setOnClickListener(mCallback0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // exercise
        com.welrinix.lib.game.bean.ExerciseBean exercise = mExercise;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel viewModel = mViewModel;
        // exercise != null
        boolean exerciseJavaLangObjectNull = false;
        // exercise.gameModel != null
        boolean exerciseGameModelJavaLangObjectNull = false;
        // exercise.gameModel
        com.welrinix.lib.game.bean.base.BaseGameModel exerciseGameModel = null;
        // exercise.gameModel.audio
        java.lang.String exerciseGameModelAudio = null;

        // Both flags are true when the value is present. Nothing plays unless the view model, the
        // exercise and its game model all exist.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        exerciseJavaLangObjectNull = (exercise) != (null);
        if (viewModelJavaLangObjectNull && exerciseJavaLangObjectNull) {

            exerciseGameModel = exercise.getGameModel();

            exerciseGameModelJavaLangObjectNull = (exerciseGameModel) != (null);
            if (exerciseGameModelJavaLangObjectNull) {
                exerciseGameModelAudio = exerciseGameModel.audio;


                // The audio is read at tap time, not taken from the last binding pass, so a game
                // model changed since the last rebind is the one played.
                viewModel.playAudio(exerciseGameModelAudio);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): text
        flag 2 (0x4L): exercise.gameModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.equals(gameModel.audio, text.get()) is false
        flag 6 (0x40L): TextUtils.equals(gameModel.audio, text.get()) is true
      flag mapping end*/
}
