/*
 * Declares the views and two bindable variables of an oral play screen: a title, word and phonetic
 * text, a picture, play and status buttons, a voice button, score, trend and record areas, a
 * rating bar and two trend views. The protected constructor keeps every located view in a final
 * field. A subclass must implement setViewModel for the OralViewModel; oralModel has no declared
 * setter here.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.ui.game.play.oral.OralViewModel;
import com.welrinix.lib.game.widget.DynamicTrendView;
import com.welrinix.lib.game.widget.StatusFloatingActionButton;
import com.welrinix.lib.game.widget.VoiceButton;

public abstract class OralPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Plain material FloatingActionButton, unlike fabStatus, which uses the project's
   * StatusFloatingActionButton type.
   */
  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final VoiceButton voiceButton;

  @NonNull
  public final StatusFloatingActionButton fabStatus;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final RatioImageView ivPicture;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final LinearLayout layoutTrend;

  @NonNull
  public final TextView tvTrendLabel;

  @NonNull
  public final RelativeLayout layoutRecord;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final DynamicTrendView trendView;

  /**
   * Shares the DynamicTrendView type with trendView, so constructor order alone decides which
   * layout view each field refers to.
   */
  @NonNull
  public final DynamicTrendView trendViewBottom;

  /**
   * No abstract setter is declared for this variable here, unlike viewModel.
   */
  @Bindable
  protected OralModel oralModel;

  @Bindable
  protected OralViewModel viewModel;

  /**
   * Several arguments share a type (TextView, LinearLayout, DynamicTrendView), so a swap compiles
   * but binds the wrong view; the order must match the layout mapping.
   */
  protected OralPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, FloatingActionButton fabPlay, VoiceButton voiceButton,
      StatusFloatingActionButton fabStatus, TextView tvWord, TextView tvPhonetic,
      RatioImageView ivPicture, ImageView ivSpeaker, LinearLayout layoutScore, TextView tvScoreValue,
      LinearLayout layoutTrend, TextView tvTrendLabel, RelativeLayout layoutRecord,
      TextView tvRecordTime, RatingBar ratingBar, DynamicTrendView trendView,
      DynamicTrendView trendViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.fabPlay = fabPlay;
    this.voiceButton = voiceButton;
    this.fabStatus = fabStatus;
    this.tvWord = tvWord;
    this.tvPhonetic = tvPhonetic;
    this.ivPicture = ivPicture;
    this.ivSpeaker = ivSpeaker;
    this.layoutScore = layoutScore;
    this.tvScoreValue = tvScoreValue;
    this.layoutTrend = layoutTrend;
    this.tvTrendLabel = tvTrendLabel;
    this.layoutRecord = layoutRecord;
    this.tvRecordTime = tvRecordTime;
    this.ratingBar = ratingBar;
    this.trendView = trendView;
    this.trendViewBottom = trendViewBottom;
  }

  public abstract void setViewModel(@Nullable OralViewModel viewModel);
}
