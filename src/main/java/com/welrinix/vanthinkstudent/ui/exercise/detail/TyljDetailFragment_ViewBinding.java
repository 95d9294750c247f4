/*
 * Attaches a TyljDetailFragment to its view tree by finding the required RecyclerView and
 * resolving two colours from the source view's context. Unbind clears only the list field and then
 * hands over to the base binding.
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

public class TyljDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {

  private TyljDetailFragment target;

  @UiThread
  public TyljDetailFragment_ViewBinding(TyljDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);

    Context context = source.getContext();
    target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
    target.mWrongColor = ContextCompat.getColor(context, R.color.game_text_error);
  }

  @Override
  public void unbind() {
    TyljDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields ensures that a repeated unbind throws.
    this.target = null;

    // The colour ints are left as they are, and only the view reference is dropped.
    target.mRv = null;

    super.unbind();
  }
}
