/*
 * Abstract binding whose concrete subclass passes in the located views once. The font-size control
 * is an included layout with its own binding, and the PlayRcFragment is itself a bindable
 * variable, so the layout can refer to the fragment alongside the RcModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.RcModel;
import com.welrinix.lib.game.play.rc.PlayRcFragment;
import com.welrinix.lib.game.widget.OptionsView;

/**
 * Holds this layout's views and one included binding, plus two variables, model and state.
 */
public abstract class RcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton backButton;

  /**
   * This is the included layout's own binding rather than a plain view; its views are reached
   * through that binding's fields.
   */
  @NonNull
  public final CmTextSizeBinding fontAdjustLayout;

  @NonNull
  public final OptionsView options;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected RcModel model;

  /**
   * The fragment object, bound as a variable named state. It is the only variable with a setter
   * declared in this class.
   */
  @Bindable
  protected PlayRcFragment state;

  protected RcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageButton backButton, CmTextSizeBinding fontAdjustLayout,
      OptionsView options, TextView articleText, ScrollView scrollView,
      FrameLayout frameLayout) {
    // Parameter order must match what the subclass passes. The included binding arrives already
    // built.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.fontAdjustLayout = fontAdjustLayout;
    // Links the included binding to this one so that its rebind requests go through this binding;
    // without this call the text-size layout would not be rebound with the parent.
    setContainedBinding(this.fontAdjustLayout);
    this.options = options;
    this.articleText = articleText;
    this.scrollView = scrollView;
    this.frameLayout = frameLayout;
  }

  /**
   * Null is allowed by the annotation. The model variable has no setter declared here.
   */
  public abstract void setState(@Nullable PlayRcFragment state);
}
