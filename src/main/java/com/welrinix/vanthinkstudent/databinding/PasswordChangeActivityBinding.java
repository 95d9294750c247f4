/*
 * Binds the change-password screen. An eight-slot array holds the root, an included title bar and
 * six views found by id, which are passed to PasswordChangeBinding in the superclass's parameter
 * order rather than slot order. The title bar is local field 0; a change in it sets bit 0x1, while
 * invalidateAll sets 0x2 and also invalidates the title bar. executeBindings copies and clears the
 * flags under the lock, sets the toolbar title only when 0x2 is set, and then runs the toolbar's
 * pending bindings.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.student.R;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.PasswordEditText;

public class PasswordChangeActivityBinding extends PasswordChangeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 is the include_title_bar binding, and 2 to 7 are the ids
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"include_title_bar"},
        new int[] {1},
        new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.help, 2);
    sViewsWithIds.put(R.id.input_container, 3);
    sViewsWithIds.put(R.id.password_old, 4);
    sViewsWithIds.put(R.id.password, 5);
    sViewsWithIds.put(R.id.password_confirm, 6);
    sViewsWithIds.put(R.id.confirm, 7);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout mRootView;

  public PasswordChangeActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PasswordChangeActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of numeric order, for example 7 first and 4 last, to match the
    // superclass parameters. The local field count of 1 is the title bar.
    super(bindingComponent, root, 1
        , (CornerTextView) bindings[7]
        , (TextView) bindings[2]
        , (IncludeTitleBarBinding) bindings[1]
        , (LinearLayout) bindings[3]
        , (PasswordEditText) bindings[5]
        , (PasswordEditText) bindings[6]
        , (PasswordEditText) bindings[4]
        );
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar as well makes the next pass redraw it along with this binding.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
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
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets 0x1, which is not the title bit, so a title bar change only reruns the toolbar's own
   * bindings.
   */
  private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
    // 0 marks a change of the whole included binding
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only a full invalidation, such as the one in the constructor, resets the toolbar title to
    // this fixed string.
    if ((dirtyFlags & 0x2L) != 0) {
        this.toolbar.setTitle("修改密码");
    }
    executeBindingsOn(toolbar);
  }
}
