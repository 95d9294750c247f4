/*
 * Holds final references to every view of a ranking detail screen, from the back icon and filter
 * rows down to the footer, info row and root layout. It declares no bindable variables and no
 * nested bindings, so callers set all content on these views directly instead of through
 * rebinding. A subclass resolves each view once and passes them all through the single protected
 * constructor; after that the fields never change.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.RefreshLayout;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public abstract class RankDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView buttonDisable;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout different;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * gradeArrowsDown and gradeArrowsUp are two separate ImageViews, mirrored by textArrowsDown and
   * textArrowsUp; changing the visibility of one arrow in a pair does nothing to the other.
   */
  @NonNull
  public final ImageView gradeArrowsDown;

  @NonNull
  public final ImageView gradeArrowsUp;

  /**
   * gradeLabel and textBookLabel are RecyclerViews, so their items come from adapters the caller
   * attaches, not from this binding.
   */
  @NonNull
  public final RecyclerView gradeLabel;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final ConstraintLayout help;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  /**
   * mask and masking are both typed as plain View, as are emptyView and divider-like fields
   * elsewhere, so the type system cannot tell them apart.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final View masking;

  @NonNull
  public final ImageView noRank;

  /**
   * CornerTextView and PlaceHolderStatusBar are the app's own widget classes, so any behaviour
   * beyond TextView or View lives in those classes.
   */
  @NonNull
  public final CornerTextView badgeText;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView successHint;

  @NonNull
  public final ImageView textArrowsDown;

  @NonNull
  public final ImageView textArrowsUp;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final RecyclerView textBookLabel;

  @NonNull
  public final TextView textBookName;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are positional, and many neighbours share a type (TextView, ImageView, LinearLayout,
   * RecyclerView, View), so the subclass must pass them in exactly this order; a swap still
   * compiles but assigns the wrong view to a field.
   */
  protected RankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView button, LinearLayout filterLayout, TextView buttonDisable,
      TextView sortText, TextView content, LinearLayout different, LinearLayout searchLayout,
      ImageView gradeArrowsDown, ImageView gradeArrowsUp, RecyclerView gradeLabel, TextView gradeName,
      ConstraintLayout help, TextView nameText, TextView scoreText, View mask,
      View masking, ImageView noRank, CornerTextView badgeText,
      PlaceHolderStatusBar statusBar, ImageView moreIcon, RefreshLayout refreshLayout,
      RecyclerView rv, View emptyView, ConstraintLayout footerLayout,
      LinearLayout actionLayout, TextView successHint, ImageView textArrowsDown, ImageView textArrowsUp,
      LinearLayout extraLayout, RecyclerView textBookLabel, TextView textBookName,
      LinearLayout bottomLayout, TextView dateText, TextView timeText, ImageView infoIcon,
      LinearLayout infoLayout, ImageView arrowIcon, ConstraintLayout rootLayout) {
    // Each field is assigned exactly once here; none is a nested binding, so unlike layouts that
    // include other bindings there is no setContainedBinding call.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.button = button;
    this.filterLayout = filterLayout;
    this.buttonDisable = buttonDisable;
    this.sortText = sortText;
    this.content = content;
    this.different = different;
    this.searchLayout = searchLayout;
    this.gradeArrowsDown = gradeArrowsDown;
    this.gradeArrowsUp = gradeArrowsUp;
    this.gradeLabel = gradeLabel;
    this.gradeName = gradeName;
    this.help = help;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.mask = mask;
    this.masking = masking;
    this.noRank = noRank;
    this.badgeText = badgeText;
    this.statusBar = statusBar;
    this.moreIcon = moreIcon;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.emptyView = emptyView;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.successHint = successHint;
    this.textArrowsDown = textArrowsDown;
    this.textArrowsUp = textArrowsUp;
    this.extraLayout = extraLayout;
    this.textBookLabel = textBookLabel;
    this.textBookName = textBookName;
    this.bottomLayout = bottomLayout;
    this.dateText = dateText;
    this.timeText = timeText;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.arrowIcon = arrowIcon;
    this.rootLayout = rootLayout;
  }
}
