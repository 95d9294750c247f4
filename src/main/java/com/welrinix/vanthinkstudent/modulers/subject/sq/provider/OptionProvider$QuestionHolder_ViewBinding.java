/*
 * Fills OptionProvider's holder field choiceItem from the choice_item view of an option row and
 * clears it on unbind, which may run only once.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sq.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;

public class OptionProvider$QuestionHolder_ViewBinding implements Unbinder {
  private OptionProvider.QuestionHolder holder;

  @UiThread
  public OptionProvider$QuestionHolder_ViewBinding(OptionProvider.QuestionHolder holder,
      View source) {
    this.holder = holder;

    // The view must exist and be a ChoiceItemView; a missing or differently typed view fails here.
    holder.choiceItem = Utils.findRequiredViewAsType(source, R.id.choice_item, "field 'choiceItem'", ChoiceItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionProvider.QuestionHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.choiceItem = null;
  }
}
