/*
 * Holds the views of a dialog layout that has no includes, no variables and no binding
 * expressions. The constructor maps 17 slots by id, passes them to the base class and calls
 * invalidateAll. A binding pass does nothing except clear mDirtyFlags, so the dirty state only
 * decides whether hasPendingBindings reports true before that first pass.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class DialogBinding extends DialogBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts, so no include table is built.
    sIncludes = null;
    // Slots 1 to 16 are filled by view id lookup; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(androidx.legacy.v4.R.id.top, 1);
    sViewsWithIds.put(R.id.tv_level_name, 2);
    sViewsWithIds.put(R.id.text_container, 3);
    sViewsWithIds.put(R.id.tv_hint, 4);
    sViewsWithIds.put(R.id.tv_hint1, 5);
    sViewsWithIds.put(R.id.tv_hint2, 6);
    sViewsWithIds.put(R.id.spacing, 7);
    sViewsWithIds.put(R.id.button_container, 8);
    sViewsWithIds.put(R.id.without_cancel_container, 9);
    sViewsWithIds.put(R.id.only_confirm, 10);
    sViewsWithIds.put(R.id.without_cancel_bottom, 11);
    sViewsWithIds.put(R.id.with_cancel_container, 12);
    sViewsWithIds.put(R.id.placeholder, 13);
    sViewsWithIds.put(R.id.with_cancel_bottom, 14);
    sViewsWithIds.put(R.id.cancel, 15);
    sViewsWithIds.put(R.id.confirm, 16);
  }

  public DialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a 17-element array, one for the root plus the sixteen ids above.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, since nothing here is watched. The root from slot 0 goes to the
    // base class as its container field, so there is no separate root field here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.welrinix.student.widget.CornerTextView) bindings[10]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]);
    // Clears the root's lookup tag through the base field that now holds slot 0.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag; it marks that the one empty pass has not yet run.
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

    // The layout declares no variables; the id and value are ignored and the call reports true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
