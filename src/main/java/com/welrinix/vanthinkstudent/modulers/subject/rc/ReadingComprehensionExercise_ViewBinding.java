/*
 * Connects ReadingComprehensionExercise to its layout. The constructor finds each required view
 * under the given root, routes clicks on the next button to the fragment's onClick, and reads four
 * text size dimensions as pixel floats. unbind nulls the view fields, removes the click listener
 * through the fabView reference, and throws IllegalStateException on a second call. The dimension
 * fields stay set after unbind.
 */
package com.welrinix.vanthinkstudent.modulers.subject.rc;

import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class ReadingComprehensionExercise_ViewBinding implements Unbinder {
  private ReadingComprehensionExercise target;

  private View fabView;

  @UiThread
  public ReadingComprehensionExercise_ViewBinding(final ReadingComprehensionExercise target,
      View source) {
    this.target = target;

    target.mArticleView = Utils.findRequiredViewAsType(source, R.id.ss_view, "field 'mArticleView'", TextView.class);
    target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOptionContainer'", LinearLayout.class);
    View view;
    // The view is fetched untyped first so that one reference serves both the typed field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'mFabNext' and method 'onClick'");
    target.mFabNext = Utils.castView(view, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
    fabView = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a quick double
    // tap yields one onClick call on next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFontAdjust = Utils.findRequiredViewAsType(source, R.id.font_adjust, "field 'mFontAdjust'", RadioGroup.class);
    target.mInputHolder = Utils.findRequiredViewAsType(source, R.id.sf_container, "field 'mInputHolder'", FrameLayout.class);

    // Dimensions are read through the root view's context. getDimension applies display scaling
    // and returns pixels, which is why the fragment sets text size with COMPLEX_UNIT_PX.
    Resources res = source.getContext().getResources();
    target.mMiddleSize = res.getDimension(R.dimen.game_text_size_middle);
    target.mLargeSize = res.getDimension(R.dimen.game_text_size_large);
    target.mGreatSize = res.getDimension(R.dimen.game_text_size_great);
    target.mDefaultSize = res.getDimension(R.dimen.game_article_default_size);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReadingComprehensionExercise target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArticleView = null;
    target.mOptionContainer = null;
    target.mFabNext = null;
    target.mFontAdjust = null;
    target.mInputHolder = null;

    // fabView is kept separately because the fragment's mFabNext was just nulled, yet the listener
    // must still be removed from that same view.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
