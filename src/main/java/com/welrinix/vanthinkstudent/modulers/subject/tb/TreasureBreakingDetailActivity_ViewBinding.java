/*
 * Wires TreasureBreakingDetailActivity's prompt and article views and its two colors, and releases
 * them again. The constructor finds the views under the given root and routes clicks on the prompt
 * view to the activity's onClick through a DebouncingOnClickListener. unbind drops the view
 * references and the listener and may run only once.
 */
package com.welrinix.vanthinkstudent.modulers.subject.tb;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.game.widget.RichTextView;

public class TreasureBreakingDetailActivity_ViewBinding implements Unbinder {
  private TreasureBreakingDetailActivity target;

  private View promptView;

  @UiThread
  public TreasureBreakingDetailActivity_ViewBinding(TreasureBreakingDetailActivity target) {
    // Searches the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureBreakingDetailActivity_ViewBinding(final TreasureBreakingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.prompt, "field 'mPrompt' and method 'onClick'");
    target.mPrompt = Utils.castView(view, R.id.prompt, "field 'mPrompt'", TextView.class);
    // Kept only so unbind can detach the click listener.
    promptView = view;
    // DebouncingOnClickListener ignores a click that arrives right after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'mTb'", RichTextView.class);
    Context context = source.getContext();
    // Colors are resolved once here from the root view's context.
    target.mPromptColor = ContextCompat.getColor(context, R.color.game_text_second);
    target.mPromptStrikeColor = ContextCompat.getColor(context, R.color.game_text_grey);
  }

  @CallSuper
  @Override
  public void unbind() {
    TreasureBreakingDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrompt = null;
    target.mTb = null;

    // Detaching the listener stops the view from holding a reference to the activity.
    promptView.setOnClickListener(null);
    promptView = null;
  }
}
