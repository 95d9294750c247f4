/*
 * Binds one row of a wrong-topic history list. The row shows a statistics line and a date, and a
 * corner button shares the entry. setHistory and setShareCallback store values and request a
 * rebind. executeBindings then copies the history's texts into the title and subtitle and attaches
 * the click listener. A click on the corner view reaches onItemClick, which hands the history's
 * share object to the current callback.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.student.data.model.homework.WrongTopicTrajectoryBean;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;
import com.welrinix.vanthinkstudent.listener.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WrongTopicTrajectoryItemBinding extends ItemWrongTopicTrajectoryHistoryBinding implements ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback24;

    public WrongTopicTrajectoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x1 and notifies property 45. The texts are updated on the next executeBindings.
     */
    public void setHistory(@Nullable WrongTopicTrajectoryBean.History history) {
        this.history = history;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setShareCallback(@Nullable Function1<ShareBean, Unit> shareCallback) {
        this.shareCallback = shareCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that bits set by a setter during binding
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        WrongTopicTrajectoryBean.History history = this.history;
        long historyFlag = dirtyFlags & 0x5L;
        String historyStatistics = null;
        String historyDate;

        // Runs on a history change (0x1) or a full invalidation (0x4). A null history leaves both
        // texts null, which clears the title and subtitle.
        if (historyFlag != 0L && history != null) {
            historyDate = history.getDate();
            historyStatistics = history.getStatistics();
        } else {
            historyDate = null;
        }
        if (historyFlag != 0L) {
            TextViewBindingAdapter.setText(this.title, historyStatistics);
            TextViewBindingAdapter.setText(this.subtitle, historyDate);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is attached on the first pass
        // after construction and not on each history change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cornerText.setOnClickListener(mCallback24);
        }
    }

    /**
     * Assumes the bindings are not {@code null}.
     */
    private WrongTopicTrajectoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks the 4 mapped views into the base fields and clears their binding tags. It
        // creates the click callback before invalidateAll schedules the pass that attaches it.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CornerTextView) bindings[1]
            );
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.cornerText.setTag(null);
        setRootTag(root);
        mCallback24 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x4, which rebinds the texts and reattaches the click listener.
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
        if (45 == variableId) {
            setHistory((WrongTopicTrajectoryBean.History) variable);
        }
        else if (86 == variableId) {
            setShareCallback((Function1<ShareBean, Unit>) variable);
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
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        WrongTopicTrajectoryBean.History history = this.history;
        Function1<ShareBean, Unit> shareCallback = this.shareCallback;

        if (shareCallback != null && history != null) {
            shareCallback.invoke(history.getShare());
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    }
