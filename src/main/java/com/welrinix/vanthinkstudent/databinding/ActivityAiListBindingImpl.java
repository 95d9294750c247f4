/*
 * Binds the AI list screen: an included title bar, a refresh layout and a RecyclerView, with the
 * title set to a fixed string. The static tables tell mapBindings which slot of a four-element
 * array each view lands in, and the private constructor hands those slots to the superclass. A
 * long of dirty bits records what must be redrawn. invalidateAll and whole-object title-bar
 * changes set bits, and executeBindings reads and clears them under the object lock before writing
 * the title and flushing the title bar's own bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.student.widget.RefreshLayout;

public class ActivityAiListBindingImpl extends ActivityAiListBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdsByResource;

  static {
    // Four slots: 0 is the root, 1 is the included title bar placed inside it, and 2 and 3 are the
    // id-mapped views below.
    includedLayouts = new IncludedLayouts(4);
    includedLayouts.setIncludes(0, 
      new String[] {"include_title_bar"},
      new int[] {1},
      new int[] {R.layout.include_title_bar});
    viewIdsByResource = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor, or the wrong view is
    // cast.
    viewIdsByResource.put(R.id.refresh, 2);
    viewIdsByResource.put(R.id.rv, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1
   * marks a title-bar change and 0x2 a full refresh that rewrites the title.
   */
  private long dirtyFlags = -1;
  public ActivityAiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsByResource));
  }
  private ActivityAiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, which gives onFieldChange its single id 0 for
    // the title bar.
    super(bindingComponent, root, 1
        , (IncludeTitleBarBinding) bindings[1]
        , (RefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 already leads to a full
        // rewrite and the title bar is invalidated on the next line.
        dirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title bar counts as pending here, so callers get one answer for
    // both.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id without storing the value.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the only observed field, the title bar; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
        // Only the BR._all id marks the binding dirty; single-property changes of the title bar
        // return false and set nothing.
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
      // Copying and clearing in one locked step means a change arriving during binding sets fresh
      // bits for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 0x2, so the title is written; after only a
    // title-bar change they are 0x1 and the title is left alone.
    if ((dirtyFlags & 0x2L) != 0) {
        this.toolbarBinding.setTitle("Ai课程");
    }
    // Runs on every pass, even with no bits set, so the included bar's own pending changes are
    // flushed.
    executeBindingsOn(toolbarBinding);
  }
  /* flag mapping
      flag 0 (0x1L): TitleBar
      flag 1 (0x2L): null
      flag mapping end*/
}
