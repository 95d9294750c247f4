/*
 * Fills an exercise review layout from an ExerciseBean: the question text, the shown answer, the
 * learner's answer and its colour, a selected-state status icon, and the root's content
 * description from an index. Setters and observed-object callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose masks they touch. The exercise, its game model and its st model
 * are watched as local fields 0, 1 and 2; the last two are re-registered on each relevant pass,
 * because they are reached through the exercise.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.StModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.widget.GameVideoAnalysis;

public class VideoAnalysisBinding extends VideoAnalysisBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the video analysis view gets an id lookup, as slot 5; the other four bound views
        // are absent from this table, and the constructor clears their tags once they are mapped.
        sViewsWithIds.put(R.id.video_analysis, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 exercise set or changed, 0x2 game model changed, 0x4 st model changed, 0x8 index
     * set, 0x10 full invalidation; -1 keeps every bit set until invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public VideoAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching cases 0 to 2 in onFieldChange and the
        // slots passed to updateRegistration.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (GameVideoAnalysis) bindings[5]
        );
        this.ivStatus.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShowAnswer.setTag(null);
        this.tvMyAnswer.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x10, which lies inside every mask in executeBindings, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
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
        // Ids other than exercise and index return false, so the caller can tell the variable is
        // not used by this layout; a list adapter sets them as its item and position.
        if (BR.exercise == variableId || BR.item == variableId) {
            setExercise((ExerciseBean) variable);
        } else if (BR.index == variableId || BR.position == variableId) {
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExercise(@Nullable ExerciseBean Exercise) {
        // Moves slot 0 to the new exercise, so a whole-object change inside it later arrives
        // through onExerciseChanged.
        updateRegistration(0, Exercise);
        this.exercise = Exercise;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exercise);
        // The bit is set before the rebind is requested, so the pending pass sees 0x1 and
        // recomputes both the question and the st-based views.
        super.requestRebind();
    }

    public void setIndex(@Nullable Integer Index) {
        // An Integer cannot be observed, so unlike setExercise no registration is made; bit 0x8
        // reaches only the content-description step.
        this.index = Index;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty and leads to a rebind, while false leaves the views alone.
        switch (localFieldId) {
            case 0:
                return onExerciseChanged((ExerciseBean) object, fieldId);
            case 1:
                return onGameModelChanged((BaseGameModel) object, fieldId);
            case 2:
                return onStChanged((StModel) object, fieldId);
        }
        return false;
    }

    private boolean onExerciseChanged(ExerciseBean ExerciseObj, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; a change reported for one named
        // property returns false.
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

    private boolean onGameModelChanged(BaseGameModel GameModel, int fieldId) {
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

    private boolean onStChanged(StModel StModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a setter running during the pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExerciseBean exercise = this.exercise;
        String textGameModelQuestion = null;
        BaseGameModel gameModel = null;
        boolean stIsRight = false;
        String stProvideMyAnswer = null;
        String selectionTvShowAnswerSt = null;
        boolean isMyAnswerIsNullException = false;
        Integer index = this.index;
        int javaLangStringTvMyAnswerTextColor = 0;
        StModel st = null;
        String selectionTvMyAnswerSt = null;
        boolean isMyAnswerIsEmpty = false;
        String integerUnboxed = null;

        // 0x17 covers exercise, game model, st model and full invalidation, the sources of every
        // exercise-derived value.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13: the question depends only on the exercise, its game model or a full pass.
            if ((dirtyFlags & 0x13L) != 0) {

                if (exercise != null) {
                    // read exercise.gameModel
                    gameModel = exercise.getGameModel();
                }
                // Called even when gameModel is null, so slot 1 follows whatever model the
                // exercise now holds.
                updateRegistration(1, gameModel);


                if (gameModel != null) {
                    // read exercise.gameModel.question
                    textGameModelQuestion = gameModel.question;
                }
            }
            // 0x15: the answer views depend on the exercise, its st model or a full pass, so a
            // game model change (0x2) skips this block.
            if ((dirtyFlags & 0x15L) != 0) {

                if (exercise != null) {
                    // read exercise.st
                    st = exercise.getSt();
                }
                updateRegistration(2, st);


                if (st != null) {
                    // read exercise.st.isRight()
                    stIsRight = st.isRight();
                    // read exercise.st.provideMyAnswer()
                    stProvideMyAnswer = st.provideMyAnswer();
                    // read exercise.st.showAnswer
                    selectionTvShowAnswerSt = st.showAnswer;
                }


                // read exercise.st.provideMyAnswer() == null
                isMyAnswerIsNullException = (stProvideMyAnswer) == (null);
                // read TextUtils.isEmpty(exercise.st.provideMyAnswer())
                isMyAnswerIsEmpty = TextUtils.isEmpty(stProvideMyAnswer);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (isMyAnswerIsNullException) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (isMyAnswerIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }



                // read exercise.st.provideMyAnswer() == null ? "未作答" : exercise.st.provideMyAnswer()
                selectionTvMyAnswerSt = isMyAnswerIsNullException ? "未作答" : stProvideMyAnswer;

                // Null and empty are tested separately: with no st or a null answer the text reads
                // "未作答" in the error colour, an empty string "" shows blank text also in the error
                // colour, and any other answer shows itself in the main colour.
                if (isMyAnswerIsEmpty) {
                    javaLangStringTvMyAnswerTextColor = getColorFromResource(tvMyAnswer, R.color.game_text_error);
                } else {
                    javaLangStringTvMyAnswerTextColor = getColorFromResource(tvMyAnswer, R.color.game_text_main);
                }
            }
        }
        // Example: setIndex(3) sets only 0x8, so this step and its pair below run and the root's
        // content description becomes "3"; a null index is unboxed to 0 and gives "0".
        if ((dirtyFlags & 0x18L) != 0) {

            // read Integer.toString(index)
            integerUnboxed = Integer.toString(ViewDataBinding.safeUnbox(index));
        }
        // stIsRight stays false when the exercise has no st, so setSelectedState receives false in
        // that case.
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.setSelectedState(this.ivStatus, stIsRight);
            TextViewBindingAdapter.setText(this.tvShowAnswer, selectionTvShowAnswerSt);
            TextViewBindingAdapter.setText(this.tvMyAnswer, selectionTvMyAnswerSt);
            this.tvMyAnswer.setTextColor(javaLangStringTvMyAnswerTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // getBuildSdkInt() limits the content description call to API level 4 and up.
            if (getBuildSdkInt() >= 4) {
                rootLayout.setContentDescription(integerUnboxed);
            }
        }
        // The question has its own mask, so an st-only change (0x4) leaves its text untouched.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.tvQuestion, textGameModelQuestion);
        }
    }
}
