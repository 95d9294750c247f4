/*
 * Shows the daily listening dashboard: a cover image, total listening time, game type, an optional
 * uploader, level, history and rank entries with icons loaded from URLs, and a pass count. Each
 * onResume asks the rank repository for fresh listening info, and onNext fills every view. The
 * subscription is kept in a CompositeDisposable that is created in onCreate and disposed in
 * onDestroy. The three entries open their own screens, and the start button launches the game
 * library's listening screen.
 */
package com.welrinix.vanthinkstudent.ui.listening;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.base.LoadView;
import com.welrinix.vanthinkstudent.bean.listening.ListeningInfoBean;
import com.welrinix.vanthinkstudent.repository.RankRepository;
import com.welrinix.vanthinkstudent.rx.HttpObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DailyListeningActivity extends BaseActivity implements LoadView {

    @BindView(R.id.cover)
    ImageView mCover;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.game_type)
    TextView gameType;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.rank)
    TextView rank;
    @BindView(R.id.pass_count)
    TextView passCount;
    /**
     * Must be injected before onResume runs, because onResume calls it directly.
     */
    @Inject
    RankRepository listeningRepository;

    private CompositeDisposable disposables;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onResume, which follows onCreate, adds subscriptions to it.
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops any info request still in flight from reaching onNext and touching views
        // after the activity is gone.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from the level, history or rank screens shows
        // updated values. Each new subscription joins the same composite.
        listeningRepository.getListeningInfo()
                .subscribe(new HttpObserver<ListeningInfoBean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ListeningInfoBean result) {
                        DrawableTypeRequest<String> drawableTypeRequest = Glide.with(DailyListeningActivity.this).load(result.mobileImg);
                        drawableTypeRequest.placeholder(R.drawable.ic_listen_background);
                        drawableTypeRequest.centerCrop();
                        drawableTypeRequest.into(mCover);
                        // Icons load asynchronously and arrive as top compound drawables, so the
                        // text can appear before its icon.
                        loadIcon(level, result.levelImg);
                        loadIcon(history, result.historyImg);
                        loadIcon(rank, result.rankImg);
                        level.setText(result.levelText);
                        history.setText(result.historyText);
                        rank.setText(result.rankText);
                        SpannableStringBuilder ssb = new SpannableStringBuilder(String.valueOf(result.totalTime));
                        ssb.append(" 分钟");
                        // The suffix is a space plus two characters, so length minus 3 marks where
                        // it starts. For example, totalTime 25 gives a five-character string, and
                        // the span from 2 to 5 draws the unit at half size while the number keeps
                        // full size.
                        ssb.setSpan(new RelativeSizeSpan(.5f), ssb.length() - 3, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        time.setText(ssb);
                        gameType.setText(result.gameType);
                        // A null or empty author hides the line and clears its text, so a bare
                        // prefix is never shown.
                        author.setVisibility(TextUtils.isEmpty(result.author) ? View.GONE : View.VISIBLE);
                        author.setText(TextUtils.isEmpty(result.author) ? "" : "上传者:".concat(result.author));
                        ssb = new SpannableStringBuilder("已过关 ".concat(String.valueOf(result.passCount)).concat(" 题"));
                        // The prefix is three characters plus a space, so the count starts at
                        // index 4. For example, passCount 12 gives a span from 4 to 6 that
                        // enlarges the number 1.5 times and colours it yellow.
                        ssb.setSpan(new RelativeSizeSpan(1.5f), 4, 4 + String.valueOf(result.passCount).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DailyListeningActivity.this, R.color.material_yellow_500)), 4, 4 + String.valueOf(result.passCount).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        passCount.setText(ssb);
                    }
                });
    }


    @OnClick({R.id.level, R.id.history, R.id.rank, R.id.start})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The start button opens the game library's activity
        // of the same simple name without test bank or record arguments.
        switch (view.getId()) {
            case R.id.level:
                LevelActivity.start(this);
                break;
            case R.id.history:
                HistoryActivity.start(this);
                break;
            case R.id.rank:
                RankActivity.start(this);
                break;
            case R.id.start:
                com.welrinix.lib.game.ui.listening.DailyListeningActivity.start(this);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_listening;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DailyListeningActivity.class));
    }

    /**
     * Loads the image into a SimpleTarget rather than a view, then sets it as the text view's top
     * drawable at its intrinsic size and leaves the other sides empty.
     */
    private void loadIcon(TextView textView, String url) {
        Glide.with(this)
                .load(url)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null);
                    }
                });
    }
}
