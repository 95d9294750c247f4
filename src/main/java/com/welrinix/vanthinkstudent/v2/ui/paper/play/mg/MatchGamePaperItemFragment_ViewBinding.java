/*
 * Wires ten option cards (ids mg_1 to mg_10) in the fragment's layout to
 * MatchGamePaperItemFragment. Each card gets a debounced click listener that hands the tapped view
 * to target.onClick as a TextView. The same ten views are also gathered in order into
 * target.mCards. The constructor must run first; unbind then removes the listeners, drops the
 * fragment's list and finishes with the base class's own unbinding.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.mg;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class MatchGamePaperItemFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment's fields; it becomes null after the first unbind, which
   * is how a second call is detected.
   */
  private MatchGamePaperItemFragment target;

  /**
   * Each optionButton field holds one card only so unbind can detach its click listener later.
   */
  private View optionButton1;

  private View optionButton2;

  private View optionButton3;

  private View optionButton4;

  private View optionButton5;

  private View optionButton6;

  private View optionButton7;

  private View optionButton8;

  private View optionButton9;

  private View optionButton10;

  @UiThread
  public MatchGamePaperItemFragment_ViewBinding(final MatchGamePaperItemFragment target,
      View source) {
    // The base class binds its own views from the same source first, so the fragment is fully
    // bound before any card listener is attached.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if mg_1 is absent from source, and the description string goes into
    // that error message. Layouts for this fragment must therefore contain all ten ids.
    view = Utils.findRequiredView(source, R.id.mg_1, "method 'onClick'");
    optionButton1 = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to TextView and throws a named error if it is another
        // type. onClick therefore always receives the tapped card itself.
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_2, "method 'onClick'");
    optionButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_3, "method 'onClick'");
    optionButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_4, "method 'onClick'");
    optionButton4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_5, "method 'onClick'");
    optionButton5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_6, "method 'onClick'");
    optionButton6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_7, "method 'onClick'");
    optionButton7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_8, "method 'onClick'");
    optionButton8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_9, "method 'onClick'");
    optionButton9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    // The tenth card gets the same treatment as the other nine; adding an eleventh would need
    // another field, a block here and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.mg_10, "method 'onClick'");
    optionButton10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    // The list order is mg_1 to mg_10, so index 0 is the first card. Because every lookup is
    // required and throws on a missing id, the null filtering never shortens it and it always has
    // ten entries.
    target.mCards = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.mg_1, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(source, R.id.mg_2, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(source, R.id.mg_3, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(source, R.id.mg_4, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(source, R.id.mg_5, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(source, R.id.mg_6, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(source, R.id.mg_7, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(source, R.id.mg_8, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(source, R.id.mg_9, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(source, R.id.mg_10, "field 'mCards'", TextView.class));
  }

  @Override
  public void unbind() {
    MatchGamePaperItemFragment target = this.target;
    // A second unbind fails loudly here instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so the binding no longer holds the fragment.
    this.target = null;

    target.mCards = null;

    // Each anonymous listener captures target, so detaching it stops the view from keeping the
    // fragment alive after unbinding.
    optionButton1.setOnClickListener(null);
    optionButton1 = null;
    optionButton2.setOnClickListener(null);
    optionButton2 = null;
    optionButton3.setOnClickListener(null);
    optionButton3 = null;
    optionButton4.setOnClickListener(null);
    optionButton4 = null;
    optionButton5.setOnClickListener(null);
    optionButton5 = null;
    optionButton6.setOnClickListener(null);
    optionButton6 = null;
    optionButton7.setOnClickListener(null);
    optionButton7 = null;
    optionButton8.setOnClickListener(null);
    optionButton8 = null;
    optionButton9.setOnClickListener(null);
    optionButton9 = null;
    optionButton10.setOnClickListener(null);
    optionButton10 = null;

    // The base class is unbound last, after this class has released everything it set.
    super.unbind();
  }
}
