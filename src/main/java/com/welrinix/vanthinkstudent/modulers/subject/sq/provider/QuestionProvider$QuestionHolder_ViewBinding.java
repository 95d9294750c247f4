/*
 * Fills QuestionProvider's holder with its tv_question view and the error colour read from
 * resources, and clears the view field on unbind.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sq.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class QuestionProvider$QuestionHolder_ViewBinding implements Unbinder {
  private QuestionProvider.QuestionHolder holder;

  @UiThread
  public QuestionProvider$QuestionHolder_ViewBinding(QuestionProvider.QuestionHolder holder,
      View source) {
    this.holder = holder;

    holder.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // The colour is read once per holder from the row's context; unbind leaves this int alone,
    // since it holds no view.
    holder.mErrorColor = ContextCompat.getColor(source.getContext(), R.color.game_text_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionProvider.QuestionHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvQuestion = null;
  }
}
