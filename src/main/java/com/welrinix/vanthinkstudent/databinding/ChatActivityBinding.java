/*
 * Binds the chat screen layout, whose root ConstraintLayout holds an included title bar, an
 * included network-status layout and four views found by id, all handed to ChatFragmentBinding.
 * The private constructor casts each slot that mapBindings fills. Pending work is kept as bits in
 * mDirtyFlags, guarded by this object's lock. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and then on both included bindings. This class
 * binds no values of its own.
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

public class ChatActivityBinding extends ChatFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots match the size passed to mapBindings: 0 is the root, 1 the inner
    // ConstraintLayout, 2 and 3 the includes, and 4 to 7 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The network-status include sits directly under the root (slot 0) and is stored in slot 3,
    // later kept as mboundView31.
    sIncludes.setIncludes(0, 
        new String[] {"net_status_layout"},
        new int[] {3},
        new int[] {R.layout.net_status_layout});
    // Under slot 1, the title bar include lands in slot 2, which is passed to super as
    // IncludeTitleBarBinding.
    sIncludes.setIncludes(1, 
        new String[] {"include_title_bar"},
        new int[] {2},
        new int[] {R.layout.include_title_bar});
    // These slot numbers must stay in step with the casts of bindings[4] to bindings[7] in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_container, 4);
    sViewsWithIds.put(R.id.rv, 5);
    sViewsWithIds.put(R.id.input_container, 6);
    sViewsWithIds.put(R.id.menu_container, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final ViewStubBinding mboundView31;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets 0x2 (full invalidation);
   * 0x1 records a title bar change.
   */
  private long mDirtyFlags = -1L;

  public ChatActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ChatActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1 // localFieldCount
        , (com.welrinix.student.ui.chat.widget.ChatContainerLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.clRoot.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView31 = (com.welrinix.vanthinkstudent.databinding.ViewStubBinding) bindings[3];
    setContainedBinding(this.mboundView31);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidation cascades, so both includes are rebound on the next pass.
    includedHeader.invalidateAll();
    mboundView31.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    if (mboundView31.hasPendingBindings()) {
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
    includedHeader.setLifecycleOwner(lifecycleOwner);
    mboundView31.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, matching the count of 1 passed to super.
    switch (localFieldId) {
      case 0 :
        return onHeaderTitleBarChange((com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onHeaderTitleBarChange(IncludeTitleBarBinding HeaderTitleBar, int fieldId) {
    // Only fieldId 0 marks this binding dirty: for example, flags 0x2 become 0x3 and true is
    // returned so the base class requests a rebind; any other id returns false.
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

  @Override
  protected void executeBindings() {
    // Flags are cleared under the lock before the children run, so a change arriving mid-pass sets
    // its bit again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedHeader);
    ViewDataBinding.executeBindingsOn(mboundView31);
  }
}
