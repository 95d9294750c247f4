/*
 * Declares the views of a word book report screen: score and accuracy labels, title and summary
 * text, a content layout, a StatusLayout, and back, retry, rank and close buttons. A subclass
 * implements setViewModel to accept a WordBookReportViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel;

public abstract class WordBookReportBinding extends ViewDataBinding {
  /**
   * Four fields share the Button type (btnBack, btnRetry, rankButton, closeButton), so constructor
   * order alone decides which button each one holds.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final Button rankButton;

  @NonNull
  public final Button closeButton;

  @Bindable
  protected WordBookReportViewModel viewModel;

  /**
   * The base constructor receives the binding component, root view and count of observed fields;
   * the ten views then follow in fixed order.
   */
  protected WordBookReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, TextView tvScore, TextView tvAccuracy, Button btnRetry,
      LinearLayout layoutContent, StatusLayout statusLayout, TextView tvTitle, TextView tvSummary,
      Button rankButton, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvScore = tvScore;
    this.tvAccuracy = tvAccuracy;
    this.btnRetry = btnRetry;
    this.layoutContent = layoutContent;
    this.statusLayout = statusLayout;
    this.tvTitle = tvTitle;
    this.tvSummary = tvSummary;
    this.rankButton = rankButton;
    this.closeButton = closeButton;
  }

  public abstract void setViewModel(@Nullable WordBookReportViewModel viewModel);
}
