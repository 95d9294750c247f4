/*
 * Binds the word book list screen: a root ConstraintLayout with an included status title bar and
 * network status view, a refresh container, a list and an empty-state image. The constructor maps
 * six slots and calls invalidateAll, which sets 0x4 and invalidates both includes. executeBindings
 * takes and clears mDirtyFlags, and under 0x4 hides the title bar's back button and sets a fixed
 * title. It then runs the title bar's pass followed by the network status pass. The network status
 * view and the title bar are observed local fields 0 and 1, setting bits 0x1 and 0x2.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class WordBookBinding extends ActivityWordbookMyWordBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in all; both includes sit inside the root at slot 0, the title bar at slot 1 and
    // the network status view at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    final String[] includes_1 = {"include_status_title_bar", "net_status_layout"};
    final int[] includeIndexes_1 = {1, 2};
    sIncludes.setIncludes(0, includes_1, includeIndexes_1,
        new int[]{R.layout.include_status_title_bar, R.layout.net_status_layout});
    // The refresh container, list and empty-state image take slots 3 to 5 by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.iv_no_word, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public WordBookBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WordBookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields. The status title bar from slot 1 is passed to
    // the base class as emptyLayout, which is why emptyLayout receives the title calls below.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[5]
        , (ViewStubBinding) bindings[2]
        , (com.welrinix.student.widget.RefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (TitleStatusBinding) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment discards earlier bits and leaves only 0x4, the bit that gates the title
      // settings.
      mDirtyFlags = 0x4L;
    }
    // Both includes keep separate dirty state, so each is invalidated here too.
    this.emptyLayout.invalidateAll();
    netStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports true if the parent or either include still has pending work.
    if (this.emptyLayout.hasPendingBindings()) {
      return true;
    }
    if (netStatus.hasPendingBindings()) {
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
    // Forwards the owner to both includes so they follow the same lifecycle as this binding.
    this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    this.netStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Here the network status view is field 0 and the title bar is field 1, so the bit each one
    // sets differs from the include order.
    switch (localFieldId) {
      case 0:
        return onChangeNetStatus((ViewStubBinding) object,
            fieldId);
      case 1:
        return onChangeStatusTitleBar((TitleStatusBinding) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeNetStatus(
      ViewStubBinding NetStatus, int fieldId) {
    // field id 0: the whole object changed
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x1 gates no view update; it only keeps hasPendingBindings true until the next pass
        // clears it.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatusTitleBar(
      TitleStatusBinding StatusTitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x2 is likewise only cleared by the next pass and does not trigger the title write.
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
      // Clearing the flags under the lock makes bits set during the pass wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // These settings run only under 0x4, so a pass caused by an include change (0x1 or 0x2)
      // leaves the title bar as it was.
      this.emptyLayout.setShowBack(false);
      this.emptyLayout.setTitle("我的单词");
    }
    // Both include passes run on every call, title bar first.
    executeBindingsOn(this.emptyLayout);
    executeBindingsOn(netStatus);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): netStatus
      flag 1 (0x2L): this.emptyLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
