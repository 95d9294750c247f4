/*
 * Abstract binding for a rank row with an avatar container, name, score and rank text and a medal
 * icon, plus a RankListBean variable, rankFooter, with no accessor declared here.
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

public abstract class RankFooterBinding extends ViewDataBinding {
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
   * Views and types match RankItemBinding field for field, and only the variable name differs, so
   * code that sets rankItem cannot be reused here unchanged.
   */
  @Bindable
  protected RankBean.RankListBean rankFooter;

  protected RankFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
