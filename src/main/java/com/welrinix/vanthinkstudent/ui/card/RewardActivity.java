/*
 * Lets a student open a reward box and see the puzzle fragment it holds. onCreate asks the
 * repository whether a box is available and selects the box image if so; tapping a selected box
 * plays an explosion, hides the box and calls loadReward, which stores the fragment, loads its
 * picture and shows the coin hint. When the picture arrives the cards link appears and opens that
 * fragment's puzzle in PuzzleDetailsActivity. All requests share one CompositeDisposable disposed
 * in onDestroy.
 */
package com.welrinix.vanthinkstudent.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.repository.RewardRepository;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.bean.reward.RewardFragBean;
import com.welrinix.vanthinkstudent.error.ErrorObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import tyrantgit.explosionfield.ExplosionField;

public class RewardActivity extends InjectableActivity implements BaseView {

    /**
     * Not assigned in this class; it must be set before onCreate starts the status request.
     */
    RewardRepository repository;

    @BindView(R.id.iv_reward)
    ImageView mIvReward;
    @BindView(R.id.tv_reward_desc)
    TextView mTvRewardDesc;

    @BindView(R.id.iv_reward_pic)
    ImageView mIvRewardPic;

    @BindView(R.id.tv_cards)
    TextView mTvCards;

    @BindView(R.id.tv_coin_hint)
    TextView mCoinHint;

    /**
     * Attached to the window in onCreate and used only by onClick.
     */
    private ExplosionField explosionField;

    /**
     * Set by loadReward's success handler; the cards click reads it.
     */
    private RewardFragBean rewardFrag;

    private CompositeDisposable disposables;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward;
    }

    private int getHomeworkId() {
        // 0 when the extra is missing, which onCreate uses to pick the puzzle-wide availability
        // check.
        return getIntent().getIntExtra("homeworkId", 0);
    }

    private void loadReward(int homeworkId) {
        repository.getRewardFrag(homeworkId)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIvRewardPic.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(new ErrorObserver<RewardFragBean>(this) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(RewardFragBean rewardFragBean) {
                        rewardFrag = rewardFragBean;
                        // The fragment image is requested only after rewardFrag is stored; the
                        // cards link waits for it in loadRewardImage.
                        loadRewardImage(rewardFragBean.rewardFrag.getSrc());
                        mCoinHint.setText(rewardFrag.coin.hintText);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                        mIvRewardPic.setImageResource(R.drawable.error);
                    }
                });
    }

    private void loadRewardImage(String src) {
        DrawableTypeRequest<String> request = Glide.with(this).load(src);
        // Animation is turned off so the picture appears at once.
        request.dontAnimate();
        request.into(new GlideDrawableImageViewTarget(mIvRewardPic) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);
                // Shown here, after rewardFrag was stored by the success handler that requested
                // this image, so its click has data to read.
                mTvCards.setVisibility(View.VISIBLE);
                mTvRewardDesc.setText(R.string.reward_complete);
            }
        });
    }

    private void loadRewardStatus() {
        repository.isHomeworkRewardAvailable(getHomeworkId())
                .subscribe(new ErrorObserver<Boolean>(this) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        updateRewardState(aBoolean);
                    }
                });
    }

    private void loadDefaultRewardStatus() {
        // Same as loadRewardStatus but with no homework id.
        repository.isPuzzleAvailable()
                .subscribe(new ErrorObserver<Boolean>(this) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        updateRewardState(aBoolean);
                    }
                });
    }

    private void updateRewardState(boolean rewardState) {
        // Selected marks the box as openable; onClick checks it.
        mIvReward.setSelected(rewardState);
        // A false state leaves the description text as it was.
        if (rewardState) {
            mTvRewardDesc.setText(R.string.reward_hint);
        }
    }

    @OnClick({R.id.iv_reward, R.id.tv_cards})
    void onClick(View view) {
        if (view.getId() == R.id.iv_reward) {
            if (mIvReward.isSelected()) {
                // The explosion plays on the tapped view, which is then hidden so it cannot be
                // tapped twice.
                explosionField.explode(view);
                mIvReward.setVisibility(View.GONE);
                loadReward(getHomeworkId());
            } else {
                showToastRes(R.string.no_chance);
            }
        }else if (view.getId() == R.id.tv_cards) {
            // Opens the puzzle that the received fragment belongs to.
            PuzzleDetailsActivity.launch(this, rewardFrag.rewardFrag.getPuzzleId());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        disposables = new CompositeDisposable();

        // Homework id 0 switches to the puzzle-wide availability check.
        if (getHomeworkId() == 0) {
            loadDefaultRewardStatus();
        } else {
            loadRewardStatus();
        }

        explosionField = ExplosionField.attach2Window(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so no handler touches views after destruction.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * The id is read back by getHomeworkId; 0 leads to the puzzle-wide check.
     */
    public static void launch(Context context, int homeworkId) {
        Intent intent = new Intent(context, RewardActivity.class);
        intent.putExtra("homeworkId", homeworkId);
        context.startActivity(intent);
    }
}
