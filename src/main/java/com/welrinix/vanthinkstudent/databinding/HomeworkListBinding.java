/*
 * Gives typed, final access to the views of a homework list screen: an included toolbar, a search
 * field, a refreshable recycler list, an empty-state panel, a bottom bar and item widgets such as
 * a checkbox, play icon, avatar, name, score, date and count. A concrete subclass resolves the
 * views from the inflated layout and hands them to the constructor in the fixed parameter order
 * shown. Callers then read the fields directly instead of looking views up by id.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.RefreshLayout;

public abstract class HomeworkListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding includedToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView num;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * Arguments are matched by position, so two same-typed parameters passed in swapped order, such
   * as tvDate and tvCount, would still compile but would wire the wrong view to each field.
   */
  protected HomeworkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding includedToolbar, ImageView ivBack, ConstraintLayout clContent,
      CheckBox cbSelect, ImageView ivPlay, TextView tvScore, ImageView emptyImg, TextView tvDate,
      TextView tvCount, ImageView ivAvatar, TextView tvName, TextView num,
      RefreshLayout refresh, ImageView ivArrow, RecyclerView rv, EditText etSearch,
      ConstraintLayout clBottom, ConstraintLayout clEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // The toolbar is the only nested binding here, so it is the only one registered as contained
    // and the only one whose rebind requests pass through this binding.
    setContainedBinding(this.includedToolbar);
    this.ivBack = ivBack;
    this.clContent = clContent;
    this.cbSelect = cbSelect;
    this.ivPlay = ivPlay;
    this.tvScore = tvScore;
    this.emptyImg = emptyImg;
    this.tvDate = tvDate;
    this.tvCount = tvCount;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.num = num;
    this.refresh = refresh;
    this.ivArrow = ivArrow;
    this.rv = rv;
    this.etSearch = etSearch;
    this.clBottom = clBottom;
    this.clEmpty = clEmpty;
  }
}
