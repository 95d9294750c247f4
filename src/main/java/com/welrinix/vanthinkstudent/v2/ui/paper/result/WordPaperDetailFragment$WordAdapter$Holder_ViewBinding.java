/*
 * Binds the four views of one word row holder by id when constructed: explanation, correct word,
 * correctness mark and speaker icon. unbind clears them again. Each lookup throws if the id is
 * missing or the view has the wrong type, naming the field. unbind works once; a second call
 * throws because target was already nulled.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.result;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class WordPaperDetailFragment$WordAdapter$Holder_ViewBinding implements Unbinder {
  private WordPaperDetailFragment.WordAdapter.Holder target;

  @UiThread
  public WordPaperDetailFragment$WordAdapter$Holder_ViewBinding(
      WordPaperDetailFragment.WordAdapter.Holder target, View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
    // The iv_mine id is bound to the field named mine in this holder, unlike the sentence holder,
    // where the same id goes to ivMine.
    target.mine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mine'", ImageView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordPaperDetailFragment.WordAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.correct = null;
    target.mine = null;
    target.audio = null;
  }
}
