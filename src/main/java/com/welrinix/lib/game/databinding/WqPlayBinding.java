/*
 * Abstract binding for a play layout that exposes nine final views and two bindable variables, a
 * WqViewModel and a WqModel. The views include a FloatingActionButton, a VoiceButton, a
 * RecyclerView, and the answer and meaning areas. The concrete subclass supplies the views once,
 * and they are never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.ui.game.play.wq.WqViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

public abstract class WqPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final VoiceButton voiceButton;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView meaningText;

  @Bindable
  protected WqViewModel viewModel;

  /**
   * The data model bound next to the view model. No setter for it is declared in this class.
   */
  @Bindable
  protected WqModel model;

  protected WqPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FloatingActionButton fab, ImageView imageView, LinearLayout bottomLayout,
      RecyclerView recyclerView, RelativeLayout playLayout, VoiceButton voiceButton,
      LinearLayout answerLayout, TextView meaningText) {
    // Parameter order matters: two TextView and two LinearLayout parameters share types, so
    // swapping either pair still compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.fab = fab;
    this.imageView = imageView;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.playLayout = playLayout;
    this.voiceButton = voiceButton;
    this.answerLayout = answerLayout;
    this.meaningText = meaningText;
  }

  /**
   * Left to the subclass. Null is accepted, as the annotation allows.
   */
  public abstract void setViewModel(@Nullable WqViewModel viewModel);
}
