/*
 * A fragment holding one RecyclerView, an accent colour and a wrong-answer colour, all filled in
 * by its view binding after the layout is inflated.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.welrinix.vanthinkstudent.base.BaseAppFragment;
import com.welrinix.student.R;

public class TyljDetailFragment extends BaseAppFragment {

  @BindColor(R.color.colorAccent)
  int mAccentColor;
  @BindColor(R.color.game_text_error)
  int mWrongColor;
  @BindView(R.id.rv)
  RecyclerView mRv;

  protected int getLayoutId() {
    throw new AbstractMethodError();
  }
}
