/*
 * Maps an answer screen's views and two included layouts, a status title bar and a topic item,
 * into ActivityPhotoWorkPlayBinding, and binds no data of its own. mapBindings fills a 9-slot
 * array with the included bindings in slots 3 and 4. The private constructor passes slots 1 to 8
 * to the parent and then registers this binding as the container of both. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * statusContainer and topic, in that order.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_photo_work_play: maps its views into ActivityPhotoWorkPlayBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class PhotoWorkAnswerBinding extends ActivityPhotoWorkPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 entries: the root at slot 0, six ids and the two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside the root; names, slots and layouts line up by position, so
        // include_status_title_bar goes to slot 3 and item_photowork_topic to slot 4.
        sIncludes.setIncludes(0,
            new String[] {"include_status_title_bar", "item_photowork_topic"},
            new int[] {3, 4},
            new int[] {R.layout.include_status_title_bar, R.layout.item_photowork_topic});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_answer_text, 1);
        sViewsWithIds.put(R.id.rv_answer, 2);
        sViewsWithIds.put(R.id.tv_audio, 5);
        sViewsWithIds.put(R.id.tv_image, 6);
        sViewsWithIds.put(R.id.tv_submit_answer, 7);
        sViewsWithIds.put(R.id.tv_video, 8);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public PhotoWorkAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PhotoWorkAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold bindings, not views, and are cast to TitleStatusBinding and
        // PhotoworkAnswerBinding in that order.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RecyclerView) bindings[2]
            , (TitleStatusBinding) bindings[3]
            , (PhotoworkAnswerBinding) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // setContainedBinding makes each child route its rebind requests through this binding, so
        // a change inside either child is bound in this binding's pass.
        setContainedBinding(this.statusContainer);
        setContainedBinding(this.topic);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both children are invalidated, so a full rebind here also redraws the status bar and the
        // topic.
        statusContainer.invalidateAll();
        topic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first child with pending work; the topic is checked only if the
        // status bar has none.
        if (statusContainer.hasPendingBindings()) {
            return true;
        }
        if (topic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        statusContainer.setLifecycleOwner(lifecycleOwner);
        topic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the status bar's pending work before the topic's, after this binding's flag is
        // cleared.
        executeBindingsOn(statusContainer);
        executeBindingsOn(topic);
    }
}
