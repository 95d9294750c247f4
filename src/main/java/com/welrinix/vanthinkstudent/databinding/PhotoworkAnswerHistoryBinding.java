/*
 * Binds one answer-history entry from a UserAnswer: its head URL is loaded into deleteIcon, its
 * nickname into scoreText and its created time into commentText. On a full rebind it also clips
 * answerLayout to rounded corners and deleteIcon to an oval, and later variable changes do not
 * repeat this. setUserAnswer sets bit 0x1 and requests a rebind, while setPosition binds nothing.
 * No observables are registered, so onFieldChange always returns false.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.core.binding.ImageBindingAdapters;
import com.welrinix.student.R;
import com.welrinix.student.widget.binding.ViewBindingAdapters;

public class PhotoworkAnswerHistoryBinding extends ItemPhotoworkAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three id-only views take slots 4 to 6 of the seven-slot array, and slots 0 to 3 are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_answer_history, 4);
        sViewsWithIds.put(R.id.iv_arrow_container, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }

    public PhotoworkAnswerHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhotoworkAnswerHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the four bound views, before the root is tagged
        // with this binding.
        this.answerLayout.setTag(null);
        this.deleteIcon.setTag(null);
        this.scoreText.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It alone triggers the clipping block, and through
                // the 0x5 mask it also triggers the image and text block.
                mDirtyFlags = 0x4L;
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
        // Id 45 sets the user answer and id 37 the position; any other id returns false.
        if (45 == variableId) {
            setUserAnswer((com.welrinix.student.data.model.homework.PhotoworkBean.UserAnswer) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserAnswer(@Nullable com.welrinix.student.data.model.homework.PhotoworkBean.UserAnswer UserAnswer) {
        this.userAnswer = UserAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    // position is not bound in this layout
    public void setPosition(@Nullable java.lang.Integer Position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock so that a concurrent setter's bit survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAnswerCreatedTime = null;
        java.lang.String userAnswerNickname = null;
        java.lang.String userAnswerHeadUrl = null;
        com.welrinix.student.data.model.homework.PhotoworkBean.UserAnswer userAnswer = this.userAnswer;

        // 0x5 means userAnswer (0x1) or a full rebind (0x4). A null userAnswer leaves all three
        // strings null, and those nulls are still passed to the loader and the text views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userAnswer != null) {
                    // read userAnswer.headUrl
                    userAnswerHeadUrl = userAnswer.getHeadUrl();
                    // read userAnswer.createdTime
                    userAnswerCreatedTime = userAnswer.getCreatedTime();
                    // read userAnswer.nickname
                    userAnswerNickname = userAnswer.getNickname();
                }
        }
        // Runs only on a full rebind. It rounds answerLayout by the dp_10 dimension, read from
        // resources in pixels, and clips deleteIcon to an oval.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.clipRound(this.answerLayout, this.answerLayout.getResources().getDimension(R.dimen.dp_10));
            ViewBindingAdapters.clipOval(this.deleteIcon, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Comes after the clipping block in the same pass, so on the first bind the clip is
            // already in place when the image is loaded.
            ImageBindingAdapters.loadImage(this.deleteIcon, userAnswerHeadUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, userAnswerNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, userAnswerCreatedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAnswer
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
