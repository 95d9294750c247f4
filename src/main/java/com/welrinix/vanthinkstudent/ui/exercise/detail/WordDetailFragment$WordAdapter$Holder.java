package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Word row holder; its four views are assigned by its _ViewBinding.
 */
class WordDetailFragment$WordAdapter$Holder extends RecyclerView.ViewHolder {
  @BindView
  TextView hint;
  @BindView
  TextView correct;
  @BindView
  ImageView audio;
  @BindView
  ImageView mine;

  protected WordDetailFragment$WordAdapter$Holder() {
    super((android.view.View)null);
  }
}
