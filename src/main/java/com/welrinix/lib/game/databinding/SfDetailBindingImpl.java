/*
 * Binds an exercise detail layout from an ExerciseBean. It shows a sentence that the view model
 * builds from the exercise's sf model, and the game model's explain text. It passes the sf model's
 * isRight state to the play icon and writes the index as the root's content description. Four
 * observed sources (the exercise, its sf model, its game model and the view model) are registered
 * by slot, and a whole-object change on any of them sets its dirty bit, just as the setters do.
 * executeBindings reads the bits once and uses masks to rewrite only the views whose inputs
 * changed.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;

public class SfDetailBindingImpl extends ExerciseDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that carry an id but no binding expression, so mapBindings also returns
        // them, at slots 4 and 5, for the superclass to hold.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.video_analysis, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.analysis, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SfDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 to 3 are the two text views and the play icon,
        // and 4 and 5 are the two id-only widgets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SfDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed fields, matching local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.welrinix.lib.game.widget.GameAnalysis) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.welrinix.lib.game.widget.GameVideoAnalysis) bindings[4]
            );
        this.playIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sentenceText.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, which every mask in executeBindings contains, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in masks 0x23, 0x25, 0x2b and 0x30, so this single bit rewrites
                // every view; replacing the other bits loses nothing.
                mDirtyFlags = 0x20L;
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
     * An unknown id returns false, and a value of the wrong type fails at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel) variable);
        }
        else if (BR.item == variableId) {
            setExercise((com.welrinix.lib.game.bean.ExerciseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies only in mask 0x30, so a new index changes only the content description;
     * setIndex(2) leaves the sentence, the play icon and the explanation as they are.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel ViewModel) {
        // Registering at slot 3 drops any listener on the previous view model and listens to the
        // new one, so its whole-object changes reach onViewModelChanged.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean Exercise) {
        // Slot 0 follows the exercise in the same way. Bit 0x1 lies in every mask except 0x30, so
        // a new exercise refreshes all views except the content description.
        updateRegistration(0, Exercise);
        this.mExercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot the source was registered at; each cast matches the type passed to
     * updateRegistration for that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExerciseChanged((com.welrinix.lib.game.bean.ExerciseBean) object, fieldId);
            case 1 :
                return onSfChanged((com.welrinix.lib.game.bean.game.SfModel) object, fieldId);
            case 2 :
                return onGameModelChanged((com.welrinix.lib.game.bean.base.BaseGameModel) object, fieldId);
            case 3 :
                return onViewModelChanged((com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onExerciseChanged(com.welrinix.lib.game.bean.ExerciseBean Exercise, int fieldId) {
        // Only BR._all, the id reported for a whole-object change, sets the bit and returns true
        // to ask for a rebind; a change to a single named property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSfChanged(com.welrinix.lib.game.bean.game.SfModel Sf, int fieldId) {
        // Bit 0x2 lies in masks 0x23 and 0x2b, so a change to the sf model refreshes both the play
        // icon and the sentence.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameModelChanged(com.welrinix.lib.game.bean.base.BaseGameModel GameModel, int fieldId) {
        // Bit 0x4 lies only in mask 0x25, so a change to the game model refreshes only the
        // explanation text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel ViewModel, int fieldId) {
        // Bit 0x8 lies only in mask 0x2b, so the view model affects only the sentence.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; bits set after this point wait for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.bean.ExerciseBean exercise = this.mExercise;
        com.welrinix.lib.game.bean.game.SfModel Sf = null;
        com.welrinix.lib.game.bean.base.BaseGameModel exerciseGameModel = null;
        java.lang.String explainTextView1StAndroidStr = null;
        java.lang.Integer index = this.mIndex;
        com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel viewModel = this.mViewModel;
        boolean sfIsRight = false;
        java.lang.String indexJavaLangStringStr = null;
        android.text.SpannableStringBuilder viewModelBuildSentenceSfModelViewString = null;

        // Mask 0x2f covers every input except the index.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x2bL) != 0) {

                if (exercise != null) {
                    // read exercise.sf
                    Sf = exercise.getSf();
                }
                // Re-registers slot 1 on each pass through here, so the listener follows the
                // exercise's current sf model; a null exercise or sf model removes the listener.
                updateRegistration(1, Sf);
                // isRight is read only under 0x23, the same mask that applies it to playIcon. So a
                // view-model-only change never writes the default false.
                if((dirtyFlags & 0x23L) != 0) {
                    if(Sf != null) {
                        // read sf.isRight
                        sfIsRight = Sf.isRight();
                    }
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (exercise != null) {
                    // read exercise.gameModel
                    exerciseGameModel = exercise.getGameModel();
                }
                // Does the same for slot 2 and the game model; a null exercise or game model
                // leaves the explanation null.
                updateRegistration(2, exerciseGameModel);
                if (exerciseGameModel != null) {
                    // read exercise.gameModel.explain
                    explainTextView1StAndroidStr = exerciseGameModel.explain;
                }
            }
        }
        // safeUnbox maps a null index to 0, so the description becomes "0"; index 7 gives "7".
        if ((dirtyFlags & 0x30L) != 0) {



                // read String.valueOf(index)
                indexJavaLangStringStr = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(index));
        }
        // Runs on exercise, sf model, view model or full changes. Without a view model the
        // sentence is null; with one, buildSentence is called even when the sf model is null.
        if ((dirtyFlags & 0x2bL) != 0) {



                // read viewModel.buildSentence(sf)
                viewModelBuildSentenceSfModelViewString = (((viewModel != null) ? viewModel.buildSentence(Sf) : null));
        }
        // setSelectedState receives false when there is no exercise or sf model.
        if ((dirtyFlags & 0x23L) != 0) {

            com.welrinix.lib.game.binding.BindingAdapters.setSelectedState(this.playIcon, sfIsRight);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // setContentDescription exists from API level 4, so the call depends on the SDK level
            // the binding reports.
            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(indexJavaLangStringStr);
            }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, viewModelBuildSentenceSfModelViewString);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, explainTextView1StAndroidStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): exercise.sf
        flag 2 (0x4L): exercise.gameModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): index
        flag 5 (0x20L): null
    flag mapping end*/
}
