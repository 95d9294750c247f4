/*
 * Binds the prompt TextView and the rich text view by id. It attaches a prompt click listener that
 * forwards to the fragment's onClick, and resolves the two prompt colours from the view's context.
 * unbind clears the fields and detaches the listener, then lets the base class unbind. A second
 * unbind call throws.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.result;

import android.content.Context;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;

public class TBPaperDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private TBPaperDetailFragment target;

  private View promptView;

  @UiThread
  public TBPaperDetailFragment_ViewBinding(final TBPaperDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // The view is looked up once, with an error message naming both the field and the click
    // method, and is then cast to TextView.
    target.mPrompt = Utils.castView(view = Utils.findRequiredView(source, R.id.prompt, "field 'mPrompt' and method 'onClick'"), R.id.prompt, "field 'mPrompt'", TextView.class);
    // Kept here so unbind can remove the listener from this same view after target.mPrompt has
    // been cleared.
    promptView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not open
    // two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'mTb'", RichTextView.class);

    Context context = source.getContext();
    // Both colours are resolved once, when binding, and stored as plain ints on the fragment.
    target.mPromptColor = ContextCompat.getColor(context, R.color.game_text_second);
    target.mPromptStrikeColor = ContextCompat.getColor(context, R.color.game_text_grey);
  }

  @Override
  public void unbind() {
    TBPaperDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrompt = null;
    target.mTb = null;

    // The listener is removed so the view no longer holds a reference back to the fragment through
    // the anonymous class.
    promptView.setOnClickListener(null);
    promptView = null;

    super.unbind();
  }
}
