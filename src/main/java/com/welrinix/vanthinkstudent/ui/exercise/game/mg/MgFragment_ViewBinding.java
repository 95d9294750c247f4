/*
 * ButterKnife view binding for MgFragment. The constructor finds the ten card views mg_1 to mg_10
 * and gives each one a debouncing click listener that forwards to onClick as a TextView. It also
 * fills mCards in the same order. unbind undoes this once by clearing the list and the listeners,
 * and a second unbind throws.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.mg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class MgFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private MgFragment target;

  /**
   * Kept so unbind can detach this card's listener; card1 to card10 all follow the same pattern.
   */
  private View card1;

  private View card2;

  private View card3;

  private View card4;

  private View card5;

  private View card6;

  private View card7;

  private View card8;

  private View card9;

  private View card10;

  @UiThread
  public MgFragment_ViewBinding(final MgFragment target, View view) {
    super(target, view);
    this.target = target;

    // Reused for each of the ten cards in turn.
    View view1;
    // findRequiredView throws an exception naming the onClick method if the layout lacks this id.
    view1 = Utils.findRequiredView(view, R.id.mg_1, "method 'onClick'");
    card1 = view1;
    // The debouncing listener drops rapid repeat clicks instead of forwarding each of them.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView to match onClick's parameter.
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    // Cards 2 to 10 repeat the same lookup and forwarding.
    view1 = Utils.findRequiredView(view, R.id.mg_2, "method 'onClick'");
    card2 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view1 = Utils.findRequiredView(view, R.id.mg_3, "method 'onClick'");
    card3 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view1 = Utils.findRequiredView(view, R.id.mg_4, "method 'onClick'");
    card4 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view1 = Utils.findRequiredView(view, R.id.mg_5, "method 'onClick'");
    card5 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view1 = Utils.findRequiredView(view, R.id.mg_6, "method 'onClick'");
    card6 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view1 = Utils.findRequiredView(view, R.id.mg_7, "method 'onClick'");
    card7 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view1 = Utils.findRequiredView(view, R.id.mg_8, "method 'onClick'");
    card8 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view1 = Utils.findRequiredView(view, R.id.mg_9, "method 'onClick'");
    card9 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view1 = Utils.findRequiredView(view, R.id.mg_10, "method 'onClick'");
    card10 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    // The list is built in id order; each lookup is required and throws if the view is missing, so
    // the filter leaves all ten cards in place.
    target.mCards = Utils.listFilteringNull(Utils.findRequiredViewAsType(view, R.id.mg_1, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(view, R.id.mg_2, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(view, R.id.mg_3, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(view, R.id.mg_4, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(view, R.id.mg_5, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(view, R.id.mg_6, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(view, R.id.mg_7, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(view, R.id.mg_8, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(view, R.id.mg_9, "field 'mCards'", TextView.class), Utils.findRequiredViewAsType(view, R.id.mg_10, "field 'mCards'", TextView.class));
  }

  @Override
  public void unbind() {
    MgFragment target = this.target;
    // Unbinding twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's card references before the views go away.
    target.mCards = null;

    // Detaching the listeners stops clicks from reaching a fragment that is no longer bound.
    card1.setOnClickListener(null);
    card1 = null;
    card2.setOnClickListener(null);
    card2 = null;
    card3.setOnClickListener(null);
    card3 = null;
    card4.setOnClickListener(null);
    card4 = null;
    card5.setOnClickListener(null);
    card5 = null;
    card6.setOnClickListener(null);
    card6 = null;
    card7.setOnClickListener(null);
    card7 = null;
    card8.setOnClickListener(null);
    card8 = null;
    card9.setOnClickListener(null);
    card9 = null;
    card10.setOnClickListener(null);
    card10 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
