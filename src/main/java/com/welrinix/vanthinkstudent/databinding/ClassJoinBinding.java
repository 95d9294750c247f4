/*
 * Binds a form made of an included title bar, a LinearLayout holding an EditText, and a
 * CornerTextView. mapBindings fills a five-slot array from the static tables, and the private
 * constructor passes those views to ActivityH5TestBinding in its parameter order rather than slot
 * order. Dirty bits follow the usual pattern: invalidateAll or a whole-object title-bar change
 * sets them, and executeBindings clears them. That pass has no expressions of its own and only
 * forwards to the title bar.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.student.R;
import com.welrinix.student.widget.CornerTextView;

public class ClassJoinBinding extends ActivityH5TestBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdsByResource;

  static {
    // Slot 0 is the root, 1 is the include placed inside it, and 2 to 4 are the id-mapped views
    // below.
    includedLayouts = new IncludedLayouts(5);
    includedLayouts.setIncludes(0, 
      new String[] {"include_title_bar"},
      new int[] {1},
      new int[] {R.layout.include_title_bar});
    viewIdsByResource = new SparseIntArray();
    viewIdsByResource.put(R.id.input_container, 2);
    viewIdsByResource.put(R.id.user_text, 3);
    viewIdsByResource.put(R.id.confirm, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public ClassJoinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsByResource));
  }
  private ClassJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view from slot 4 comes first because the order follows the superclass constructor's
    // parameters; slot numbers and casts must stay in step with the static table.
    super(bindingComponent, root, 1
        , (CornerTextView) bindings[4]
        , (IncludeTitleBarBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (EditText) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No view reads bit 0x2; it only keeps hasPendingBindings true until executeBindings
        // clears it.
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
    // A pending title bar makes this binding report pending too.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included title bar, the one observed field given by the count of 1
        // passed to the superclass.
        return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
        // Any other field id returns false and leaves the flags alone.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all bits without reading them, since no expression here depends on them.
      this.dirtyFlags = 0;
    }
    // The title bar's pending bindings still run on every pass.
    executeBindingsOn(toolbarBinding);
  }
  /* flag mapping
      flag 0 (0x1L): TitleBar
      flag 1 (0x2L): null
      flag mapping end*/
}
