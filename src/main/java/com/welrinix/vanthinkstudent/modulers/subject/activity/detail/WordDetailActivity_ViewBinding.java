/*
 * Finds the activity's RecyclerView by id under the given root view and reads the error color
 * through that view's context. The one-argument constructor uses the window's decor view as the
 * root. unbind clears only the view field and throws if it is called a second time.
 */
package com.welrinix.vanthinkstudent.modulers.subject.activity.detail;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class WordDetailActivity_ViewBinding implements Unbinder {
  private WordDetailActivity target;

  @UiThread
  public WordDetailActivity_ViewBinding(WordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordDetailActivity_ViewBinding(WordDetailActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    Context context = source.getContext();
    target.mColorError = ContextCompat.getColor(context, R.color.game_text_error);
  }

  @CallSuper
  @Override
  public void unbind() {
    WordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
