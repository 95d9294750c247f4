package com.welrinix.vanthinkstudent.ui.exercise.detail;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.welrinix.vanthinkstudent.base.BaseAppFragment;

/**
 * TyljDetailFragment_ViewBinding assigns these fields; both colors are resolved to ints at bind
 * time.
 */
public class TyljDetailFragment extends BaseAppFragment {

  @BindColor
  int mAccentColor;
  @BindColor
  int mWrongColor;
  @BindView
  RecyclerView mRv;

  @Override
  protected int getLayoutId() {
    throw new AbstractMethodError();
  }
}
