/*
 * Binds a status screen whose root ConstraintLayout contains an included status title bar, an
 * included network-status layout, and an error ImageView and confirm TextView found by id, all
 * passed to ToolbarStatusBinding. Two included bindings are observed as local fields. Their
 * changes, plus full invalidation, are tracked as bits in mDirtyFlags under this object's lock.
 * executeBindings snapshots and clears those bits, calls setShowBack(false) on includedFooter only
 * on a full invalidation, then runs both included bindings.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.student.R;

public class StatusActivityBinding extends ToolbarStatusBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the title bar, 2 the network-status layout, 3 error_img and 4
    // confirm; both includes sit directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"include_status_title_bar", "net_status_layout"},
        new int[] {1, 2},
        new int[] {R.layout.include_status_title_bar, R.layout.net_status_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_img, 3);
    sViewsWithIds.put(R.id.confirm, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 is a network-status field change, 0x2 a title bar field change and 0x4 full
   * invalidation; -1 holds until the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  public StatusActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StatusActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 2 matches the two cases in onFieldChange, and the casts must match the slot
    // numbers in sViewsWithIds and sIncludes.
    super(bindingComponent, root, 2 // localFieldCount
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.welrinix.vanthinkstudent.databinding.ViewStubBinding) bindings[2]
        , (com.welrinix.vanthinkstudent.databinding.TitleStatusBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    includedFooter.invalidateAll();
    this.includedStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedFooter.hasPendingBindings()) {
        return true;
    }
    if (this.includedStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedFooter.setLifecycleOwner(lifecycleOwner);
    this.includedStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHeaderNetStatusLayoutChange((com.welrinix.vanthinkstudent.databinding.ViewStubBinding) object, fieldId);
      case 1 :
        return onHeaderTitleBarChange((com.welrinix.vanthinkstudent.databinding.TitleStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onHeaderNetStatusLayoutChange(ViewStubBinding HeaderNetStatusLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onHeaderTitleBarChange(TitleStatusBinding HeaderTitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear under the lock, so a change arriving mid-pass sets its bit again for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Right after construction the flags are 0x4, so setShowBack(false) runs; a later pass with
    // only 0x1 or 0x2 set skips it.
    if ((dirtyFlags & 0x4L) != 0) {
        this.includedFooter.setShowBack(false);
    }
    ViewDataBinding.executeBindingsOn(includedFooter);
    ViewDataBinding.executeBindingsOn(this.includedStatus);
  }
}
