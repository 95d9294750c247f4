/*
 * Binds SentenceFillDetailActivity's RecyclerView and resolves its three colour fields, and nulls
 * the view field on unbind. The one-argument constructor searches the activity window's decor
 * view. A second unbind throws, and the colour ints stay in place.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sf;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class SentenceFillDetailActivity_ViewBinding implements Unbinder {
  private SentenceFillDetailActivity target;

  @UiThread
  public SentenceFillDetailActivity_ViewBinding(SentenceFillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SentenceFillDetailActivity_ViewBinding(SentenceFillDetailActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);

    Context context = source.getContext();
    // Colours are read once here from the source view's context.
    target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.mWrongColor = ContextCompat.getColor(context, R.color.game_text_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentenceFillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
