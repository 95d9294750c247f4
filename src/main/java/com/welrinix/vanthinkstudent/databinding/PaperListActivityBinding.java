/*
 * Binds the paper list screen. A four-slot array holds the root, the included status title bar,
 * and the tab indicator and ViewPager2 found by id; the typed views go to TabPagerBinding. The
 * title bar is both an included binding and local field 0, so a change in it sets bit 0x1, while a
 * full invalidation sets 0x2. executeBindings sets the header's back button and title only when
 * 0x2 is present, then runs the header's own bindings.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrinix.student.R;

public class PaperListActivityBinding extends TabPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root at 0, the include at 1, the indicator at 2 and the pager at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"include_status_title_bar"},
        new int[] {1},
        new int[] {R.layout.include_status_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.vp, 3);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout mRootView;

  public PaperListActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PaperListActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TabLayout) bindings[2]
        , (TitleStatusBinding) bindings[1]
        , (ViewPager2) bindings[3]
        );
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit that makes the next pass show the back button and set the title.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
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
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TitleStatusBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0x1 on its own reruns the header binding without reapplying the title.
   */
  private boolean onChangeTitleBar(TitleStatusBinding TitleBar, int fieldId) {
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
    // Example: a header change leaves 0x1, and 0x1 & 0x2 is zero, so only
    // executeBindingsOn(header) runs. The constructor's invalidateAll leaves 0x2, so the title and
    // back button are set first.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.header.setShowBack(true);
        this.header.setTitle("试卷列表");
    }
    executeBindingsOn(header);
  }
}
