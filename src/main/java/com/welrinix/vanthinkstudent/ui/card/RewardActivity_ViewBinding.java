/*
 * Binds views from a RewardActivity layout to its fields and routes clicks on two of them to its
 * onClick. The constructor finds each required view by id under a root view, casts it and stores
 * it on the activity. The two clickable views are also kept here so unbind can remove their
 * listeners. unbind clears fields and listeners, then the parent's bindings, and a second call
 * throws.
 */
package com.welrinix.vanthinkstudent.ui.card;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class RewardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RewardActivity target;

  private View ivRewardView;

  private View tvCardsView;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // With no root given, views are looked up under the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'mIvReward' and method 'onClick'");
    target.mIvReward = Utils.castView(view, R.id.iv_reward, "field 'mIvReward'", ImageView.class);
    ivRewardView = view;
    // Both clickable views call the same onClick, which must tell them apart by the view it
    // receives.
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
    target.mCoinHint = Utils.findRequiredViewAsType(source, R.id.tv_coin_hint, "field 'mCoinHint'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardActivity target = this.target;
    // Nulling target below marks this binding cleared, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mIvReward = null;
    target.mIvRewardPic = null;
    target.mTvCards = null;
    target.mTvRewardDesc = null;
    target.mCoinHint = null;

    // Each listener holds the activity, so removing it lets the activity be released.
    ivRewardView.setOnClickListener(null);
    ivRewardView = null;
    tvCardsView.setOnClickListener(null);
    tvCardsView = null;

    super.unbind();
  }
}
