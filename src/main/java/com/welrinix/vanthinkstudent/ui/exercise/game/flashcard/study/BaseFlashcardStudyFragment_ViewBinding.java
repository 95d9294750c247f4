/*
 * Binds the flashcard fragment's views and click handlers with ButterKnife helpers and releases
 * them again. The constructor fills the fragment's fields from the source view, treating the
 * expert view as the only optional one, and wires the voice button, star and next button to the
 * fragment's onClick. unbind() may run only once; it clears the fields and detaches the three
 * click listeners it kept references to.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.VoiceButton;

public class BaseFlashcardStudyFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private BaseFlashcardStudyFragment target;

  /**
   * Held only so unbind() can remove the click listener set in the constructor.
   */
  private View playVoiceView;

  private View starView;

  private View fabNextView;

  @UiThread
  public BaseFlashcardStudyFragment_ViewBinding(final BaseFlashcardStudyFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw when the id is missing or has another type, so these views must exist
    // in every layout used by this fragment.
    target.mTvEnglish = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'mTvEnglish'", TextView.class);
    target.mTvChinese = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'mTvChinese'", TextView.class);
    target.mLlSingleSide = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_single_side, "field 'mLlSingleSide'", LinearLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.play_voice, "field 'mPlayVoice' and method 'onClick'");
    target.mPlayVoice = butterknife.internal.Utils.castView(view, R.id.play_voice, "field 'mPlayVoice'", VoiceButton.class);
    playVoiceView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_star, "field 'mStar' and method 'onClick'");
    target.mStar = butterknife.internal.Utils.castView(view, R.id.iv_star, "field 'mStar'", ImageView.class);
    starView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The optional lookup yields null instead of throwing when the layout has no expert view.
    target.mExpert = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.expert, "field 'mExpert'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fab_next, "method 'onClick'");
    fabNextView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseFlashcardStudyFragment target = this.target;
    // A second unbind() throws, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEnglish = null;
    target.mTvChinese = null;
    target.mLlSingleSide = null;
    target.mPlayVoice = null;
    target.mStar = null;
    target.mExpert = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // fragment.
    playVoiceView.setOnClickListener(null);
    playVoiceView = null;
    starView.setOnClickListener(null);
    starView = null;
    fabNextView.setOnClickListener(null);
    fabNextView = null;

    // Superclass bindings are released last, after this class's own fields.
    super.unbind();
  }
}
