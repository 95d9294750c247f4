/*
 * Binds a photo-work answer item made of a topic title, a divider line, a topic list and an arrow
 * inside its container, all held by the superclass. The only thing bound is a rounded clip on the
 * root panel. It is applied when the binding is fully invalidated (bit 0x4), which the constructor
 * triggers. setAnswerContent and setVariable store or route values without marking any dirty bit.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.student.data.model.homework.PhotoworkBean;
import com.welrinix.student.widget.binding.ViewBindingAdapters;

public class TopicPhotoworkBindingImpl extends PhotoworkAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map the title, line, list, arrow container and arrow to slots 1 to 5; the root has
        // no id entry, takes slot 0 and becomes bottomPanel, so mapBindings needs six slots.
        sViewsWithIds.put(R.id.tv_topic_title, 1);
        sViewsWithIds.put(R.id.topic_line, 2);
        sViewsWithIds.put(R.id.rv_topic, 3);
        sViewsWithIds.put(R.id.iv_arrow_container, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    private long mDirtyFlags = -1L;

    public TopicPhotoworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopicPhotoworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order, so the slots
        // are passed as 5, 4, 3, 0, 2, 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the root's binding tag is cleared; the other views were found by id.
        this.bottomPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag that executeBindings tests.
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
        // Id 45 takes an AnswerContent here and id 37 an Integer; any other id returns false.
        if (45 == variableId) {
            setAnswerContent((PhotoworkBean.AnswerContent) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAnswerContent(@Nullable PhotoworkBean.AnswerContent AnswerContent) {
        // No dirty bit is set and no rebind is requested, so this call alone schedules no pass.
        this.answerContent = AnswerContent;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so the first pass clips the panel
        // to a radius equal to dp_10 in pixels, from getDimension; a later pass with flags 0 skips
        // the clip.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.clipRound(this.bottomPanel, this.bottomPanel.getResources().getDimension(R.dimen.dp_10));
        }
    }
}
