/*
 * Binds one exercise's analysis row. The game model's sentence and explanation go to the title and
 * content texts, the exercise result's isRight flag drives the image's selected state, and the
 * item number becomes the root layout's content description. Setters and the change callbacks from
 * the observed exercise and its game model only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock, then updates only the
 * views whose bits are set. The game model is read again from the exercise, and registered again,
 * on each pass that touches it, so the observation follows whatever model the exercise currently
 * returns.
 */
package com.welrinix.lib.game.databinding;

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

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.widget.GameVideoAnalysis;

/**
 * Array slots are 0 root, 1 title, 2 content, 3 image and 4 video analysis widget. Observable
 * slots are 0 for the exercise and 1 for its game model.
 */
public class ExerciseAnalysisBinding extends ExerciseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_INTS;

    static {
        INCLUDES = null;

        SPARSE_INTS = new SparseIntArray();
        // Only the video analysis widget is looked up by view id, and it lands in slot 4 of the
        // five-slot array that mapBindings fills.
        SPARSE_INTS.put(GameIds.video_analysis, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ExerciseAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_INTS));
    }

    private ExerciseAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (GameVideoAnalysis) bindings[4]
        );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Bits are 0x1 exercise, 0x2 game model, 0x4 number and 0x10 everything. Setting only 0x10 is
     * enough because every mask tested in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the lone 0x10 from invalidateAll, means a bind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the exercise, number and parse ids and false otherwise; a value of the
        // wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BindingVariables.exercise == variableId) {
            setExercise((ExerciseBean) variable);
        }
        else if (BindingVariables.number == variableId) {
            setNumber((Integer) variable);
        }
        else if (BindingVariables.parse == variableId) {
            setParse((ParseBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNumber(@Nullable Integer number) {
        // A null number is accepted; executeBindings unboxes it to 0, so the content description
        // becomes "0".
        this.position = number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.number);
        super.requestRebind();
    }
    public void setExercise(@Nullable ExerciseBean exercise) {
        // Observing the exercise in slot 0 routes its notifications to onExerciseChange, and
        // passing null drops the previous observation.
        updateRegistration(0, exercise);
        this.exercise = exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.exercise);
        super.requestRebind();
    }
    public void setParse(@Nullable ParseBean parse) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the exercise and 1 is the game
        // model. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onExerciseChange((ExerciseBean) object, fieldId);
            case 1 :
                return onGameModelChange((BaseGameModel) object, fieldId);
        }
        return false;
    }

    private boolean onExerciseChange(ExerciseBean exercise, int fieldId) {
        // Only a whole-object notification (all) marks the exercise dirty. A single-property
        // notification returns false, so no rebind is scheduled.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameModelChange(BaseGameModel gameModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits set by a setter during this pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // exerciseGetGameModel.explain
        java.lang.String exerciseGetGameModelExplain = null;
        // exerciseProvideResult.right
        boolean exerciseProvideResultRight = false;
        // exerciseGetGameModel.sentence
        java.lang.String exerciseGetGameModelSentence = null;
        // exercise
        com.welrinix.lib.game.bean.ExerciseBean exercise = this.exercise;
        // number
        java.lang.Integer number = this.position;
        // ValueOf(number)
        java.lang.String numberValueOf = null;

        // The mask 0x13 covers exercise, game model or full rebind. A change of the game model
        // alone (0x2) still reaches it through exercise.getGameModel().
        if ((dirtyFlags & 0x13L) != 0) {

                // The result flag depends only on the exercise. With dirty bits 0x2, for example,
                // 0x13 matches but 0x11 does not, so the image keeps its selected state.
                if ((dirtyFlags & 0x11L) != 0) {
                        Result exerciseProvideResult = null;
                        if(exercise != null) {
                            // read exercise.provideResult
                            exerciseProvideResult = exercise.provideResult();
                        }

                        if(exerciseProvideResult != null) {
                            // read exercise.provideResult.right
                            exerciseProvideResultRight = exerciseProvideResult.isRight();
                        }
                }

                BaseGameModel exerciseGetGameModel = null;
                if(exercise != null) {
                    // read exercise.getGameModel
                    exerciseGetGameModel = exercise.getGameModel();
                }
                // Registering again keeps slot 1 on the model the exercise returns now, or on
                // nothing when that is null.
                updateRegistration(1, exerciseGetGameModel);

                if(exerciseGetGameModel != null) {
                    // read exercise.getGameModel.sentence
                    exerciseGetGameModelSentence = exerciseGetGameModel.sentence;
                    // read exercise.getGameModel.explain
                    exerciseGetGameModelExplain = exerciseGetGameModel.explain;
                }
        }
        // For number 7 the description becomes "7"; safeUnbox turns a null number into 0.
        if ((dirtyFlags & 0x14L) != 0) {
                // read String.valueOf(number)
                numberValueOf = java.lang.String.valueOf(safeUnbox(number));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setSelectedState(this.imageView, exerciseProvideResultRight);
        }
        // The description is applied only when getBuildSdkInt() reports at least 4.
        if ((dirtyFlags & 0x14L) != 0 && getBuildSdkInt() >= 4) {
            this.rootLayout.setContentDescription(numberValueOf);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null exercise or game model leaves both strings null, which clears the two texts.
            TextViewBindingAdapter.setText(this.titleText, exerciseGetGameModelSentence);
            TextViewBindingAdapter.setText(this.contentText, exerciseGetGameModelExplain);
        }
    }
}
