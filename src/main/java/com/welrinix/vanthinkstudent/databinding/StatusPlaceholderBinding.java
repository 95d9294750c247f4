/*
 * Binds a title bar made of a back icon, a status bar view and a title text. Three setters store
 * their values and set dirty bits 0x1 (icon hidden), 0x2 (show back) and 0x4 (title), and
 * invalidateAll sets 0x8. executeBindings turns each Boolean into GONE or VISIBLE and writes the
 * title. It redoes only the parts whose own bit, or the full-refresh bit, is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public class StatusPlaceholderBinding extends TitleStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public StatusPlaceholderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StatusPlaceholderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The observed field count is 0, because all three values are plain objects read again on each
    // pass.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (PlaceHolderStatusBar) bindings[1],
        (TextView) bindings[3]);
    this.backIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.statusBar.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The assignment replaces the all-ones starting value. Bit 0x8 alone makes all three views
      // be redone, since each check below includes it.
      mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Ids 32, 33 and 107 match the setters' notifyPropertyChanged calls. A value of the wrong type
    // fails at the cast.
    if (32 == variableId) {
      setIconHidden((Boolean) variable);
    } else if (33 == variableId) {
      setShowBack((Boolean) variable);
    } else if (107 == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIconHidden(@Nullable Boolean iconHidden) {
    // The value is stored in field flag. executeBindings reads that field as iconHidden and
    // applies it to backIcon.
    this.flag = iconHidden;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setShowBack(@Nullable Boolean showBack) {
    // The value is stored in field showBack, which drives statusBar visibility only.
    this.showBack = showBack;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean iconHidden = this.flag;
    int showBackViewGONEViewVISIBLE = 0;
    java.lang.Boolean showBack = this.showBack;
    java.lang.String title = this.mTitle;
    int iconHiddenViewGONEViewVISIBLE = 0;

    // 0xb covers the icon, show-back and full-refresh bits. A title-only change (0x4) skips both
    // visibility computations.
    if ((dirtyFlags & 0xbL) != 0) {
      if ((dirtyFlags & 0x9L) != 0) {
        // safeUnbox turns null into false, so an unset iconHidden leaves backIcon VISIBLE, while
        // true gives GONE.
        boolean iconHiddenUnboxed = ViewDataBinding.safeUnbox(iconHidden);
        if ((dirtyFlags & 0x9L) != 0) {
          // Bits 0x10 to 0x80 record the branch taken, but only in this local copy; nothing below
          // tests them.
          dirtyFlags |= iconHiddenUnboxed ? 0x20L : 0x10L;
        }
        // read iconHidden ? View.GONE : View.VISIBLE
        iconHiddenViewGONEViewVISIBLE = iconHiddenUnboxed ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0xaL) != 0) {
        // The same mapping applies here: a showBack of true hides statusBar, and false or null
        // shows it.
        boolean showBackUnboxed = ViewDataBinding.safeUnbox(showBack);
        if ((dirtyFlags & 0xaL) != 0) {
          dirtyFlags |= showBackUnboxed ? 0x80L : 0x40L;
        }
        // read showBack ? View.GONE : View.VISIBLE
        showBackViewGONEViewVISIBLE = showBackUnboxed ? View.GONE : View.VISIBLE;
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.backIcon.setVisibility(iconHiddenViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.statusBar.setVisibility(showBackViewGONEViewVISIBLE);
    }
    // 0xc means the title was set or a full refresh was asked for. A null title is passed to
    // setText as it is.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.title, title);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
