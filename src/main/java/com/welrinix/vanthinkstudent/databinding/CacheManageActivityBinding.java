/*
 * Binds the cache management screen layout. The constructor maps the inflated view tree into an
 * eight-slot array and passes the typed views to the WordbookBinding superclass. It keeps the
 * included network-status binding and the root ConstraintLayout itself. No variables are bound, so
 * invalidation, pending checks, lifecycle ownership and the binding pass mostly forward to the
 * included binding, which keeps it in step with this one.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;

public class CacheManageActivityBinding extends WordbookBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 is the included net_status_layout binding, and 2 to 7 are the
    // views listed by id below. The constructor's casts index into this same numbering.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"net_status_layout"},
        new int[] {1},
        new int[] {R.layout.net_status_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_container, 2);
    sViewsWithIds.put(R.id.search, 3);
    sViewsWithIds.put(R.id.input_clear, 4);
    sViewsWithIds.put(R.id.clear_cache, 5);
    sViewsWithIds.put(R.id.label_title, 6);
    sViewsWithIds.put(R.id.rv, 7);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout mRootView;

  @Nullable
  private final ViewStubBinding includedNetStatus;

  public CacheManageActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CacheManageActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[7]
        , (EditText) bindings[3]
        , (LinearLayout) bindings[2]
        );
    this.includedNetStatus = (ViewStubBinding) bindings[1];
    // Marks this binding as the container of the included one, so the two are tied together.
    setContainedBinding(this.includedNetStatus);
    this.mRootView = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read, and setRootTag then stores this binding on the
    // root view.
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The included binding is invalidated too, so a full rebind also redraws the network-status
    // views.
    includedNetStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedNetStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedNetStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Nothing local is bound, so the whole pass is clearing the flags and running the included
    // binding's pending work.
    executeBindingsOn(includedNetStatus);
  }
}
