/*
 * Binds the option text view into a WordQuizAdapter.WQHolder and clears it on unbind.
 */
package com.welrinix.vanthinkstudent.modulers.subject.wordquiz;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class WordQuizAdapter$WQHolder_ViewBinding implements Unbinder {
  private WordQuizAdapter.WQHolder target;

  @UiThread
  public WordQuizAdapter$WQHolder_ViewBinding(WordQuizAdapter.WQHolder target, View source) {
    this.target = target;

    // Throws if the option row has no TextView with this id.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordQuizAdapter.WQHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
  }
}
