/*
 * Binds a screen of 36 views looked up by id, the root layout and one included net_status_layout.
 * mapBindings walks the root and fills a 38-slot array using the static tables. The private
 * constructor casts each slot to its view type and passes them to ActivityClassBinding, keeping
 * the include for itself. No fields are observed. The single expression makes the included layout
 * visible, and it runs only when invalidateAll has set the one dirty bit.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class SchoolHomeBinding extends ActivityClassBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdsByResource;

  static {
    // Slot 0 is the root, slot 1 is the include placed inside it, and slots 2 to 37 are the
    // id-mapped views below; 38 must equal the size passed to mapBindings.
    includedLayouts = new IncludedLayouts(38);
    includedLayouts.setIncludes(0, 
      new String[] {"net_status_layout"},
      new int[] {1},
      new int[] {R.layout.net_status_layout});
    // Each entry maps a view id to a slot, and the constructor reads slots, not ids. For example,
    // R.id.all_container lands in slot 30, which is cast to Group and passed first to the
    // superclass, so an entry changed here needs the matching cast changed too.
    viewIdsByResource = new SparseIntArray();
    viewIdsByResource.put(R.id.scrollView, 2);
    viewIdsByResource.put(R.id.top_background, 3);
    viewIdsByResource.put(R.id.guide_x_center, 4);
    viewIdsByResource.put(R.id.guide_y_center, 5);
    viewIdsByResource.put(R.id.class_name, 6);
    viewIdsByResource.put(R.id.teacher_name, 7);
    viewIdsByResource.put(R.id.school_name, 8);
    viewIdsByResource.put(R.id.icon_container, 9);
    viewIdsByResource.put(R.id.img1, 10);
    viewIdsByResource.put(R.id.img2, 11);
    viewIdsByResource.put(R.id.img3, 12);
    viewIdsByResource.put(R.id.img4, 13);
    viewIdsByResource.put(R.id.text1, 14);
    viewIdsByResource.put(butterknife.R.id.text2, 15);
    viewIdsByResource.put(R.id.text3, 16);
    viewIdsByResource.put(R.id.text4, 17);
    viewIdsByResource.put(R.id.homework_container, 18);
    viewIdsByResource.put(R.id.homework_title_underline_bottom, 19);
    viewIdsByResource.put(R.id.homework_title, 20);
    viewIdsByResource.put(R.id.homework_more, 21);
    viewIdsByResource.put(R.id.homework_rv, 22);
    viewIdsByResource.put(R.id.no_homework, 23);
    viewIdsByResource.put(R.id.paper_container, 24);
    viewIdsByResource.put(R.id.paper_title_underline_bottom, 25);
    viewIdsByResource.put(R.id.paper_title, 26);
    viewIdsByResource.put(R.id.paper_more, 27);
    viewIdsByResource.put(R.id.paper_rv, 28);
    viewIdsByResource.put(R.id.no_paper, 29);
    viewIdsByResource.put(R.id.all_container, 30);
    viewIdsByResource.put(R.id.no_class, 31);
    viewIdsByResource.put(R.id.no_class_text, 32);
    viewIdsByResource.put(R.id.status_container, 33);
    viewIdsByResource.put(R.id.common_toolbar, 34);
    viewIdsByResource.put(R.id.back, 35);
    viewIdsByResource.put(R.id.option_more, 36);
    viewIdsByResource.put(R.id.option_add_class, 37);
  }

  /**
   * Assigned from slot 1 in the constructor; invalidateAll, hasPendingBindings, setLifecycleOwner
   * and executeBindings all dereference it.
   */
  @Nullable
  private final ViewStubBinding statusLayout;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1, the only
   * bit in use.
   */
  private long dirtyFlags = -1;
  public SchoolHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, includedLayouts, viewIdsByResource));
  }
  private SchoolHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no fields are observed, which is why onFieldChange has no cases. Arguments
    // follow the superclass constructor's parameter order, so slots are passed out of sequence:
    // slot 30 first and slot 3 last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[30]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[31]
        , (com.welrinix.student.widget.CornerTextView) bindings[32]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.TextView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (android.widget.TextView) bindings[26]
        , (android.view.View) bindings[25]
        , (android.widget.TextView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[3]
        );
    this.statusLayout = (ViewStubBinding) bindings[1];
    // Registers the include so its rebind requests go through this binding; this must come before
    // invalidateAll, which calls into statusLayout.
    setContainedBinding(this.statusLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, which makes the status layout visible.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Example: after construction the flags are 0x1, so the next executeBindings calls
        // setVisible(true) once and resets them to 0.
        dirtyFlags = 0x1L;
    }
    statusLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts as pending here.
    if (statusLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing the value.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layout observes the same lifecycle.
    statusLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields no id matches a case, so every change returns false and sets no
    // bit.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a later invalidateAll sets a fresh bit for
      // another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets 0x1, so setVisible(true) runs after an invalidation and later passes
    // skip it.
    if ((dirtyFlags & 0x1L) != 0) {
        this.statusLayout.setVisible(true);
    }
    // Runs on every pass so the included layout's own changes are flushed.
    executeBindingsOn(statusLayout);
  }
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
