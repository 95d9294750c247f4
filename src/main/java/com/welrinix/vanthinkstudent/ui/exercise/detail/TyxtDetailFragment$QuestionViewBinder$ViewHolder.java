/*
 * A list row holder with a single TextView field, which ButterKnife binds from the text id.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.R;

class TyxtDetailFragment$QuestionViewBinder$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.text)
  TextView text;

  protected TyxtDetailFragment$QuestionViewBinder$ViewHolder() {
    super((android.view.View)null);
  }
}
