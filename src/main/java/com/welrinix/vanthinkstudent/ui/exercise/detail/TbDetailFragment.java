/*
 * Declares the prompt text view, the rich-text content view and two prompt colours for its view
 * binding to fill in. It also declares a click handler that the binding attaches to the prompt
 * view.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkstudent.base.BaseAppFragment;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.student.R;

public class TbDetailFragment extends BaseAppFragment {

  @BindView(R.id.prompt)
  TextView mPrompt;
  @BindView(R.id.tb_content)
  RichTextView mTb;
  /**
   * These colour ints are resolved from resources when the binding is constructed, not at
   * declaration.
   */
  @BindColor(R.color.game_text_second)
  int mPromptColor;
  @BindColor(R.color.game_text_grey)
  int mPromptStrikeColor;

  @OnClick
  public void onClick(View view) {
  }

  protected int getLayoutId() {
    throw new AbstractMethodError();
  }
}
