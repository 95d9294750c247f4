/*
 * Fills SfDetailFragment's RecyclerView field from the layout, and its accent and error color
 * fields from the view's context, after the base binding. unbind nulls the stored fragment first,
 * so a second call throws. It then clears only the RecyclerView, leaving the int colors as they
 * are, and calls the base unbind.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class SfDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private SfDetailFragment fragment;

  @UiThread
  public SfDetailFragment_ViewBinding(SfDetailFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    fragment.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);

    // The colors are resolved once from the source view's context and then shared by every row the
    // adapter binds.
    Context context = source.getContext();
    fragment.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
    fragment.mWrongColor = ContextCompat.getColor(context, R.color.game_text_error);
  }

  @Override
  public void unbind() {
    SfDetailFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.mRv = null;
    super.unbind();
  }
}
