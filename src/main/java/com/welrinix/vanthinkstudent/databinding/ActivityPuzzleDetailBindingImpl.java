/*
 * Binds the puzzle view screen: a root ConstraintLayout with two included layouts, a title bar and
 * a network status view, plus a share label, a background container, an image and a name text.
 * Construction maps seven slots, hands the typed views to the base class, and calls invalidateAll.
 * invalidateAll sets the 0x4 bit and invalidates both includes. executeBindings takes and clears
 * mDirtyFlags, writes a fixed title only when 0x4 is set, and then runs each include's pass in
 * order. The two includes are the observed local fields 0 and 1, and their changes set bits 0x1
 * and 0x2.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ActivityPuzzleDetailBindingImpl extends PuzzleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in all; both includes sit inside the root at slot 0, the title bar at slot 1 and
    // the network status view at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    final String[] includes_3 = {"include_title_bar", "net_status_layout"};
    final int[] includeIndexes_3 = {1, 2};
    sIncludes.setIncludes(0, includes_3, includeIndexes_3,
        new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
    // Plain id lookups fill slots 3 to 6, after the root and the two includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.share, 3);
    sViewsWithIds.put(R.id.content_container, 4);
    sViewsWithIds.put(R.id.img, 5);
    sViewsWithIds.put(R.id.name, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPuzzleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns the seven-element array whose indices follow the slots above.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPuzzleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed local fields, the two includes, and it matches the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (com.welrinix.student.widget.PuzzleBackgroundView) bindings[4]
        , (com.welrinix.student.widget.DivisionImageView) bindings[5]
        , (IncludeTitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (ViewStubBinding) bindings[2]
        , (com.welrinix.student.widget.CornerTextView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root as slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the first dirty state to 0x4 so the first pass writes the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment drops any bits already set, leaving only the title bit.
      mDirtyFlags = 0x4L;
    }
    // Each include tracks its own dirty bits, so both are invalidated here as well as the parent.
    this.toolbarLayout.invalidateAll();
    this.netStatusLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The includes are checked in turn after the parent's own flags; any one with pending work
    // makes the result true.
    if (this.toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (this.netStatusLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to both includes so all three bindings share one lifecycle.
    this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    this.netStatusLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
      // Local field 1 is the network status include, in the same order as the includes were
      // declared.
      case 1:
        return onChangeNetStatus((ViewStubBinding) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeTitleBar(
      IncludeTitleBarBinding TitleBar, int fieldId) {
    // field id 0: the whole object changed
    if (fieldId == 0) {
      synchronized (this) {
        // Nothing in executeBindings reads 0x1. The bit only keeps hasPendingBindings true until
        // the next pass clears it.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNetStatus(
      ViewStubBinding NetStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Marks the network status include; like 0x1, no branch reads it, and it is cleared by the
        // next pass.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // For example, after invalidateAll the flags are 0x4 and the title is written. A pass caused
      // only by an include change has flags 0x1 or 0x2, and the title is skipped.
      this.toolbarLayout.setTitle("查看拼图");
    }
    // The includes' passes run every time, title bar first, then network status.
    executeBindingsOn(this.toolbarLayout);
    executeBindingsOn(this.netStatusLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): this.toolbarLayout
      flag 1 (0x2L): this.netStatusLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
