/*
 * Abstract binding for a rank row holding the same five views as RankFooterBinding in the same
 * constructor order, with a RankListBean variable named rankItem.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.HeadContainerView;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;

public abstract class RankItemBinding extends ViewDataBinding {
  @NonNull
  public final HeadContainerView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ImageView medalIcon;

  /**
   * No setter or getter is declared here; the field is null until assigned.
   */
  @Bindable
  protected RankBean.RankListBean rankItem;

  /**
   * nameText, scoreText and rankText are all TextViews, so a reordered call compiles but binds the
   * wrong views.
   */
  protected RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadContainerView avatarView, TextView nameText, TextView scoreText, TextView rankText,
      ImageView medalIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.medalIcon = medalIcon;
  }
}
