/*
 * Binds the fragment's RecyclerView by id and resolves the error colour from the view's context,
 * on top of the base fragment bindings. unbind clears the list field before the base class
 * unbinds, and throws if it is called a second time. The colour is a plain int, so unbind leaves
 * it set.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.result;

import android.content.Context;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class WordPaperDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private WordPaperDetailFragment target;

  @UiThread
  public WordPaperDetailFragment_ViewBinding(WordPaperDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);

    Context context = source.getContext();
    target.mColorError = ContextCompat.getColor(context, R.color.game_text_error);
  }

  @Override
  public void unbind() {
    WordPaperDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    super.unbind();
  }
}
