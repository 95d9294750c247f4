/*
 * Wires up DailyListeningActivity's views and clicks: the eight fields are looked up by id, and
 * the level, history, rank and start views each get a debouncing click listener that forwards to
 * onViewClicked. The clickable views are also kept here, so unbind can null the activity's fields,
 * detach those listeners, and then let the base binding finish.
 */
package com.welrinix.vanthinkstudent.ui.listening;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class DailyListeningActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DailyListeningActivity target;

  /**
   * Held only so unbind can remove their click listeners; start has no matching activity field.
   */
  private View levelView;
  private View historyView;
  private View rankView;
  private View startView;

  @UiThread
  public DailyListeningActivity_ViewBinding(DailyListeningActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyListeningActivity_ViewBinding(final DailyListeningActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.gameType = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'gameType'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    View view;
    // Found as a plain View first, so the same reference is used both for the cast into the field
    // and for the listener registration.
    view = Utils.findRequiredView(source, R.id.level, "field 'level' and method 'onViewClicked'");
    target.level = Utils.castView(view, R.id.level, "field 'level'", TextView.class);
    levelView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open a screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank, "field 'rank' and method 'onViewClicked'");
    target.rank = Utils.castView(view, R.id.rank, "field 'rank'", TextView.class);
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.passCount = Utils.findRequiredViewAsType(source, R.id.pass_count, "field 'passCount'", TextView.class);
    // Start is needed only as a click source, so it is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.start, "method 'onViewClicked'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DailyListeningActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCover = null;
    target.time = null;
    target.gameType = null;
    target.author = null;
    target.level = null;
    target.history = null;
    target.rank = null;
    target.passCount = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // handlers that point back to the activity.
    levelView.setOnClickListener(null);
    levelView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    startView.setOnClickListener(null);
    startView = null;

    super.unbind();
  }
}
