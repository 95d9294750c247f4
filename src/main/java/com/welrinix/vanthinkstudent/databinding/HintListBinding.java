/*
 * Binds a list screen made of an included title bar (slot 1), an included net-status layout (slot
 * 2), a hint TextView and a RecyclerView. The title bar, hint and list go to the superclass. The
 * net-status binding is held here and registered through setContainedBinding. Invalidation,
 * pending checks, rebinding and the lifecycle owner are forwarded to both includes. The only value
 * set here is a fixed title string on the title bar, applied on full invalidation.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;

public class HintListBinding extends ContainedRecyclerBinding {
  
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  @Nullable
  
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  
  private final ConstraintLayout rootLayout;
  
  private long dirtyFlags = -1L;
  static {
    // Five slots in all: root 0, the two includes at 1 and 2, and the hint and rv ids at 3 and 4.
    // This count must match the one passed to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0,
        new String[] {"include_title_bar", "net_status_layout"},
        new int[] {1, 2},
        new int[] {R.layout.include_title_bar,
            R.layout.net_status_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hint, 3);
    sViewsWithIds.put(R.id.rv, 4);
  }
  
  @Nullable
  private final ViewStubBinding netStatusBinding;
  
  public HintListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
  }
  private HintListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) bindings[1]
        , (RecyclerView) bindings[4]
        );
    this.netStatusBinding = (com.welrinix.vanthinkstudent.databinding.ViewStubBinding) bindings[2];
    // The net-status binding is not a superclass field, so it is registered with the base class as
    // a contained binding here.
    setContainedBinding(this.netStatusBinding);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full invalidation; a title-bar field change adds 0x1.
        dirtyFlags = 0x2L;
    }
    includedBar.invalidateAll();
    netStatusBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Either include having pending work makes this binding report pending too.
    if (includedBar.hasPendingBindings()) {
        return true;
    }
    if (netStatusBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChange((com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChange(IncludeTitleBarBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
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
        // The title is set only on full invalidation (0x2), so a title-bar field change (0x1) does
        // not reapply it.
        if ((dirtyFlags & 0x2L) != 0) {
            includedBar.setTitle("年级");
        }
    // The includes are rebound after the title is set, so the title from this pass is included.
    ViewDataBinding.executeBindingsOn(includedBar);
    ViewDataBinding.executeBindingsOn(netStatusBinding);
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBar.setLifecycleOwner(lifecycleOwner);
    netStatusBinding.setLifecycleOwner(lifecycleOwner);
  }
}
