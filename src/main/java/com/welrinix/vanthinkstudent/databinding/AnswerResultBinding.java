/*
 * Connects an answer-result layout to its views and two included sub-layouts, and pushes one title
 * string into one of them. The constructor maps eight view slots, hands them to the parent, then
 * calls invalidateAll so a first pass is queued. setTitle, or setVariable with id 107, stores the
 * title and sets a bit in dirtyFlags, and a child change sets another bit through onFieldChange.
 * executeBindings copies and clears those bits under the lock, forwards the title only when the
 * title bit or the full-rebind bit is set, then runs both children's pending bindings.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;

public class AnswerResultBinding extends ListHeaderFooterBinding
     {
    /**
     * Both includes hang under slot 0, the root, and mapBindings puts them in slots 1 and 2, which
     * the constructor casts to TitleStatusBinding and ViewStubBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
                sIncludes.setIncludes(0,
                new String[] {"include_status_title_bar", "net_status_layout"},
                new int[] {1, 2},
                new int[] {R.layout.include_status_title_bar, R.layout.net_status_layout});
        // Slots 3 to 7 are plain views, keyed by resource id to their place in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_container, 3);
        sViewsWithIds.put(androidx.legacy.v4.R.id.bottom, 4);
        sViewsWithIds.put(R.id.guide_line, 5);
        sViewsWithIds.put(R.id.tv_answer_again, 6);
        sViewsWithIds.put(R.id.tv_show_answer, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 107 is accepted, and any other id returns false so the caller knows nothing was
        // stored; a non-String value fails at the cast.
        if (107 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a call made during a pass leaves the bit for the next one.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    // dirty flag: 0x1 netStatusLayout, 0x2 statusTitleBar, 0x4 title, 0x8 full rebind requested
    private  long dirtyFlags = -1L;
    public AnswerResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, one entry for each of slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnswerResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching onFieldChange ids 0 and 1.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[4]
            , (Guideline) bindings[5]
            , (ViewStubBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (TitleStatusBinding) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then tags the root with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 alone, since a full rebind covers any earlier bit,
                // and invalidates both children so their own passes run too.
                dirtyFlags = 0x8L;
        }
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the net-status child and 1 the status-title child; returning true means
        // the change was handled and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNetStatusLayout((ViewStubBinding) object, fieldId);
            case 1 :
                return onChangeStatusTitleBar((TitleStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetStatusLayout(ViewStubBinding NetStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStatusTitleBar(TitleStatusBinding StatusTitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // 0xc is 0x4 | 0x8. After invalidateAll the flags are 0x8, and 0x8 & 0xc = 0x8, so the
        // title is pushed; after only a child change, 0x1 & 0xc = 0, so it is skipped and only the
        // children run.
        if ((dirtyFlags & 0xcL) != 0) {

        includedFooter.setTitle(title);
        }
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
    }
}
