/*
 * Binds the fragment's ten card views by id and connects them to its click handler and card list.
 * Each card gets a debouncing listener that casts the clicked view to TextView and calls onClick,
 * and the same ten views are stored in mCards in layout order. unbind reverses this: it clears
 * mCards, removes each listener and drops the view references, and throws if it is called a second
 * time.
 */
package com.welrinix.vanthinkstudent.modulers.subject.mg;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

/**
 * Keeps the fragment and each card view so that unbind can detach the listeners later.
 */
public class MatchGameExercise_ViewBinding implements Unbinder {
  private MatchGameExercise target;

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
  public MatchGameExercise_ViewBinding(final MatchGameExercise target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mg_1, "method 'onClick'");
    card1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView for onClick's parameter and fails with a
        // message naming both methods if the type is wrong.
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    // Cards two to ten repeat the same wiring, each with its own id.
    view = Utils.findRequiredView(source, R.id.mg_2, "method 'onClick'");
    card2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_3, "method 'onClick'");
    card3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_4, "method 'onClick'");
    card4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_5, "method 'onClick'");
    card5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_6, "method 'onClick'");
    card6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_7, "method 'onClick'");
    card7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_8, "method 'onClick'");
    card8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_9, "method 'onClick'");
    card9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mg_10, "method 'onClick'");
    card10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
      }
    });
    // The same ten ids are looked up again as TextViews and stored in layout order, which gives
    // the fragment's slot order.
    target.mCards = Utils.listFilteringNull(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.mg_1, "field 'mCards'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mg_2, "field 'mCards'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mg_3, "field 'mCards'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mg_4, "field 'mCards'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mg_5, "field 'mCards'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mg_6, "field 'mCards'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mg_7, "field 'mCards'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mg_8, "field 'mCards'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mg_9, "field 'mCards'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mg_10, "field 'mCards'", TextView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchGameExercise target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing mCards and each listener releases the fragment and stops taps from reaching it
    // after unbinding.
    target.mCards = null;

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
  }
}
