package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Sentence row holder; its five views are assigned by its _ViewBinding from lookups on the row
 * view.
 */
class TyljDetailFragment$SentenceAdapter$Holder extends RecyclerView.ViewHolder {
  @BindView
  ImageView audio;
  @BindView
  TextView right;
  @BindView
  TextView mine;
  @BindView
  TextView explain;
  @BindView
  ImageView ivMine;

  protected TyljDetailFragment$SentenceAdapter$Holder() {
    super((android.view.View)null);
  }
}
