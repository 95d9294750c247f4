/*
 * Runs the reward draw screen. On start it asks the server whether a draw is available, either in
 * general or for one homework, and marks the gift image as selected when it is. Tapping a selected
 * gift plays an explosion effect over it, hides it and requests the reward, whose picture is
 * loaded into the screen; once that image is ready the cards link appears, and tapping it opens
 * PuzzleDetailFragment for the won puzzle. homeworkId is shared by the status request and the draw
 * request, and rewardBean carries the draw result to the cards click.
 */
package com.welrinix.vanthinkstudent.modulers.reward.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.functions.Action;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.reward.RewardFragBean;
import com.welrinix.vanthinkstudent.data.reward.FragmentComponentFactory;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.library.net.HttpSubscriber;
import com.welrinix.vanthinkstudent.modulers.reward.PuzzleDetailFragment;

import tyrantgit.explosionfield.ExplosionField;

public class RewardActivity extends BaseActivity2 {

    @BindView(R.id.iv_reward)
    ImageView mIvReward;
    @BindView(R.id.iv_reward_pic)
    ImageView mIvRewardPic;
    @BindView(R.id.tv_cards)
    TextView mTvCards;
    @BindView(R.id.tv_reward_desc)
    TextView mTvRewardDesc;

    /**
     * Attached to the activity window in initView and used to run the explosion effect on the
     * tapped gift view.
     */
    private ExplosionField explosionField;
    /**
     * Null until a draw succeeds; the cards click reads the puzzle id from it.
     */
    private RewardFragBean rewardBean;
    /**
     * 0 when the activity was started without a homework id, which selects the general draw-chance
     * request.
     */
    private int homeworkId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // start(context, id) puts the id in this extra; any other launch gets the default 0. For
        // example start(ctx, 12) leads to loadHomeworkDrawStatus for homework 12, and start(ctx,
        // 0) leads to loadDrawStatus.
        homeworkId = getIntent().getIntExtra("homeworkId", 0);
        if (homeworkId == 0) {
            loadDrawStatus();
        } else {
            loadHomeworkDrawStatus();
        }
        explosionField = ExplosionField.attach2Window(this);
    }


    @OnClick({R.id.iv_reward, R.id.tv_cards})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reward:
                // In this class the selected state is set only by the status requests' success
                // callbacks; if they failed or returned false it stays unselected, and the tap
                // just shows a toast saying there is no draw chance for now.
                if (mIvReward.isSelected()) {
                    // The effect runs on the gift view before it is hidden; once GONE the gift
                    // cannot be tapped again for a second draw on this screen.
                    explosionField.explode(view);
                    mIvReward.setVisibility(View.GONE);
                    // Passes homeworkId as is, so a general draw sends 0.
                    drawReward(homeworkId);
                } else {
                    showToast("暂时没有抽奖机会了");
                }
                break;
            case R.id.tv_cards:
                Bundle bundle = new Bundle();
                // This code makes mTvCards visible only in the image-ready callback of a
                // successful draw, after rewardBean has been set.
                bundle.putInt("puzzleId", rewardBean.getRewardFragBean().getPuzzleId());
                FragmentContainerActivity.a(this, PuzzleDetailFragment.class, bundle);
                break;
        }
    }

    private void drawReward(int id) {
        // The Action handed to c makes the reward picture view visible; the subscriber handed to a
        // receives the draw result or its error.
        FragmentComponentFactory.getRewardFragment(id)
                .c(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIvRewardPic.setVisibility(View.VISIBLE);

                    }
                })
                .a(new HttpSubscriber<RewardFragBean>(getCompositeDisposable()) {
                    @Override
                    public void onSuccess(RewardFragBean rewardFragBean) {
                        // Stored before the image load starts, so the cards click can later find
                        // the puzzle id.
                        rewardBean = rewardFragBean;
                        Glide.with(RewardActivity.this)
                                .load(rewardFragBean.getRewardFragBean().getSrc())
                                .c()
                                .into(new GlideDrawableImageViewTarget(mIvRewardPic) {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                        super.onResourceReady(resource, transition);
                                        mTvCards.setVisibility(View.VISIBLE);
                                        mTvRewardDesc.setText("抽奖完成");
                                    }
                                });
                    }

                    @Override
                    public void onError(int code, String errorResponse) {
                        RewardActivity.this.showToast(errorResponse);
                        // Both failure paths show the message and replace the picture with the
                        // error image; the cards link is not shown.
                        mIvRewardPic.setImageResource(R.drawable.error);
                    }

                    @Override
                    public void onFailure(String msg) {
                        RewardActivity.this.showToast(msg);
                        mIvRewardPic.setImageResource(R.drawable.error);
                    }
                });
    }

    /**
     * Entry point for this screen: pass 0 for the general draw or a homework id for a
     * homework-specific one.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, RewardActivity.class);
        intent.putExtra("homeworkId", id);
        context.startActivity(intent);
    }

    private void loadDrawStatus() {

        FragmentComponentFactory.getDrawChance()
                .a(new HttpSubscriber<Boolean>(getCompositeDisposable()) {
                    @Override
                    public void onSuccess(Boolean isDraw) {
                        // A true result marks the gift as drawable and switches the description to
                        // a prompt to tap the gift.
                        mIvReward.setSelected(isDraw);
                        if (isDraw) {
                            mTvRewardDesc.setText("点击礼包抽奖吧");
                        }
                    }

                    // Errors and failures are ignored, leaving the gift unselected and the
                    // description unchanged.
                    @Override
                    public void onError(int code, String errorResponse) {
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });

    }

    private void loadHomeworkDrawStatus() {
        // Same flow as loadDrawStatus, but the chance is checked for the current homeworkId.
        FragmentComponentFactory.getHomeworkDrawChance(homeworkId)
                .a(new HttpSubscriber<Boolean>(getCompositeDisposable()) {
                    @Override
                    public void onSuccess(Boolean isDraw) {
                        mIvReward.setSelected(isDraw);
                        if (isDraw) {
                            mTvRewardDesc.setText("点击礼包抽奖吧");
                        }
                    }

                    @Override
                    public void onError(int code, String errorResponse) {
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });

    }
}
