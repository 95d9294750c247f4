/*
 * Abstract binding that exposes three LinearLayout sections, a RichUnderLineTextView, an option
 * RecyclerView and a GameSsAnalysis widget. It declares no bindable variables, so all content has
 * to be pushed into these views by the code that holds the binding.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.widget.GameSsAnalysis;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

public abstract class SsAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout analysisLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final RichUnderLineTextView richText;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final GameSsAnalysis analysis;

  protected SsAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout analysisLayout, LinearLayout optionLayout, LinearLayout answerLayout,
      RichUnderLineTextView richText, RecyclerView optionList, GameSsAnalysis analysis) {
    // Three parameters share the LinearLayout type, so the subclass must pass them in exactly this
    // order; a swap compiles but binds the wrong section.
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisLayout = analysisLayout;
    this.optionLayout = optionLayout;
    this.answerLayout = answerLayout;
    this.richText = richText;
    this.optionList = optionList;
    this.analysis = analysis;
  }
}
