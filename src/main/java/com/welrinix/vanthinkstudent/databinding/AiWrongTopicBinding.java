/*
 * Binds a screen layout that includes a title bar and a net-status layout, plus a list, a refresh
 * container and empty-state views, all of which are handed to the parent class. Dirty bits in
 * mDirtyFlags record what needs rebinding: 0x1 for a title-bar change, 0x2 for a net-status change
 * and 0x4 for a full refresh. A full refresh writes a fixed title text into the title bar. Every
 * executeBindings pass then runs both child bindings, so their own pending work is flushed as
 * well.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.student.widget.RefreshLayout;

public class AiWrongTopicBinding extends ActivityAi2MyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 8 is the highest slot index (7) plus one, the same count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Slot 0 is the root. The two included layouts fill slots 1 and 2, which the private
    // constructor casts to the title bar and net-status bindings.
    sIncludes.setIncludes(0, new String[]{"include_title_bar", "net_status_layout"}, new int[]{1, 2}, new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ai_wrong_topic, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.rv, 5);
    sViewsWithIds.put(R.id.empty_img, 6);
    sViewsWithIds.put(R.id.empty_text, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AiWrongTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AiWrongTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed children: local field 0 is the IncludeTitleBarBinding and local field
    // 1 the ViewStubBinding, as in onFieldChange.
    super(bindingComponent, root, 2
      , (TextView) bindings[3]
      , (ImageView) bindings[6]
      , (TextView) bindings[7]
      , (IncludeTitleBarBinding) bindings[1]
      , (ViewStubBinding) bindings[2]
      , (RefreshLayout) bindings[4]
      , (RecyclerView) bindings[5]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This replaces the all-ones starting value of mDirtyFlags with just 0x4, so the first pass
    // writes the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any pending 0x1 or 0x2 bit is dropped. That is
        // harmless because 0x4 redoes the title and both children are invalidated and executed
        // anyway.
        mDirtyFlags = 0x4L;
    }
    titleBarBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included child counts as pending for this binding too.
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
      case 1 :
        return onNetStatusChanged((ViewStubBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBarBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Only fieldId 0 marks this binding dirty. Any other field id returns false, so no
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onNetStatusChanged(ViewStubBinding NetStatus, int fieldId) {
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock. A bit set by another thread after this
        // point starts a fresh pass instead of being lost.
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The title is written only on a full refresh (0x4). Bits 0x1 and 0x2 lead only to the child
      // executions below.
      titleBarBinding.setTitle("我的课程");
    }
    // Both children run on every pass, whatever the bits are; each does only the work its own
    // flags mark.
    executeBindingsOn(titleBarBinding);
    executeBindingsOn(toolbarBinding);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
