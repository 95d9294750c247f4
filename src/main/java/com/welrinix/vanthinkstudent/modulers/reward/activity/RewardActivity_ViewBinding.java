/*
 * Connects a RewardActivity to its four views and routes taps on the gift image and the cards text
 * to its onClick. The two click targets are kept in fields so unbind can remove their listeners
 * and then clear every bound field; unbind may run only once.
 */
package com.welrinix.vanthinkstudent.modulers.reward.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View ivRewardView;
  private View tvCardsView;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same instance can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'mIvReward' and method 'onClick'");
    target.mIvReward = Utils.castView(view, R.id.iv_reward, "field 'mIvReward'", ImageView.class);
    ivRewardView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a rapid double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvRewardPic = Utils.findRequiredViewAsType(source, R.id.iv_reward_pic, "field 'mIvRewardPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cards, "field 'mTvCards' and method 'onClick'");
    target.mTvCards = Utils.castView(view, R.id.tv_cards, "field 'mTvCards'", TextView.class);
    tvCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRewardDesc = Utils.findRequiredViewAsType(source, R.id.tv_reward_desc, "field 'mTvRewardDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReward = null;
    target.mIvRewardPic = null;
    target.mTvCards = null;
    target.mTvRewardDesc = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    ivRewardView.setOnClickListener(null);
    ivRewardView = null;
    tvCardsView.setOnClickListener(null);
    tvCardsView = null;
  }
}
