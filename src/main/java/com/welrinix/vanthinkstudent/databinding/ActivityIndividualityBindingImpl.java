/*
 * Binds a screen whose root ConstraintLayout holds one included title bar, a list, an image and a
 * button, and writes a fixed title into the title bar. The public constructor maps the inflated
 * views into a five-slot array and passes them to the base class. It then calls invalidateAll,
 * which sets the 0x8 bit and schedules a rebind. executeBindings takes and clears mDirtyFlags,
 * sets the title only when 0x8 is set, and then runs the title bar's own pass. Title-bar changes
 * reach onFieldChange as local field 0 and set bit 0x1.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class ActivityIndividualityBindingImpl extends ActivityPaperBinding {

  /**
   * The array has five slots in all; the title bar include is slot 1, nested inside the root view
   * at slot 0.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    final String[] includes_3 = {"include_title_bar"};
    final int[] includeIndexes_3 = {1};
    sIncludes.setIncludes(0, includes_3, includeIndexes_3,
        new int[]{R.layout.include_title_bar});
    // Maps plain view ids to slots 2 to 4 of the bindings array; slots 0 and 1 are already taken
    // by the root and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.sure, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityIndividualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns a five-element array indexed by the
    // slots declared in the static block.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityIndividualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the number of observed local fields, here only the title bar, which onFieldChange
    // handles as id 0. The array casts must follow the base constructor's parameter order, not
    // slot order.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (IncludeTitleBarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.Button) bindings[4]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the inflated root carried so mapBindings could find it as slot 0.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first pass writes the
    // title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is plain assignment, not OR, so any bits set earlier are dropped and only the title
      // bit remains.
      mDirtyFlags = 0x8L;
    }
    // The include keeps its own dirty state, so it must be invalidated separately or it would skip
    // its next pass.
    this.headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work also counts in the include, so a clean parent with a dirty title bar still
    // reports true.
    if (this.headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 45 and 111: generated variable ids of the bean and the presenter
    if (45 == variableId) {
      setIndividuality((com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean) variable);
    } else if (111 == variableId) {
      setPresenter((com.welrinix.student.ui.profile.individuality.IndividualityViewModel) variable);
    } else {
      // Any id other than the two handled above returns false, telling the caller this layout has
      // no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setIndividuality(
      @Nullable com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean Individuality) {
  }

  public void setPresenter(
      @Nullable com.welrinix.student.ui.profile.individuality.IndividualityViewModel Presenter) {
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included title bar so both bindings share one lifecycle.
    this.headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is registered, so any other id falls through to false.
    switch (localFieldId) {
      case 0:
        return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleBar(
      IncludeTitleBarBinding TitleBar, int fieldId) {
    // field id 0: the whole object changed
    if (fieldId == 0) {
      synchronized (this) {
        // No branch in executeBindings tests 0x1, but the nonzero value keeps hasPendingBindings
        // true until the next pass clears it.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing inside the lock means a change that lands during the pass sets fresh
      // bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // For example, right after construction the flags are 0x8, so the title is set. After a
      // title-bar change alone the flags are 0x1, 0x1 & 0x8 is 0, and the title is left as it was.
      this.headerLayout.setTitle("个性化设置");
    }
    // Runs on every pass whatever the flags are, so the include can apply its own pending changes.
    executeBindingsOn(this.headerLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): this.headerLayout
      flag 3 (0x8L): null
    flag mapping end*/
}
