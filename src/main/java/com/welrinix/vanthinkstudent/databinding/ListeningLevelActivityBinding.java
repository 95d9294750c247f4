/*
 * Binds the listening level screen. mapBindings fills a sixteen-slot array holding the root, two
 * included layouts (a status title bar and a network-status view) and thirteen views found by id,
 * which go to the ActivityDailyListeningLevelBinding superclass. Each included binding is also a
 * watched local field, so a change in either sets its own dirty bit through onFieldChange.
 * executeBindings reads and clears the bits under the lock and sets the title bar's text and back
 * button only on a full invalidation. It then runs both included bindings.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean;

public class ListeningLevelActivityBinding extends ActivityDailyListeningLevelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots: 0 is the root, 1 and 2 are the two includes in the order given, and 3 to 15
    // are the ids below. The constructor's casts depend on this numbering.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
            new String[] {"include_status_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_status_title_bar, R.layout.net_status_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.iv_no_level, 4);
    sViewsWithIds.put(R.id.mask, 5);
    sViewsWithIds.put(R.id.dialog, 6);
    sViewsWithIds.put(androidx.legacy.v4.R.id.top, 7);
    sViewsWithIds.put(R.id.tv_level_name, 8);
    sViewsWithIds.put(R.id.content_container, 9);
    sViewsWithIds.put(R.id.tv_hint, 10);
    sViewsWithIds.put(R.id.button_container, 11);
    sViewsWithIds.put(R.id.with_cancel_container, 12);
    sViewsWithIds.put(R.id.with_cancel_bottom, 13);
    sViewsWithIds.put(R.id.tv_cancel, 14);
    sViewsWithIds.put(R.id.tv_confirm, 15);
  }

  private long mDirtyFlags = -1;

  // views
  @NonNull
  private final ConstraintLayout mRootView;

  public ListeningLevelActivityBinding(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ListeningLevelActivityBinding(DataBindingComponent bindingComponent, View root,
                                        Object [] bindings) {
    // The 2 is the local field count, one per included binding, matching cases 0 and 1 in
    // onFieldChange.
    super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (ViewStubBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (TitleStatusBinding) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[12]
    );
    mRootView = (ConstraintLayout) bindings[0];
    mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the bit that executeBindings tests before setting the title. Every full
      // invalidation, including the one in the constructor, therefore reapplies the title.
      mDirtyFlags = 0x8L;
    }
    statusContainer.invalidateAll();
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
    if (statusContainer.hasPendingBindings()) {
      return true;
    }
    if (includedNetStatus.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the history id. Any other id returns false, which tells the caller
    // this layout lacks that variable.
    switch(variableId) {
      // id of the history variable
      case 45 :
        setHistory((HistoryBean) variable);
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    statusContainer.setLifecycleOwner(lifecycleOwner);
    includedNetStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStatusTitleBar((TitleStatusBinding) object, fieldId);
      case 1 :
        return onChangeNetStatus((ViewStubBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Sets bit 0x1 for a change in the title bar binding. Because this is not 0x8, the next pass
   * reruns the included binding but does not reset its title.
   */
  private boolean onChangeStatusTitleBar(TitleStatusBinding TitleStatusBinding, int fieldId) {
    // 0 marks a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNetStatus(ViewStubBinding ViewStubBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under one lock means a change that arrives during the pass
    // sets new bits for a later pass instead of being lost. Example: after invalidateAll the copy
    // is 0x8, so the title block runs; after only onChangeNetStatus the copy is 0x2, so the block
    // is skipped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.statusContainer.setShowBack(false);
      this.statusContainer.setTitle("听力等级");
    }
    // The included bindings run after the title and back values are set, so those values apply in
    // the same pass.
    executeBindingsOn(statusContainer);
    executeBindingsOn(includedNetStatus);
  }

  public void setHistory(@Nullable HistoryBean history) {
  }
}
