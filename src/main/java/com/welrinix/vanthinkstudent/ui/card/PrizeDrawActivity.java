/*
 * Lays out five prize boxes at screen-relative positions and runs a draw when one is tapped. The
 * box slides to the middle, then a two-stage cover, hand and box animation plays while coins are
 * requested for the intent's puzzle id. showResult is called both from the request callbacks and
 * from the end of the animation. It acts only once animationDone is set and a result or error
 * message is present, so whichever finishes last shows the outcome. Success opens the box, shows
 * the coin count and posts a CoinAwardEvent on RxBus; an error hides the result layer and puts the
 * tapped box back where it was.
 */
package com.welrinix.vanthinkstudent.ui.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.api2.UserRepository;
import com.welrinix.vanthinkstudent.bean.reward.CoinBean;
import com.welrinix.vanthinkstudent.databinding.CoinBaseBinding;
import com.welrinix.vanthinkstudent.utils.StatusBarHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PrizeDrawActivity extends DataBindingActivity<CoinBaseBinding> {
    /**
     * Holds the coin request subscription; created in onCreate before any box exists and disposed
     * in onDestroy.
     */
    private CompositeDisposable disposables;

    private CoinBean coinBean;
    private String errorMessage;
    private boolean animationDone = false;
    /**
     * Set from the tap until the box reaches the middle, so a second tap meanwhile is ignored.
     */
    private boolean animating = false;

    /**
     * Where the tapped box stood before it moved, restored when the request fails.
     */
    private float startX;
    private float startY;
    private View selectedView;

    /**
     * Example: the request answers at 400 ms while the animation runs about 2000 ms. The first
     * call returns early because animationDone is false, and the call from the animation end finds
     * coinBean and opens the box. With neither a bean nor a non-empty message, nothing is shown.
     */
    private void showResult() {
        if (animationDone) {
            if (coinBean != null) {
                getBinding().boxImage.setImageResource(R.drawable.ic_prize_draw_anim_open);
                getBinding().resultText.setText("恭喜获得" + coinBean.coin + "金币");
                RxBus.getInstance().post(new CoinAwardEvent());
            } else if (!TextUtils.isEmpty(errorMessage)) {
                getBinding().resultLayout.setVisibility(View.GONE);
                showToast(errorMessage);
                selectedView.setX(startX);
                selectedView.setY(startY);
                selectedView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void requestPrize() {
        // Cleared first so a result from an earlier draw cannot satisfy showResult for this one.
        coinBean = null;
        errorMessage = null;
        UserRepository.getInstance().getBoxCoin(getPuzzleId()).subscribe(new ResponseCallback<CoinBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(CoinBean bean) {
                coinBean = bean;
                showResult();
            }

            @Override
            public void handleError(ApiException e) {
                errorMessage = e.getErrorMessage();
                showResult();
            }
        });
    }

    private int getPuzzleId() {
        return getIntent().getIntExtra("puzzleId", 0);
    }

    private void playBoxAnimation() {
        // Reset so a result arriving during this animation waits for it to finish.
        animationDone = false;
        getBinding().resultLayout.setVisibility(View.VISIBLE);
        getBinding().coverImage.setVisibility(View.VISIBLE);
        getBinding().handImage.setVisibility(View.VISIBLE);
        getBinding().boxImage.setImageResource(R.drawable.ic_prize_draw_anim_close);

        ObjectAnimator coverRotate = ObjectAnimator.ofFloat(getBinding().coverImage, "rotation", 0, 360);
        ObjectAnimator coverScaleY = ObjectAnimator.ofFloat(getBinding().coverImage, "scaleY", 1, 4);
        ObjectAnimator coverScaleX = ObjectAnimator.ofFloat(getBinding().coverImage, "scaleX", 1, 4);
        ObjectAnimator handRotate = ObjectAnimator.ofFloat(getBinding().handImage, "rotation", 30, 190);
        ObjectAnimator handScaleY = ObjectAnimator.ofFloat(getBinding().handImage, "scaleY", 1, 3);
        ObjectAnimator handScaleX = ObjectAnimator.ofFloat(getBinding().handImage, "scaleX", 1, 3);

        ObjectAnimator boxScaleY = ObjectAnimator.ofFloat(getBinding().boxImage, "scaleY", 1, 4);
        ObjectAnimator boxScaleX = ObjectAnimator.ofFloat(getBinding().boxImage, "scaleX", 1, 4);
        // Keyframes swing the box right, left and right again over 1000 ms, played only after the
        // first stage.
        ObjectAnimator boxRotate = ObjectAnimator.ofFloat(getBinding().boxImage, "rotation", 0, 30, 0, -30, 0, 30, 0);
        boxRotate.setDuration(1000);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(coverRotate, coverScaleY, coverScaleX, handRotate, handScaleY, handScaleX, boxScaleX, boxScaleY);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getBinding().coverImage.setVisibility(View.INVISIBLE);
                getBinding().handImage.setVisibility(View.INVISIBLE);
            }
        });
        // Applies to every animator in the first stage, so with the 1000 ms wobble after it the
        // draw takes about 2000 ms.
        set.setDuration(1000);
        set.setInterpolator(new AccelerateInterpolator());

        AnimatorSet finalSet = new AnimatorSet();
        finalSet.play(boxRotate).after(set);
        finalSet.start();

        // Attached after start, yet still notified, since the set runs on later animation frames.
        finalSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationDone = true;
                showResult();
            }
        });
    }

    private List<PointF> pointFList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs are horizontal and vertical bias values passed to addBox.
        pointFList.add(new PointF(0.1f, 0.5f));
        pointFList.add(new PointF(0.25f, 0.3125f));
        pointFList.add(new PointF(0.5f, 0.4375f));
        pointFList.add(new PointF(0.8f, 0.3750f));
        pointFList.add(new PointF(1f, 0.5625f));

        disposables = new CompositeDisposable();

        for (int i = 0; i < pointFList.size(); i++) {
            PointF pointF = pointFList.get(i);
            addBox(pointF.x, pointF.y, 0.25f, 0.25f);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending coin request so its callbacks do not touch the views of a destroyed
        // activity.
        disposables.dispose();
        super.onDestroy();

    }

    public static void start(Context context, int puzzleId) {
        Intent intent = new Intent(context, PrizeDrawActivity.class);
        intent.putExtra("puzzleId", puzzleId);
        context.startActivity(intent);
    }

    // HorizontalRatio 0 ~ 1 左到右
    // VerticalRatio 0 ~ 1 顶部到底部
    // 0.5 中间
    private void addBox(float HorizontalRatio, float VerticalRatio, float sizeWidth, float sizeHeight) {
        Point point = StatusBarHelper.getScreenSize(this);
        // The size given here is replaced just below.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int) sizeWidth * point.x, (int) sizeHeight * point.y);
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

        layoutParams.width = (int) (point.x * sizeWidth);
        // Height is also taken from the screen width, so boxes are square: on a 1080 px wide
        // screen both sides are 270 px.
        layoutParams.height = (int) (point.x * sizeWidth);

        // With all four sides tied to the parent, a bias splits the free space: on that screen 810
        // px remain across, so horizontal bias 0.25 puts the left edge near 202 px.
        layoutParams.verticalBias = VerticalRatio;
        layoutParams.horizontalBias = HorizontalRatio;

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.drawable.ic_prize_draw_box);
        imageView.setOnClickListener(this::onBoxClicked);
        // Inserting at index 1 keeps the root's first child beneath every box, while children
        // already placed after it stay drawn above them.
        getBinding().rootLayout.addView(imageView, 1, layoutParams);
    }

    private void onBoxClicked(View view) {
        if (animating) {
            return;
        }
        animating = true;

        selectedView = view;
        // Saved so showResult can put the box back after a failed request.
        startX = view.getX();
        startY = view.getY();

        Point point = StatusBarHelper.getScreenSize(this);
        // The targets centre the box: X uses the screen width, e.g. 1080 / 2 - 270 / 2 = 405,
        // while Y uses the root layout's measured height instead of the screen height.
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "X", view.getX(), point.x / 2 - view.getWidth() / 2);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "Y", view.getY(), getBinding().rootLayout.getMeasuredHeight() / 2 - view.getHeight() / 2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The draw animation and the request start together; the tapped box is hidden
                // while boxImage plays the draw, and taps are accepted again from here.
                playBoxAnimation();
                requestPrize();
                getBinding().resultLayout.setVisibility(View.VISIBLE);
                selectedView.setVisibility(View.GONE);
                animating = false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_puzzle_prize_draw;
    }
}
