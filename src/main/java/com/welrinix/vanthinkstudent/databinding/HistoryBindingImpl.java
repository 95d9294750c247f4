/*
 * Binds the history-list screen: a title bar include, a network-status include, a RecyclerView and
 * an image with id iv_no_history. The static tables tell mapBindings which of five slots each view
 * or include fills, and the private constructor casts those slots into the superclass's parameter
 * order. A dirty-flag long, guarded by synchronizing on this, records what needs rebinding:
 * invalidateAll and the field-change callbacks set bits, and executeBindings consumes them. Each
 * included binding is invalidated, queried, given the lifecycle owner and executed alongside this
 * one.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean;

public class HistoryBindingImpl extends ActivityDailyListeningHistory2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Dirty flags: 0x1 netStatus, 0x2 titleBar, 0x8 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Slot 0 is the root. Its two includes take slots 1 and 2, and the ids rv and
        // iv_no_history take slots 3 and 4, giving five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_status_title_bar", "net_status_layout"}, new int[]{1, 2}, new int[]{R.layout.include_status_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.iv_no_history, 4);
    }

    public HistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed. onFieldChange routes field 0 to onChangeNetStatus and
        // field 1 to onChangeTitleBar.
        super(bindingComponent, root, 2
                , (ImageView) bindings[4]
                , (ViewStubBinding) bindings[2]
                , (RecyclerView) bindings[3]
                , (TitleStatusBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit and also invalidates both includes, so
        // everything binds once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending 0x1 or 0x2 bits are replaced by 0x8, which
            // already forces a full pass.
            mDirtyFlags = 0x8L;
        }
        statusContainer.invalidateAll();
        netStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first. The includes are asked only when it has
            // nothing pending itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusContainer.hasPendingBindings()) {
            return true;
        }
        if (netStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is recognised and routed to setHistory. Any other id returns false,
        // so the caller knows the value was ignored.
        if (45 == variableId) {
            setHistory((HistoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both includes observe with the same owner as this binding.
        statusContainer.setLifecycleOwner(lifecycleOwner);
        netStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNetStatus((ViewStubBinding) object, fieldId);
            case 1:
                return onChangeTitleBar((TitleStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetStatus(ViewStubBinding NetStatus, int fieldId) {
        // Only field id 0 marks the include dirty. Other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleStatusBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setHistory(@Nullable HistoryBean History) {
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during this pass then sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x8, so the title bar gets no back button and
        // the fixed title. A later pass with only 0x1 set skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            statusContainer.setShowBack(false);
            statusContainer.setTitle("历史记录");
        }

        // Both includes are executed on every pass, whatever bits were set.
        executeBindingsOn(statusContainer);
        executeBindingsOn(netStatus);
    }
}
