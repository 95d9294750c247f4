/*
 * Shows the name of one HomeLibraryBean.History in historyText. setHistory, reached directly or
 * through setVariable with id 45, stores the history, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under a lock, reads the name and writes it
 * to the TextView. A null history or a null name leaves the text set to null. No observable fields
 * are tracked, so a changed name only shows after setHistory or invalidateAll is called again.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.student.data.model.book.HomeLibraryBean;

/**
 * Binds one variable, history, into historyText. Bit 0x1 marks history changed and bit 0x2 marks a
 * full rebind.
 */
public class HistoryNameBinding extends HistoryItemBinding  {

    // Included layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // Included View IDs
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Dirty Flag
    private long mDirtyFlags = -1L;

    public HistoryNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root at index 0, which is also historyText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HistoryNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the layout tag that mapBindings used to find this view, now that the view is held
        // in a field.
        this.historyText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings writes the text even if setHistory is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so the -1 starting value of mDirtyFlags is replaced by
            // the full rebind bit alone.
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
        // Any other id returns false, which tells the caller this binding has no variable of that
        // id.
        if (45 == variableId) {
            setHistory((HomeLibraryBean.History) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHistory(@Nullable HomeLibraryBean.History history) {
        this.mHistory = history;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is queued, so they see the new value even
        // though the view has not been updated yet.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is registered and no field change can arrive.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setHistory arriving during binding sets
            // a fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyName = null;
        HomeLibraryBean.History history = this.mHistory;

        // Pending Dirty Flag
        long pendingDirtyFlags = 0;
        // Variable Name Dirty Flag: history
        pendingDirtyFlags = dirtyFlags & 0x3L;
        // 0x3 covers both the history bit and the full rebind bit, so the name is read in either
        // case.
        if (pendingDirtyFlags != 0) {
            if (history != null) {
                // read history.name
                historyName = history.getName();
            }
        }

        // With a null history, historyName stays null and the text is cleared rather than left
        // showing the previous item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.historyText, historyName);
        }
    }
}
