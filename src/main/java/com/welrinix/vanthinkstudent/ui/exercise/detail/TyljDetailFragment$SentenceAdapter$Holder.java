/*
 * A RecyclerView row holder whose fields audio, right, mine, explain and ivMine are annotated so
 * that ButterKnife fills them from the row's layout ids.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welrinix.student.R;

class TyljDetailFragment$SentenceAdapter$Holder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_speak)
  ImageView audio;
  @BindView(R.id.tv_right)
  TextView right;
  @BindView(R.id.tv_mine)
  TextView mine;
  @BindView(R.id.tv_explain)
  TextView explain;
  @BindView(R.id.iv_mine)
  ImageView ivMine;

  protected TyljDetailFragment$SentenceAdapter$Holder() {
    super((android.view.View)null);
  }
}
