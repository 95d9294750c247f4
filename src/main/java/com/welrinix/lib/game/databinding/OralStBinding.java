/*
 * Declares the views of the scored oral screen and its two bound values for the generated binding
 * to fill. The subclass casts every looked-up view and hands them to the constructor in a fixed
 * order. After that the view fields never change, while oral and viewModel are written through the
 * two abstract setters. The views cover the header, the animation and voice controls, the score
 * area with its rating and four stars, and the finish area with round, picture, word and result.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralStViewModel;
import com.welrinix.lib.game.widget.AnimView;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Binding for the scored oral screen (game_fragment_oral_st). It has two bound variables, oral
 * and viewModel.
 */
public abstract class OralStBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutHeader;

  @NonNull
  public final AnimView animView;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final VoiceButton voiceButton;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView ivPerfect;

  @NonNull
  public final ImageView starOne;

  @NonNull
  public final ImageView starTwo;

  @NonNull
  public final ImageView starThree;

  @NonNull
  public final ImageView starFour;

  @NonNull
  public final LinearLayout layoutFinish;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvResult;

  /**
   * Bindable so the subclass can observe it. OralStBindingImpl registers it in observable slot 0
   * and rebinds when it reports a change.
   */
  @Bindable
  protected OralModel oral;

  /**
   * Used for the record-view listeners and click handling. Unlike oral, it is not registered as an
   * observable, so changes inside it do not trigger a rebind.
   */
  @Bindable
  protected OralStViewModel viewModel;

  /**
   * The parameters are assigned one to one. Passing two views of the same type in swapped order
   * would still compile, and each field would then hold the wrong view.
   */
  protected OralStBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutHeader, AnimView animView, View placeholderView, VoiceButton voiceButton,
      ImageView ivSpeaker, LinearLayout layoutScore, RecyclerView recyclerView,
      RatingBar ratingBar, ImageView ivPerfect, ImageView starOne, ImageView starTwo,
      ImageView starThree, ImageView starFour, LinearLayout layoutFinish, TextView tvRound,
      ImageView ivPicture, TextView tvWord, TextView tvResult) {
    // _localFieldCount sizes the observable slot table in ViewDataBinding; OralStBindingImpl
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.animView = animView;
    this.placeholderView = placeholderView;
    this.voiceButton = voiceButton;
    this.ivSpeaker = ivSpeaker;
    this.layoutScore = layoutScore;
    this.recyclerView = recyclerView;
    this.ratingBar = ratingBar;
    this.ivPerfect = ivPerfect;
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.starThree = starThree;
    this.starFour = starFour;
    this.layoutFinish = layoutFinish;
    this.tvRound = tvRound;
    this.ivPicture = ivPicture;
    this.tvWord = tvWord;
    this.tvResult = tvResult;
  }

  /**
   * The implementation registers oral for change notices before storing it and marking it dirty.
   */
  public abstract void setOral(@Nullable OralModel oral);

  /**
   * The implementation stores the model, announces the change and schedules a rebind of the parts
   * that read it.
   */
  public abstract void setViewModel(@Nullable OralStViewModel viewModel);
}
