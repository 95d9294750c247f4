/*
 * Binds one sub-label item whose text view shows a label's name, with a colour and background that
 * depend on whether the label's isSelect value equals 1. setLabel sets dirty bit 0x1,
 * setLabelClickListener sets 0x2 and invalidateAll sets 0x4. executeBindings redraws the text,
 * colour and background when 0x1 or 0x4 is set, and attaches the click listener on 0x4. A click
 * goes through onItemClick, which hands the current label to the stored callback.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.student.R;
import com.welrinix.student.data.model.ai.Ai2ListBean;
import com.welrinix.vanthinkstudent.listener.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemAi2ListSubLabelBindingImpl extends ElaborateLabelBinding implements ClickListener.ItemClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes and no id map. The two bound views are found by position alone: the
    // root at slot 0 and the text view at slot 1.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ItemAi2ListSubLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemAi2ListSubLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The observed field count is 0, because the label is held as a plain object. Changes inside
    // the label show only after setLabel is called again.
    super(bindingComponent, root, 0);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Source id 1 is the only id this binding creates, and onItemClick does not check it.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 45 and 67 are the ids the matching setters pass to notifyPropertyChanged. Any other id
    // returns false, telling the caller the variable was not taken.
    if (45 == variableId) {
      setLabel((Ai2ListBean.ElaborateCourse.Label.Data) variable);
    } else if (67 == variableId) {
      setLabelClickListener((Function1<Ai2ListBean.ElaborateCourse.Label.Data, Unit>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabel(@Nullable Ai2ListBean.ElaborateCourse.Label.Data label) {
    this.labelData = label;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setLabelClickListener(
      @Nullable Function1<Ai2ListBean.ElaborateCourse.Label.Data, Unit> labelClickListener) {
    this.labelClickListener = labelClickListener;
    synchronized (this) {
      // Bit 0x2 is set, but executeBindings never tests it on its own. The listener is read only
      // when a click happens, so changing it needs no redraw.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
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
    Ai2ListBean.ElaborateCourse.Label.Data label = this.labelData;
    Drawable labelDataIsSelect1BackgroundSelectBackground = null;
    int labelDataIsSelect1ThemeYellowColorAiGrey = 0;
    int labelDataIsSelect = 0;
    String labelDataName = null;
    boolean labelDataIsSelect1 = false;

    // 0x5 means that either the label changed or a full refresh was asked for.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null label, the name stays null and isSelect stays 0. The view then shows no text,
      // in the unselected colour and background.
      if (label != null) {
        // read label.name
        labelDataName = label.getName();
        // read label.isSelect
        labelDataIsSelect = label.isSelect();
      }

      // read label.isSelect == 1
      labelDataIsSelect1 = labelDataIsSelect == 1;
      if ((dirtyFlags & 0x5L) != 0) {
        if (labelDataIsSelect1) {
          // Bits 0x8 to 0x40 record which branch was taken, but only in this local copy; nothing
          // afterwards reads them.
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      // read label.isSelect == 1 ? @color/themeYellowColor : @color/aiGrey
      labelDataIsSelect1ThemeYellowColorAiGrey = labelDataIsSelect1
          ? getColorFromResource(mboundView1, R.color.themeYellowColor)
          : getColorFromResource(mboundView1, R.color.aiGrey);
      if ((dirtyFlags & 0x5L) != 0) {
        if (labelDataIsSelect1) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }

      // read label.isSelect == 1 ? @drawable/shape_ai2_list_sub_label_background_select : @drawable/shape_ai2_list_sub_label_background
      labelDataIsSelect1BackgroundSelectBackground = labelDataIsSelect1
          ? getDrawableFromResource(mboundView1, R.drawable.shape_ai2_list_sub_label_background_select)
          : getDrawableFromResource(mboundView1, R.drawable.shape_ai2_list_sub_label_background);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached once per full refresh. It stays correct because it reads fields
      // at click time.
      this.mboundView1.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, labelDataName);
      this.mboundView1.setTextColor(labelDataIsSelect1ThemeYellowColorAiGrey);
      ViewBindingAdapter.setBackground(this.mboundView1, labelDataIsSelect1BackgroundSelectBackground);
    }
  }

  // callback impls
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    Ai2ListBean.ElaborateCourse.Label.Data labelData = this.labelData;
    boolean labelClickListenerJavaLangObjectNull = false;
    // The label is read when the click happens and may be null; it is passed to the callback as it
    // is. If no callback is set, the click does nothing.
    Function1<Ai2ListBean.ElaborateCourse.Label.Data, Unit> labelClickListener = this.labelClickListener;

    labelClickListenerJavaLangObjectNull = (labelClickListener) != (null);
    if (labelClickListenerJavaLangObjectNull) {
      labelClickListener.invoke(labelData);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
