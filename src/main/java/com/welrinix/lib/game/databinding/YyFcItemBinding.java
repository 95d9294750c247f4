/*
 * Binds one exercise item: a YYExerciseBean and an Integer position become the item's title and
 * content text, the image's selected state and the root's content description. Setters only mark
 * dirty bits and request a rebind; executeBindings reads and clears the bits and updates only the
 * views those bits touch. The nested fcModel read from the exercise is observed under local field
 * 0, so a change inside it rebinds the texts without a new setExercise call.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.bean.yy.game.detail.YYFcModel;

public class YyFcItemBinding extends YYExerciseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 is a change in the observed fcModel, 0x2 a new exercise, 0x4 a new position and 0x8
     * a full invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // With no includes and no id mapping, mapBindings locates the four views by the binding
        // tags the layout gives them, which the constructor then clears.
        sViewsWithIds = null;
    }

    public YyFcItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private YyFcItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the exercise's fcModel, registered during executeBindings.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.exercise == variableId) {
            setExercise((YYExerciseBean) variable);
        } else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExercise(@Nullable YYExerciseBean Exercise) {
        this.exercise = Exercise;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.exercise);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFcModelChange((YYFcModel) object, fieldId);
        }
        return false;
    }

    private boolean onFcModelChange(YYFcModel FcModel, int fieldId) {
        // Only a whole-object notification from the fcModel marks it dirty; other property ids
        // return false and cause no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YYExerciseBean exercise = this.exercise;
        Integer position = this.position;
        String javaLangStringValueOfPosition = null;
        String exerciseFcModelSentence = null;
        boolean exerciseIsRight = false;
        String exerciseFcModelExplain = null;
        YYFcModel exerciseFcModel = null;

        // 0xb covers the fcModel, exercise and full-invalidation bits; a change reported by the
        // fcModel alone gives 0x1, which rereads the texts but fails the 0xa test, so isRight and
        // the image are left as they were.
        if ((dirtyFlags & 0xbL) != 0) {



            if ((dirtyFlags & 0xaL) != 0) {
                if (exercise != null) {
                    // read exercise.isRight
                    exerciseIsRight = exercise.isRight();
                }
            }

            if (exercise != null) {
                // read exercise.fcModel
                exerciseFcModel = exercise.getFcModel();
            }

            // Registering here keeps the observed fcModel in step with the current exercise; a
            // null exercise or model passes null, which drops the previous registration.
            updateRegistration(0, exerciseFcModel);
            if (exerciseFcModel != null) {
                // read exercise.fcModel.explain
                exerciseFcModelExplain = exerciseFcModel.getExplain();
                // read exercise.fcModel.sentence
                exerciseFcModelSentence = exerciseFcModel.getSentence();
            }
        }
        // 0xc is the position or full-invalidation bit; safeUnbox turns a null position into 0, so
        // the description becomes "0", while position 3 gives "3".
        if ((dirtyFlags & 0xcL) != 0) {
            // read position
            javaLangStringValueOfPosition = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
        // 0xa is the exercise or full-invalidation bit; setExercise alone gives 0x2 & 0xa = 0x2,
        // so the selected state follows isRight, which stays false when the exercise is null.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setSelectedState(this.image, exerciseIsRight);
        }
        // A new exercise alone (0x2) fails this test, leaving the content description untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(javaLangStringValueOfPosition);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, exerciseFcModelSentence);
            TextViewBindingAdapter.setText(this.contentView, exerciseFcModelExplain);
        }
    }
}
