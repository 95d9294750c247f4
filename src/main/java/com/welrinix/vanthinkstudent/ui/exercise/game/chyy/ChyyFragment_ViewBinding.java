/*
 * Fills ChyyFragment's view, colour and dimension fields from the inflated layout and resources,
 * and routes the sound and hint buttons to its onClick. Required views throw when absent, while
 * fab_next is optional and may stay null. unbind clears the fields and listeners and may run only
 * once.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.VoiceButton;

public class ChyyFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private ChyyFragment target;

  private View viewFabSound;

  private View viewHint;

  @UiThread
  public ChyyFragment_ViewBinding(final ChyyFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // Optional lookup: yields null rather than throwing when fab_next is missing.
    target.mFabNext = Utils.findOptionalViewAsType(source, R.id.fab_next, "field 'mFabNext'", VoiceButton.class);
    view = Utils.findRequiredView(source, R.id.fab_sound, "field 'mPlayVoice' and method 'onClick'");
    target.mPlayVoice = Utils.castView(view, R.id.fab_sound, "field 'mPlayVoice'", VoiceButton.class);
    viewFabSound = view;
    // DebouncingOnClickListener drops rapid repeat clicks before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.options, "field 'mOptions'", LinearLayout.class);
    // hint is bound only for its click, so the fragment reaches it solely through onClick's view
    // argument.
    view = Utils.findRequiredView(source, R.id.hint, "method 'onClick'");
    viewHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours and pixel sizes are resolved once here, from the source view's context.
    target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
    target.mErrorColor = ContextCompat.getColor(context, R.color.game_text_error);
    target.mDp10 = res.getDimensionPixelSize(R.dimen.dp_10);
    target.mDp33 = res.getDimensionPixelSize(R.dimen.dp_33);
  }

  @Override
  public void unbind() {
    ChyyFragment target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tvExplain = null;
    target.mFabNext = null;
    target.mPlayVoice = null;
    target.mOptions = null;

    // Listeners are removed so released views no longer call into the fragment.
    viewFabSound.setOnClickListener(null);
    viewFabSound = null;
    viewHint.setOnClickListener(null);
    viewHint = null;

    super.unbind();
  }
}
