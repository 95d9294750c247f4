package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.RsModel;
import com.welrinix.lib.game.ui.game.play.rs.RsViewModel;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.drag.DragRecyclerView;

/**
 * Holds the eight views of the play layout, all non-null, and the bindable viewModel and model;
 * binding them to the views is left to the subclass.
 */
public abstract class RsPlayBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final FrameLayout questionFrame;

  @NonNull
  public final FrameLayout answerFrame;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final DragRecyclerView dragRecycler;

  @NonNull
  public final VoiceButton voiceButton;

  @Bindable
  protected RsViewModel viewModel;

  @Bindable
  protected RsModel model;

  /**
   * Views arrive already looked up, in this fixed order. Three are ImageButtons and two are
   * FrameLayouts, so a swapped argument still compiles but wires the wrong view.
   */
  protected RsPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playButton, ImageButton prevButton, ImageButton nextButton,
      FrameLayout questionFrame, FrameLayout answerFrame, RelativeLayout rootLayout,
      DragRecyclerView dragRecycler, VoiceButton voiceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.questionFrame = questionFrame;
    this.answerFrame = answerFrame;
    this.rootLayout = rootLayout;
    this.dragRecycler = dragRecycler;
    this.voiceButton = voiceButton;
  }

  /**
   * Only viewModel has a setter declared here; this class declares none for model.
   */
  public abstract void setViewModel(@Nullable RsViewModel viewModel);
}
