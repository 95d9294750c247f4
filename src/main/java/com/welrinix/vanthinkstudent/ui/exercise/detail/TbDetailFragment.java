package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkstudent.base.BaseAppFragment;
import com.welrinix.vanthinkstudent.widget.RichTextView;

/**
 * TbDetailFragment_ViewBinding assigns these fields; the two color fields hold resolved color
 * ints, not resource ids.
 */
public class TbDetailFragment extends BaseAppFragment {

  @BindView
  TextView mPrompt;
  @BindView
  RichTextView mTb;
  @BindColor
  int mPromptColor;
  @BindColor
  int mPromptStrikeColor;

  @OnClick
  public void onClick(View view) {
  }

  @Override
  protected int getLayoutId() {
    throw new AbstractMethodError();
  }
}
