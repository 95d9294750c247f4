/*
 * A word-list row holder that declares two text fields, hint and correct, and two image fields,
 * audio and mine. ButterKnife binds each of them from the row layout's ids.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welrinix.student.R;

class WordDetailFragment$WordAdapter$Holder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_hint)
  TextView hint;
  @BindView(R.id.tv_answer)
  TextView correct;
  @BindView(R.id.iv_speak)
  ImageView audio;
  @BindView(R.id.iv_mine)
  ImageView mine;

  protected WordDetailFragment$WordAdapter$Holder() {
    super((android.view.View)null);
  }
}
