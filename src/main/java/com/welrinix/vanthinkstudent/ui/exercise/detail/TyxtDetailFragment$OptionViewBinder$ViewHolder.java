/*
 * A list row holder with two ButterKnife-bound image fields: a RoundCornerImageView for the img id
 * and a RatioImageView for the result id.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.vanthinkstudent.widget.RatioImageView;
import com.welrinix.lib.game.widget.RoundCornerImageView;
import com.welrinix.student.R;

class TyxtDetailFragment$OptionViewBinder$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.img)
  RoundCornerImageView mImg;
  @BindView(R.id.result)
  RatioImageView mResult;

  protected TyxtDetailFragment$OptionViewBinder$ViewHolder() {
    super((android.view.View)null);
  }
}
