/*
 * Binds one wrong-topic item to a row that shows the topic name and a wrong-question count, and
 * rounds the corners of the row's root layout. Setting the item through setWrongTopic or
 * setVariable raises a dirty bit and requests a rebind. executeBindings later reads the bits and
 * clears them under the lock, then writes only the views whose inputs changed. The corner clip
 * depends on no variable, so it runs only on a full rebind.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ActivityAi2WrongTopicItemBindingImpl extends ActivityAi2WrongTopicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView countView;

    public ActivityAi2WrongTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-slot array: slot 0 is the root layout,
        // slot 1 the topic text and slot 2 the count text. The private constructor casts each slot
        // by index, so this order must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ActivityAi2WrongTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.countView = (android.widget.TextView) bindings[2];
        // Each tagged view has its tag cleared, and setRootTag then marks the root as belonging to
        // this binding.
        this.countView.setTag(null);
        this.rootLayout.setTag(null);
        this.topicText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a full rebind (0x2) replaces any pending bits.
            // executeBindings treats 0x2 as covering everything through its 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // Only variable id 45 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (45 == variableId) {
            setWrongTopic((com.welrinix.student.data.model.ai.Ai2WrongTopicBean.Itema) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWrongTopic(@Nullable com.welrinix.student.data.model.ai.Ai2WrongTopicBean.Itema Item) {
        this.item = Item;
        synchronized(this) {
            // The flag is raised under the same lock executeBindings uses to read and clear it, so
            // a set made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.welrinix.student.data.model.ai.Ai2WrongTopicBean.Itema item = this.item;
    int itemGetWrongCount = 0;
    java.lang.String countText = null;
    java.lang.String topicTextAndroidXDatabindingRangeItemGetName = null;

        // Mask 0x3 fires on an item change or on a full rebind. A null item leaves the count at 0
        // and the name null, so the row reads 共0道错题 with an empty topic.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemGetWrongCount = item.getWrongCount();
                    topicTextAndroidXDatabindingRangeItemGetName = item.getName();
                }

                // With a wrong count of 5, the two concatenations give 共5道错题.
                countText = ("共") + (java.lang.String.valueOf(itemGetWrongCount));
                countText = (countText) + ("道错题");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicText, topicTextAndroidXDatabindingRangeItemGetName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on the full-rebind bit, so the radius taken from the dp_5 dimension
            // is applied once per invalidateAll and not on every item change.
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipRound(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dp_5));
        }
    }
    // dirty flag: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
