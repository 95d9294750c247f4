/*
 * Exposes eighteen views of a recording layout as final typed fields, each set once in the
 * constructor; with no bindable variables, callers set text, images and adapters directly.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.widget.yy.AudioView;

public abstract class YyRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * A ConstraintLayout Guideline, used only to position other views; it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final ImageButton btnRetry;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView tvScore;

  /**
   * rvAnswers and rvSentences are separate RecyclerViews; each needs its own adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final RecyclerView rvSentences;

  /**
   * The parameter order matches the field order above. The four ImageViews, four TextViews, three
   * ConstraintLayouts and two RecyclerViews share types, so a swapped argument compiles but binds
   * the wrong view.
   */
  protected YyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, LinearLayout llBottom, AudioView audioView, ConstraintLayout layoutTop,
      Guideline guideline, ImageView ivStart, ConstraintLayout layoutContent, TextView tvContent,
      TextView tvHint, ImageView ivSpeak, ImageButton btnRetry, View viewDivider, ImageView ivStop,
      TextView tvScore, RecyclerView rvAnswers, ImageView ivCheck, ConstraintLayout layoutFooter,
      RecyclerView rvSentences) {
    // _localFieldCount sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.llBottom = llBottom;
    this.audioView = audioView;
    this.layoutTop = layoutTop;
    this.guideline = guideline;
    this.ivStart = ivStart;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.ivSpeak = ivSpeak;
    this.btnRetry = btnRetry;
    this.viewDivider = viewDivider;
    this.ivStop = ivStop;
    this.tvScore = tvScore;
    this.rvAnswers = rvAnswers;
    this.ivCheck = ivCheck;
    this.layoutFooter = layoutFooter;
    this.rvSentences = rvSentences;
  }
}
