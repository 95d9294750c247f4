/*
 * Shows the explain and word of an ExerciseBean's gf model in two TextViews and reports clicks on
 * the root layout to a Kotlin callback. The exercise is registered as observable at local field 0
 * and its gf at field 1, so changes to either set dirty bits and rebind without a new setExercise
 * call. Bits used: 0x1 exercise, 0x2 gf, 0x8 click callback, 0x10 full rebind. executeBindings
 * takes and clears the bits under a lock, re-registers the current gf, writes the texts and sets
 * the root click listener on a full rebind. The click listener reads the callback and exercise at
 * click time, so it always uses the latest values.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.vanthinkstudent.listener.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemWordbookTestPreviewItemBindingImpl extends ExerciseItemBinding implements ClickListener.ItemClickListener {

    // Included layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // Included View IDs
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor and attached only on full rebinds; it forwards clicks to
     * onItemClick with id 1.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ItemWordbookTestPreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 becomes countText and 2 becomes titleText,
        // per the superclass argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWordbookTestPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observable slots 0 for the exercise and 1 for its gf model.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Application callback setup
        clickListener = new ClickListener(this, 1);
        // Runs after clickListener exists, so the first pass, which attaches the listener, never
        // sees it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full rebind bit; it replaces the -1 initial value so only the full
            // rebind path is flagged.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37, 45 and 46 are routed to their setters; any other id returns false.
        if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setExercise((ExerciseBean) variable);
        }
        else if (46 == variableId) {
            setOnItemClick((Function1<ExerciseBean, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExercise(@Nullable ExerciseBean exercise) {
        // Registering first moves the observer from the previous exercise to this one, so changes
        // to the old exercise no longer mark this binding dirty.
        updateRegistration(0, exercise);
        this.mExercise = exercise;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(@Nullable Function1<ExerciseBean, Unit> onItemClick) {
        // No view update depends on bit 0x8: the click listener reads mOnItemClick when clicked,
        // so the new callback takes effect without a rebind.
        this.mOnItemClick = onItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the exercise and slot 1 its gf model; other slots are not expected and report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeExercise((ExerciseBean) object, fieldId);
            case 1 :
                return onChangeExerciseGf((GfModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExercise(ExerciseBean Exercise, int fieldId) {
        // Only notifications with field id 0 mark the binding dirty; other field ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseGf(GfModel ExerciseGf, int fieldId) {
        // Same rule as for the exercise, but bit 0x2 marks the gf model so its texts are
        // refreshed.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets observable changes during this pass queue a new pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String gfExplain = null;
        java.lang.String gfWord = null;
        java.lang.String gfId = null;
        BaseGameModel exerciseGf = null;
        ExerciseBean exercise = this.mExercise;

        // Pending Dirty Flag
        long pendingDirtyFlags = 0;
        // Variable Name Dirty Flag: exercise.gf
        pendingDirtyFlags = dirtyFlags & 0x13L;
        // Mask 0x13 covers a new exercise, a gf change or a full rebind; any of them rereads the
        // gf and its fields.
        if (pendingDirtyFlags != 0) {
            if (exercise != null) {
                // read exercise.gf
                exerciseGf = exercise.getGf();
            }
            // Called even when gf is null, so the slot releases any old gf and the binding stops
            // observing it.
            updateRegistration(1, exerciseGf);

            long exerciseGfId = 0L;
            if (exerciseGf != null) {
                // read exercise.gf.explain
                gfExplain = exerciseGf.explain;
                // read exercise.gf.word
                gfWord = exerciseGf.word;
                // read exercise.gf.id
                exerciseGfId = exerciseGf.id;
            }
            // A missing exercise or gf leaves the id at 0, giving the string "0"; a gf with id 42
            // gives "42".
            gfId = String.valueOf(exerciseGfId);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind because the same listener instance serves every later
            // exercise and callback.
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, gfExplain);
            TextViewBindingAdapter.setText(this.countText, gfWord);
            // Content description is only set when the build SDK level is 4 or above.
            if (getBuildSdkInt() >= 4) {
                this.countText.setContentDescription(gfId);
            }
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // onItemClick
        Function1<ExerciseBean, Unit> onItemClick = this.mOnItemClick;
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;
        // exercise
        ExerciseBean exercise = this.mExercise;



        // Null is checked so clicks before a callback is set do nothing; the exercise passed on
        // may still be null.
        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {


            onItemClick.invoke(exercise);
        }
    }
}
