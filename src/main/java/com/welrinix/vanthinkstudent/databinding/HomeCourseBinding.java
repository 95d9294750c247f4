/*
 * Binds the home course layout: thirty views, found by id or by position, go to the parent class,
 * and one included net-status layout is kept here as mboundView2. The binding holds no variables
 * and observes no fields, so its single dirty bit, 0x1, is set only by invalidateAll. When that
 * bit is set, executeBindings rounds the corners of the empty view using the dp_5 dimension. Every
 * pass then runs the included binding, so its own pending changes are applied in the same pass.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.welrinix.student.R;
import com.welrinix.student.widget.ProgressTextView;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public class HomeCourseBinding extends AbstractHomeCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 31 slots: the root at 0, the included net-status layout at 2, and the id-mapped
    // views at 3 through 30. Slot 1 has no id entry and is cast to an ImageView in the private
    // constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes
        .setIncludes(0, new String[]{"net_status_layout"}, new int[]{2},
            new int[]{R.layout.net_status_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_title, 3);
    sViewsWithIds.put(R.id.placeholder_status_bar, 4);
    sViewsWithIds.put(R.id.help, 5);
    sViewsWithIds.put(R.id.my_course, 6);
    sViewsWithIds.put(R.id.logo, 7);
    sViewsWithIds.put(R.id.more, 8);
    sViewsWithIds.put(R.id.empty_img, 9);
    sViewsWithIds.put(R.id.my_course_info, 10);
    sViewsWithIds.put(butterknife.R.id.title, 11);
    sViewsWithIds.put(R.id.dec, 12);
    sViewsWithIds.put(R.id.progress_container, 13);
    sViewsWithIds.put(R.id.progress_hint, 14);
    sViewsWithIds.put(R.id.progress, 15);
    sViewsWithIds.put(R.id.progress_text, 16);
    sViewsWithIds.put(R.id.num, 17);
    sViewsWithIds.put(R.id.type_no_school_container, 18);
    sViewsWithIds.put(R.id.type_container, 19);
    sViewsWithIds.put(R.id.center_line, 20);
    sViewsWithIds.put(R.id.left_logo, 21);
    sViewsWithIds.put(R.id.left_text, 22);
    sViewsWithIds.put(R.id.right_logo, 23);
    sViewsWithIds.put(R.id.right_text, 24);
    sViewsWithIds.put(R.id.left_container, 25);
    sViewsWithIds.put(R.id.right_container, 26);
    sViewsWithIds.put(R.id.rv_label_main, 27);
    sViewsWithIds.put(R.id.rv_label_sub, 28);
    sViewsWithIds.put(R.id.page, 29);
    sViewsWithIds.put(R.id.rv, 30);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final ViewStubBinding mboundView2;

  public HomeCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private HomeCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the parent there are no observed fields. This matches onFieldChange, which
    // always returns false.
    super(bindingComponent, root, 0, (Guideline) bindings[20], (TextView) bindings[12],
        (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[1],
        (LinearLayout) bindings[3], (View) bindings[25], (ImageView) bindings[21],
        (TextView) bindings[22], (ImageView) bindings[7], (TextView) bindings[8],
        (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[10], (TextView) bindings[17],
        (PageRefreshLayout) bindings[29], (PlaceHolderStatusBar) bindings[4],
        (ProgressTextView) bindings[15], (ConstraintLayout) bindings[13],
        (TextView) bindings[14], (TextView) bindings[16], (View) bindings[26],
        (ImageView) bindings[23], (TextView) bindings[24], (RecyclerView) bindings[30],
        (RecyclerView) bindings[27], (RecyclerView) bindings[28], (TextView) bindings[11],
        (ConstraintLayout) bindings[19], (LinearLayout) bindings[18]);
    this.empty.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ViewStubBinding) bindings[2];
    // Registering the included binding as contained means its rebind requests go through this
    // binding. setLifecycleOwner and executeBindings below also forward to it.
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    // This sets 0x1 so that the first pass applies the rounded corners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The assignment replaces the all-ones starting value, leaving 0x1 as the only bit this
      // binding ever uses.
      mDirtyFlags = 0x1L;
    }
    // The included layout is invalidated as well, so one call refreshes both.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included net-status binding also counts as pending here.
    if (mboundView2.hasPendingBindings()) {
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
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed (the constructor passes a count of 0), so no field change can mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // getDimension returns the dp_5 value already converted to pixels for the current display.
      // The rounding is redone only on a full refresh.
      ViewBindingAdapters.clipRound(this.empty, this.empty.getResources().getDimension(R.dimen.dp_5));
    }
    // This runs on every pass, whatever the bits are, so changes in the included layout are
    // flushed even when nothing here is dirty.
    ViewDataBinding.executeBindingsOn(mboundView2);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
