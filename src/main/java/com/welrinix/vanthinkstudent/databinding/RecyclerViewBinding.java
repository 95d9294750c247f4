/*
 * Binds a layout made of a LinearLayout root that holds one RecyclerView, with no includes,
 * variables or expressions. The constructor maps two slots, gives the list to the base class and
 * calls invalidateAll. Each later pass only clears the flags, so hasPendingBindings stays true
 * only until the first pass runs.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class RecyclerViewBinding extends RecyclerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so no include table is needed.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list takes slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.rv, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public RecyclerViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, since nothing in this layout is watched.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {

    // The layout declares no variables; the value is ignored and the call reports true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass has no expressions to evaluate, so clearing the flags is all it does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
