/*
 * Fills a word preview layout from an exercise: the word and its explanation from the game model,
 * an audio icon whose visibility, click and animation depend on the game model's audio, and a
 * removal label whose text follows the game-info mode and whose visibility follows the exercise's
 * game id. Setters and observed-object callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, records branch choices in
 * bits from 0x80 up, and updates only the views whose masks match. Five objects are watched as
 * local fields 0 to 4: gf, the exercise, the view model's text field, the game model and the view
 * model. A click on the audio icon goes to onItemClick, which asks the view model to play the game
 * model's audio.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;
import com.welrinix.lib.game.ui.game.preview.word.WordPreviewViewModel;

public class WordPreviewBinding extends WordPreviewBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every bound view is taken from the tagged layout, and the constructor
     * clears each of those tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 gf, 0x2 exercise, 0x4 view model text field, 0x8 game model, 0x10 view model, 0x40
     * full invalidation; bits from 0x80 up are set only inside executeBindings to record which
     * branch was taken.
     */
    private long dirtyFlags = -1L;

    public WordPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WordPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, slots 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.ivAudio.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRemove.setTag(null);
        this.tvWord.setTag(null);
        this.tvExplain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every view mask in executeBindings, so this pass refreshes all
            // views and is the only one that attaches the click listener.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than exercise, index and viewModel return false, telling the caller that this
        // layout takes no such variable.
        if (BR.exercise == variableId) {
            setExercise((ExerciseBean) variable);
        } else if (BR.index == variableId) {
            setIndex((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((WordPreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExercise(@Nullable ExerciseBean Exercise) {
        // Slot 1 now watches the new exercise; the game model and gf reached through it are
        // registered later, during executeBindings.
        updateRegistration(1, Exercise);
        this.exercise = Exercise;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.exercise);
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer Index) {
    }

    public void setViewModel(@Nullable WordPreviewViewModel ViewModel) {
        // Watching the view model in slot 4 lets a whole-object change recompute the animation
        // through bit 0x10; its text field gets its own slot 2 during executeBindings.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot; each handler ORs its own bit on BR._all and
        // returns true so a rebind follows, while a change reported for one named property returns
        // false.
        switch (localFieldId) {
            case 0:
                return onGfChanged((GfModel) object, fieldId);
            case 1:
                return onExerciseChanged((ExerciseBean) object, fieldId);
            case 2:
                return onAudioChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onGameModelChanged((BaseGameModel) object, fieldId);
            case 4:
                return onViewModelChanged((WordPreviewViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * 0x1 is in mask 0x4b and in no other view mask, so a gf change recomputes only the removal
     * label text.
     */
    private boolean onGfChanged(GfModel GfModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onExerciseChanged(ExerciseBean ExerciseObj, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 is in the read block's mask and the animation mask 0x5e but in none of the text masks,
     * so a new text value never rewrites the word, explanation or label.
     */
    private boolean onAudioChanged(ObservableField<String> AudioObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onGameModelChanged(BaseGameModel GameModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(WordPreviewViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so changes made during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExerciseBean exercise = this.exercise;
        BaseGamePreviewViewModel viewModel = this.viewModel;
        BaseGameModel gameModel = null;
        GameInfo gameModelGameInfo = null;
        GameInfo exerciseGameInfo = null;
        GfModel gf = null;
        ObservableField<String> audio = null;
        String audioGet = null;
        String textGameModelWord = null;
        String textGameModelExplain = null;
        String gameModelAudio = null;
        String textRemove = null;
        int gameModelGameInfoMode = 0;
        boolean isRandomMode = false;
        boolean isAllMode = false;
        boolean isGameIdSix = false;
        boolean audioBeanIsEmpty = false;
        boolean isAudioEqualsGameModelAudio = false;
        boolean ivAudioIsStart = false;
        int ivAudioVisibility = 0;
        int tvRemoveVisibility = 0;

        // 0x5f includes every observed source and the full pass; each inner block then narrows to
        // the bits its own value depends on.
        if ((dirtyFlags & 0x5fL) != 0) {

            if (exercise != null) {
                // read exercise.gameModel
                gameModel = exercise.getGameModel();
            }
            // Called even when null, so slot 3 follows whatever model the exercise now holds.
            updateRegistration(3, gameModel);

            // Word and explanation need 0x4a: the exercise, the game model or a full pass.
            if ((dirtyFlags & 0x4aL) != 0 && gameModel != null) {
                // read exercise.gameModel.word
                textGameModelWord = gameModel.word;
                // read exercise.gameModel.explain
                textGameModelExplain = gameModel.explain;
            }
            // This mask adds 0x1 to 0x4a so that a gf change also runs the mode tests that pick
            // the label text.
            if ((dirtyFlags & 0x4bL) != 0) {

                if (gameModel != null) {
                    // read exercise.gameModel.gameInfo
                    gameModelGameInfo = gameModel.gameInfo;
                }

                if (gameModelGameInfo != null) {
                    // read exercise.gameModel.gameInfo.mode
                    gameModelGameInfoMode = gameModelGameInfo.mode;
                }

                // read gameModelGameInfoMode == 1
                isRandomMode = (gameModelGameInfoMode) == (1);
                // Example: mode 1 sets 0x4000 and the label later becomes "去除:  随机"; any other
                // mode, including the 0 used when gameInfo is missing, sets 0x2000 so the mode 2
                // test runs.
                if (isRandomMode) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5eL) != 0) {

                if (gameModel != null) {
                    // read exercise.gameModel.audio
                    gameModelAudio = gameModel.audio;
                }
                if ((dirtyFlags & 0x4aL) != 0) {

                    // read TextUtils.isEmpty(exercise.gameModel.audio)
                    audioBeanIsEmpty = TextUtils.isEmpty(gameModelAudio);
                    if (audioBeanIsEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }

                    // Example: an audio of null or "" hides the icon with GONE; any other string
                    // shows it.
                    ivAudioVisibility = audioBeanIsEmpty ? View.GONE : View.VISIBLE;
                }
            }
            // The label's visibility depends only on the exercise or a full pass (0x42), not on
            // the game model.
            if ((dirtyFlags & 0x42L) != 0) {

                if (exercise != null) {
                    // read exercise.gameInfo
                    exerciseGameInfo = exercise.gameInfo;
                }

                // read exercise.gameInfo.id == 6
                isGameIdSix = (exerciseGameInfo != null ? exerciseGameInfo.id : 0) == 6;
                if (isGameIdSix) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }

                tvRemoveVisibility = isGameIdSix ? View.VISIBLE : View.GONE;
            }
        }
        // The animation state needs both the view model's text and the game model's audio, so the
        // exercise, text field, game model, view model or a full pass (0x5e) recomputes it.
        if ((dirtyFlags & 0x5eL) != 0) {

            if (viewModel != null) {
                // read viewModel.text
                audio = viewModel.text;
            }
            // Slot 2 moves to the view model's current text field, so a later value change there
            // arrives as onAudioChanged.
            updateRegistration(2, audio);

            if (audio != null) {
                audioGet = audio.get();
            }

            // the playing audio is matched by reference against exercise.gameModel.audio
            isAudioEqualsGameModelAudio = audioGet == gameModelAudio;
            if (isAudioEqualsGameModelAudio) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // Runs only when mode 1 was ruled out above; mode 2 sets 0x400 and any other mode 0x200.
        if ((dirtyFlags & 0x2000L) != 0) {

            // read gameModelGameInfoMode == 2
            isAllMode = (gameModelGameInfoMode) == (2);
            if (isAllMode) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        // Example: when the text field holds the same non-empty String object as the game model's
        // audio, 0x100 is set and ivAudioIsStart becomes true; if both are null they still match,
        // but the empty test keeps it false.
        if ((dirtyFlags & 0x100L) != 0) {

            boolean audioIsEmpty = TextUtils.isEmpty(gameModelAudio);
            if ((dirtyFlags & 0x4aL) != 0) {
                if (audioIsEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            ivAudioIsStart = !audioIsEmpty;
        }
        // Resets the value whenever the audio steps were clean or the two values differ, so the
        // animation runs only when they match in this pass.
        if ((dirtyFlags & 0x5eL) == 0 || !isAudioEqualsGameModelAudio) {
            ivAudioIsStart = false;
        }
        // Only when neither mode 1 nor mode 2 applies is gf read and registered in slot 0, and the
        // label built as the prefix followed by gf.fixGf.
        if ((dirtyFlags & 0x200L) != 0) {

            if (exercise != null) {
                // read exercise.gf
                gf = exercise.getGf();
            }
            updateRegistration(0, gf);

            textRemove = "去除:  " + (gf != null ? gf.fixGf : null);
        }
        // Mode 2 replaces the label with "去除:  全部"; when the 0x2000 branch was not taken, as for
        // mode 1 or a pass where 0x4b was clean, the text is reset to null before the mode 1 check
        // below.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (isAllMode) {
                textRemove = "去除:  全部";
            }
        } else {
            textRemove = null;
        }
        // When 0x4b is clean the text stays null, but tvRemove is then not written at all.
        if ((dirtyFlags & 0x4bL) != 0) {
            if (isRandomMode) {
                textRemove = "去除:  随机";
            }
        } else {
            textRemove = null;
        }
        if ((dirtyFlags & 0x5eL) != 0) {

            BindingAdapters.setStartAnim(this.ivAudio, ivAudioIsStart);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full pass, since the listener object never changes.
            this.ivAudio.setOnClickListener(mCallback1);
        }
        // Icon visibility and both texts share mask 0x4a, so a view model or text field change
        // alone leaves them as they are.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.ivAudio.setVisibility(ivAudioVisibility);
            TextViewBindingAdapter.setText(this.tvWord, textGameModelWord);
            TextViewBindingAdapter.setText(this.tvExplain, textGameModelExplain);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.tvRemove, textRemove);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.tvRemove.setVisibility(tvRemoveVisibility);
        }
    }

    // callback impl #1
    @Override
    public final void onItemClick(int index, View view) {
        // localize variables for thread safety
        ExerciseBean exercise = this.exercise;
        WordPreviewViewModel viewModel = this.viewModel;

        // Nothing is played unless the view model, the exercise and its game model are all
        // present; the audio passed on may still be null or empty.
        if (viewModel != null && exercise != null) {
            // read exercise.gameModel
            BaseGameModel exerciseGameModel = exercise.getGameModel();

            if (exerciseGameModel != null) {
                viewModel.playWordAudio(exerciseGameModel.audio);
            }
        }
    }
}
