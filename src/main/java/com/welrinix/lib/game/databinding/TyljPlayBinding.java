/*
 * Declares the views and bindable variables of a play screen: an underlined rich content view, a
 * RecyclerView, index and count labels, previous, play and next controls, a container and a voice
 * button. The protected constructor stores every view it receives. A subclass must implement
 * setViewModel for the TyljViewModel; tyljModel has no declared setter here.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.TyljModel;
import com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

public abstract class TyljPlayBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabNext;

  /**
   * btnPrevious and btnPlay share the ImageButton type, as tvIndex and tvCount share TextView, so
   * only constructor position decides which view each field holds.
   */
  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final VoiceButton voiceButton;

  @NonNull
  public final RichUnderLineTextView tvContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected TyljModel tyljModel;

  @Bindable
  protected TyljViewModel viewModel;

  /**
   * The base constructor takes the binding component, root view and number of observable fields
   * the subclass watches; the nine views follow in fixed order.
   */
  protected TyljPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabNext, ImageButton btnPrevious, ImageButton btnPlay,
      FrameLayout layoutContainer, VoiceButton voiceButton, RichUnderLineTextView tvContent,
      RecyclerView recyclerView, TextView tvIndex, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNext = fabNext;
    this.btnPrevious = btnPrevious;
    this.btnPlay = btnPlay;
    this.layoutContainer = layoutContainer;
    this.voiceButton = voiceButton;
    this.tvContent = tvContent;
    this.recyclerView = recyclerView;
    this.tvIndex = tvIndex;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable TyljViewModel viewModel);
}
