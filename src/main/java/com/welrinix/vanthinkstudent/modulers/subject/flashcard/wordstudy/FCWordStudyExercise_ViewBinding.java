/*
 * Connects the word fragment to its inflated layout and sends clicks on the card text, voice
 * button, card container and next button to its single onClick, which tells them apart by id.
 * unbind runs once, nulling the fragment's view fields and removing all four listeners; a second
 * call throws.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordstudy;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.VoiceButton;

@SuppressWarnings("ALL")
public class FCWordStudyExercise_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked there to detect a second call.
   */
  private FCWordStudyExercise target;

  private View viewTvDoubleSide;

  private View viewPlayVoice;

  private View viewLlDoubleSide;

  /**
   * The fragment has no field for the next button, so this is the only reference to it.
   */
  private View viewFabNext;

  @UiThread
  public FCWordStudyExercise_ViewBinding(final FCWordStudyExercise target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view has another type, naming the field
    // or method in the message.
    target.mTvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'mTvEnglish'", TextView.class);
    target.mTvChinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'mTvChinese'", TextView.class);
    target.mLlSingleSide = Utils.findRequiredViewAsType(source, R.id.ll_single_side, "field 'mLlSingleSide'", LinearLayout.class);
    View view;
    // Views with click handlers are kept so unbind can detach their listeners.
    // DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_double_side, "field 'mTvDoubleSide' and method 'onClick'");
    target.mTvDoubleSide = Utils.castView(view, R.id.tv_double_side, "field 'mTvDoubleSide'", TextView.class);
    viewTvDoubleSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_voice, "field 'mPlayVoice' and method 'onClick'");
    // Cast to VoiceButton so the fragment can start and stop its animation while audio plays.
    target.mPlayVoice = Utils.castView(view, R.id.play_voice, "field 'mPlayVoice'", VoiceButton.class);
    viewPlayVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_double_side, "field 'mLlDoubleSide' and method 'onClick'");
    target.mLlDoubleSide = Utils.castView(view, R.id.ll_double_side, "field 'mLlDoubleSide'", LinearLayout.class);
    viewLlDoubleSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Found by id only for its click; nothing on the fragment keeps this view.
    view = Utils.findRequiredView(source, R.id.fab_next, "method 'onClick'");
    viewFabNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FCWordStudyExercise target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as released even if a later step fails.
    this.target = null;

    target.mTvEnglish = null;
    target.mTvChinese = null;
    target.mLlSingleSide = null;
    target.mTvDoubleSide = null;
    // Every bound field, the voice button included, is nulled so the fragment holds no views after
    // unbind.
    target.mPlayVoice = null;
    target.mLlDoubleSide = null;

    // Each anonymous listener captures the fragment, so detaching it drops that reference.
    viewTvDoubleSide.setOnClickListener(null);
    viewTvDoubleSide = null;
    viewPlayVoice.setOnClickListener(null);
    viewPlayVoice = null;
    viewLlDoubleSide.setOnClickListener(null);
    viewLlDoubleSide = null;
    viewFabNext.setOnClickListener(null);
    viewFabNext = null;
  }
}
