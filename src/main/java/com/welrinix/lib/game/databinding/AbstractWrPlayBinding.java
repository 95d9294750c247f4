/*
 * Declares the view fields and two bindable variables of the word-reading play screen, and leaves
 * the binding work to a subclass. Code outside reads views straight from the public final fields,
 * each set once in the constructor, and supplies data only through the two abstract setters.
 * viewModel and wrModel are protected, so only subclasses and this package can touch them
 * directly.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.bean.game.WrModel;
import com.welrinix.lib.game.ui.game.play.wr.WrViewModel;
import com.welrinix.lib.game.widget.RecordView;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Binding for the word-reading play screen (layout game_fragment_wr). It has two bound variables,
 * viewModel and wrModel; WrPlayBinding does the binding work.
 */
public abstract class AbstractWrPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout comboRewardLayout;

  @NonNull
  public final TextView comboText;

  @NonNull
  public final TextView comboCountText;

  @NonNull
  public final ImageView firstComboView;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView secondComboView;

  @NonNull
  public final TextView tipButton;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final FloatingActionButton playButton;

  @NonNull
  public final VoiceButton statusView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView comboHalo;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView comboImage;

  @NonNull
  public final RatioImageView coverImage;

  @NonNull
  public final ImageView playContainer;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final ImageView comboBackground;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final LinearLayout recordLayout;

  /**
   * recordView and recordViewTwo share a type, so their order in the constructor call alone
   * decides which field each view lands in; swapping the arguments swaps them without any error.
   */
  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RecordView recordViewTwo;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final RecyclerView phonicsList;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView perfectView;

  @NonNull
  public final ImageView tipLayout;

  @Bindable
  protected WrViewModel viewModel;

  @Bindable
  protected WrModel wrModel;

  /**
   * The views come in the order WrPlayBinding passes them; the last two images are not kept.
   */
  protected AbstractWrPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout comboRewardLayout, TextView comboText, TextView comboCountText,
      ImageView firstComboView, TextView skipButton, TextView closeButton,
      TextView secondComboView, TextView tipButton, TextView explainText,
      FloatingActionButton playButton, VoiceButton statusView, FrameLayout headerLayout,
      ImageView comboHalo, TextView hintText, ImageView comboImage, RatioImageView coverImage,
      ImageView playContainer, LinearLayout finishLayout, ImageView comboBackground,
      TextView wordText, LinearLayout recordLayout, RecordView recordView,
      RecordView recordViewTwo, TextView finishText, ImageView loadingView,
      RecyclerView phonicsList, RatingBar ratingBar, ImageView perfectView, ImageView tipLayout,
      ImageView starGreyView, ImageView textImage) {
    // localFieldCount sizes the base class's table of observed fields, so it must match how many
    // observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    // The order of these assignments does not matter, but the argument order must match the
    // parameter list exactly, since many neighbouring parameters share a type (TextView,
    // ImageView) and a mix-up would still compile.
    this.comboRewardLayout = comboRewardLayout;
    this.comboText = comboText;
    this.comboCountText = comboCountText;
    this.firstComboView = firstComboView;
    this.skipButton = skipButton;
    this.closeButton = closeButton;
    this.secondComboView = secondComboView;
    this.tipButton = tipButton;
    this.explainText = explainText;
    this.playButton = playButton;
    this.statusView = statusView;
    this.headerLayout = headerLayout;
    this.comboHalo = comboHalo;
    this.hintText = hintText;
    this.comboImage = comboImage;
    this.coverImage = coverImage;
    this.playContainer = playContainer;
    this.finishLayout = finishLayout;
    this.comboBackground = comboBackground;
    this.wordText = wordText;
    this.recordLayout = recordLayout;
    this.recordView = recordView;
    this.recordViewTwo = recordViewTwo;
    this.finishText = finishText;
    this.loadingView = loadingView;
    this.phonicsList = phonicsList;
    this.ratingBar = ratingBar;
    this.perfectView = perfectView;
    this.tipLayout = tipLayout;
  }

  /**
   * Accepts null; what a null view model does to the screen is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable WrViewModel viewModel);

  /**
   * Takes the word-reading data for the screen; the signature allows null.
   */
  public abstract void setWrModel(@Nullable WrModel wrModel);
}
