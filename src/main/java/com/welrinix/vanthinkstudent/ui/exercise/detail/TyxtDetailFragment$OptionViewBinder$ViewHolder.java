package com.welrinix.vanthinkstudent.ui.exercise.detail;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.vanthinkstudent.widget.RatioImageView;
import com.welrinix.vanthinkstudent.widget.RoundCornerImageView;

/**
 * Option row holder; mImg and mResult are assigned by its _ViewBinding.
 */
class TyxtDetailFragment$OptionViewBinder$ViewHolder extends RecyclerView.ViewHolder {
  @BindView
  RoundCornerImageView mImg;
  @BindView
  RatioImageView mResult;

  protected TyxtDetailFragment$OptionViewBinder$ViewHolder() {
    super((android.view.View)null);
  }
}
