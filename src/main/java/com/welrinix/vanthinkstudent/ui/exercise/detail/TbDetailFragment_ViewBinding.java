/*
 * Binds a TbDetailFragment to its inflated view tree. The constructor finds the required views,
 * casts them into the fragment's fields, routes prompt clicks to onClick and resolves two colours.
 * Unbind later clears the view fields and the listener, and it may run only once per binding.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;

public class TbDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {

  private TbDetailFragment target;

  /**
   * Kept so that unbind can still reach the prompt view and detach its listener after the
   * fragment's fields are cleared.
   */
  private View promptView;

  @UiThread
  public TbDetailFragment_ViewBinding(final TbDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.prompt, "field 'mPrompt' and method 'onClick'");
    target.mPrompt = Utils.castView(view, R.id.prompt, "field 'mPrompt'", TextView.class);
    promptView = view;
    // Clicks reach the fragment through ButterKnife's debouncing listener rather than a plain
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'mTb'", RichTextView.class);

    // Both colours are resolved through the context of the source view, so they follow that
    // context's resources.
    Context context = source.getContext();
    target.mPromptColor = ContextCompat.getColor(context, R.color.game_text_second);
    target.mPromptStrikeColor = ContextCompat.getColor(context, R.color.game_text_grey);
  }

  @Override
  public void unbind() {
    TbDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind call throw the exception above instead of
    // running again.
    this.target = null;

    target.mPrompt = null;
    target.mTb = null;

    promptView.setOnClickListener(null);
    promptView = null;

    // The base binding is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
