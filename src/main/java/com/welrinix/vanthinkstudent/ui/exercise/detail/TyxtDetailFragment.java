/*
 * Shows the result of a picture-choice listening exercise. It reads the exercise JSON from the
 * fragment arguments and flattens it into a grid. Each question becomes a full-width text header,
 * followed by its options two per row, each marked right or wrong. A play button and seek bar
 * drive the shared AudioPlayer over the exercise audio. The duration field and the play button's
 * selected state are shared between the click handler, the seek listener and the playback
 * callback, and they keep the controls in step with the player.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.TyxtExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.TyxtItemResultBean;
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer;
import com.welrinix.vanthinkstudent.library.manager.PlayerListenerAdapter;
import com.welrinix.vanthinkstudent.widget.RatioImageView;
import com.welrinix.lib.game.widget.RoundCornerImageView;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TyxtDetailFragment extends BaseBindingFragment {

    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;

    /**
     * Parsed in onViewCreated. The play button and the seek bar both read its audio, so neither
     * works before that parse.
     */
    private TyxtExerciseBean exercise;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tyxt_detail;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        AudioPlayer.getInstance().handleError();
        mIvPlay.setSelected(false);
    }

    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // The button's selected state stands for "playing". It is set by the callback's
                // onStart and cleared on completion, error, pause and invisibility.
                if (mIvPlay.isSelected()) {
                    mIvPlay.setSelected(false);
                    AudioPlayer.getInstance().handleError();
                } else {
                    // A bar sitting at the end restarts playback from the beginning
                    int progress = 0;
                    if (mSeekBar.getProgress() != duration) {
                        progress = mSeekBar.getProgress();
                    }
                    AudioPlayer.getInstance().play(exercise.audio, playCallback, progress);
                }
                break;
            default:
                break;
        }
    }

    /**
     * One callback instance is reused for every play call, including restarts from the seek bar.
     */
    private PlaybackCallback playCallback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing is parsed and no list, seek bar range or callback is set up.
        if (getArguments() == null) {
            return;
        }

        exercise = new Gson().fromJson(getArguments().getString("data"), TyxtExerciseBean.class);

        // Builds a mixed list. Each question adds one numbered String, then one result bean per
        // option. Two questions with three and two options give seven items: "1.q", o, o, o,
        // "2.q", o, o.
        final List<Object> items = new ArrayList<>();
        for (int i = 0; i < exercise.exercises.size(); i++) {
            OptionExerciseBean bean = exercise.exercises.get(i);
            items.add(i + 1 + "." + bean.question);
            for (int j = 0; j < bean.optionList.size(); j++) {
                String optionText = bean.optionList.get(j);
                // Each bean carries the option text, whether j is the answer index, whether the
                // option text equals the student's saved choice, and the question index i.
                items.add(new TyxtItemResultBean(optionText, bean.answerIndex == j, TextUtils.equals(optionText, bean.mine), i));
            }
        }

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(String.class, new QuestionViewBinder());
        adapter.register(TyxtItemResultBean.class, new OptionViewBinder());
        adapter.setItems(items);

        // With two columns, a header String spans both and each option takes one. Three options
        // therefore fill one full row and half of the next.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position) instanceof String ? 2 : 1;
            }
        });

        mRv.setLayoutManager(gridLayoutManager);
        mRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        playCallback = new PlaybackCallback();
        // The exercise gives its duration in seconds, and the bar works in milliseconds. For
        // example, 30 becomes 30000. The player's onProgress later replaces this value with the
        // duration it reports.
        duration = exercise.duration * 1000;
        mSeekBar.setMax(duration);
        mTvProgress.setText(formatTime(0) + "/" + formatTime(duration));

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user matter; progress set by the callback is ignored here.
                // While audio plays, the same handleError call used for pausing comes before a
                // fresh play from the dragged position. While stopped, only the time label moves.
                if (fromUser) {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().handleError();
                        AudioPlayer.getInstance().play(exercise.audio, playCallback, progress);
                    } else {
                        mTvProgress.setText(formatTime(progress) + "/" + formatTime(
                                duration));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Millisecond length shared by the seek bar max, the time label and the click check for a
     * finished bar.
     */
    private int duration;


    /**
     * Renders the String items produced in onViewCreated as question headers.
     */
    class QuestionViewBinder extends ItemViewBinder<String, QuestionViewBinder.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.text)
            TextView text;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                @NonNull ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.item_tyxt_question, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
            holder.text.setText(item);
        }
    }

    /**
     * Renders each option bean as an image loaded from its imgUrl, with a result icon on top.
     */
    class OptionViewBinder extends ItemViewBinder<TyxtItemResultBean, OptionViewBinder.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            RoundCornerImageView mImg;
            @BindView(R.id.result)
            RatioImageView mResult;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                @NonNull ViewGroup parent) {
            return new ViewHolder(
                    inflater.inflate(R.layout.item_tyxt_img_report, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder,
                @NonNull TyxtItemResultBean item) {
            Glide.with(holder.mImg.getContext()).load(item.imgUrl).into(holder.mImg);
            // The right icon wins over the error icon. A chosen correct option shows right, a
            // chosen wrong one shows error, and any other option shows no icon.
            if (item.isRight) {
                holder.mResult.setImageResource(R.drawable.ic_tyxt_right);
            } else if (item.isCheck) {
                holder.mResult.setImageResource(R.drawable.ic_tyxt_error);
            } else {
                holder.mResult.setImageDrawable(null);
            }
            // Joins the url, question number and correctness with " ## ", for example "u ## 0 ##
            // true".
            holder.mImg.setContentDescription(item.imgUrl + " ## " + item.num + " ## " + item.isRight);
            // The selected state marks the option the student picked, whether or not it was right.
            holder.mImg.setSelected(item.isCheck);
        }
    }

    /**
     * Takes milliseconds and gives mm:ss, dropping whole hours. For example, 125000 gives 125 s,
     * which is "02:05". 3725000 also gives "02:05", because the hour is removed by % 3600.
     */
    public String formatTime(int time) {
        long min = ((time / 1000) % 3600) / 60;
        long sec = (time / 1000) % 60 % 60;
        return String.format("%02d", min) + ":" + String.format("%02d", sec);
    }

    /**
     * Mirrors player events onto the button, the bar and the label.
     */
    private class PlaybackCallback extends PlayerListenerAdapter {

        @Override
        public void onProgress(int progress, int duration) {
            super.onProgress(progress, duration);
            // Replaces the estimated duration with the one the player reports, so the bar max and
            // the end-of-bar check in onClick use the real length.
            TyxtDetailFragment.this.duration = duration;
            mSeekBar.setMax(duration);
            mSeekBar.setProgress(progress);
            mTvProgress.setText(
                    formatTime(progress) + "/" + formatTime(duration));
        }

        @Override
        public void onCompletion(String path) {
            super.onCompletion(path);
            // On completion the bar returns to 0, so the next tap on play starts from the
            // beginning.
            mSeekBar.setProgress(0);
            mIvPlay.setSelected(false);
            mTvProgress.setText(formatTime(0) + "/" + formatTime(
                    duration));

        }

        @Override
        public void onStart(String path) {
            super.onStart(path);
            mIvPlay.setSelected(true);
        }

        @Override
        public void onError(String path) {
            super.onError(path);
            mIvPlay.setSelected(false);
        }
    }
}
