/*
 * Abstract binding holding references to twenty-one views of one screen. These are a back button,
 * a title, a top background image, a status-bar placeholder, three parallel groups of views, and a
 * TabLayout beside a ViewPager2. Each field is final and assigned once in the constructor, which a
 * concrete subclass calls with views already resolved from its layout. No bindable variables are
 * declared, so this class serves only as a typed view holder.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.HeadContainerView;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public abstract class RankBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * First of three groups with the same shape: a ConstraintLayout container, a HeadContainerView,
   * an ImageView, a name TextView and a CornerTextView. The second and third groups below repeat
   * it field for field.
   */
  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final HeadContainerView firstHead;

  @NonNull
  public final ImageView firstMedal;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final CornerTextView firstNum;

  /**
   * The TabLayout and ViewPager2 are exposed separately; nothing here connects them, so any
   * pairing is done by the caller.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final PlaceHolderStatusBar placeholderStatusBar;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final HeadContainerView secondHead;

  @NonNull
  public final ImageView secondMedal;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final CornerTextView secondNum;

  @NonNull
  public final ConstraintLayout thirdContainer;

  @NonNull
  public final HeadContainerView thirdHead;

  @NonNull
  public final ImageView thirdMedal;

  @NonNull
  public final TextView thirdName;

  @NonNull
  public final CornerTextView thirdNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position; swapping two views of the same type compiles but wires the
   * wrong view to a field.
   */
  protected RankBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout firstContainer, HeadContainerView firstHead,
      ImageView firstMedal, TextView firstName, CornerTextView firstNum, TabLayout indicator,
      PlaceHolderStatusBar placeholderStatusBar, ConstraintLayout secondContainer,
      HeadContainerView secondHead, ImageView secondMedal, TextView secondName,
      CornerTextView secondNum, ConstraintLayout thirdContainer, HeadContainerView thirdHead,
      ImageView thirdMedal, TextView thirdName, CornerTextView thirdNum, TextView title,
      ImageView topBackground, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.firstContainer = firstContainer;
    this.firstHead = firstHead;
    this.firstMedal = firstMedal;
    this.firstName = firstName;
    this.firstNum = firstNum;
    this.indicator = indicator;
    this.placeholderStatusBar = placeholderStatusBar;
    this.secondContainer = secondContainer;
    this.secondHead = secondHead;
    this.secondMedal = secondMedal;
    this.secondName = secondName;
    this.secondNum = secondNum;
    this.thirdContainer = thirdContainer;
    this.thirdHead = thirdHead;
    this.thirdMedal = thirdMedal;
    this.thirdName = thirdName;
    this.thirdNum = thirdNum;
    this.title = title;
    this.topBackground = topBackground;
    this.vp = vp;
  }
}
