/*
 * Binds each sentence exercise in the report list to a row showing the sentence, its explanation,
 * a star toggle and a voice button. Toggling the star flips the bean's info.isStar and posts a
 * HomeworkChangedEvent on the shared bus, which the report fragment uses to recount stars. The
 * voice button plays the exercise's audio through the AudioPlayer singleton and animates the icon
 * while it plays.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import android.graphics.drawable.AnimationDrawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardSentenceExerciseBean;
import com.welrinix.vanthinkstudent.event.HomeworkChangedEvent;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.rx.EventBus;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 短句
 */
public class FlashcardSentenceBinder extends ItemViewBinder<FlashcardSentenceExerciseBean, FlashcardSentenceBinder.SentenceHolder> {

    /**
     * Bus used to tell the report fragment that a star changed.
     */
    private EventBus eventDispatcher;

    public FlashcardSentenceBinder(EventBus eventBus) {
        eventDispatcher = eventBus;
    }

    @NonNull
    @Override
    public FlashcardSentenceBinder.SentenceHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new SentenceHolder(inflater.inflate(R.layout.game_fc_sentence_report_item, parent, false));
    }

    /**
     * Listeners are set again on every bind, so a recycled holder always acts on the exercise it
     * currently shows.
     */
    @Override
    public void onBindViewHolder(@NonNull SentenceHolder holder, @NonNull FlashcardSentenceExerciseBean exercise) {
        holder.mWord.setText(exercise.sentence);
        holder.mExplain.setText(exercise.explain);
        holder.mStar.setSelected(exercise.info.isStar);
        holder.mStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored on the bean rather than the view, so the state survives
                // recycling and is seen on the next bind.
                exercise.info.isStar = !exercise.info.isStar;
                v.setSelected(exercise.info.isStar);
                eventDispatcher.post(new HomeworkChangedEvent());
            }
        });

        holder.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callbacks drive the icon's frame animation from the player's start, stop and
                // complete events.
                AudioPlayer.getInstance()
                    .play(exercise.audio, new AudioPlayerListener() {

                        @Override
                        public void onStart(String localPath) {
                            // The icon's background must be an AnimationDrawable, otherwise this
                            // cast throws.
                            AnimationDrawable animation = (AnimationDrawable) holder.ivVoice.getBackground();
                            animation.start();
                        }

                        @Override
                        public void onStop(String localPath) {
                            AnimationDrawable animation = (AnimationDrawable) holder.ivVoice.getBackground();
                            animation.stop();
                            // Going back to frame 0 leaves the icon in its idle state instead of
                            // stopping partway through the animation.
                            animation.selectDrawable(0);
                        }

                        @Override
                        public void onComplete(String localPath) {
                            AnimationDrawable animation = (AnimationDrawable) holder.ivVoice.getBackground();
                            animation.stop();
                            animation.selectDrawable(0);
                        }
                    });
            }
        });
    }

    /**
     * ButterKnife.bind fills these fields through the generated SentenceHolder binding.
     */
    class SentenceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_word)
        TextView mWord;
        @BindView(R.id.tv_explain)
        TextView mExplain;
        @BindView(R.id.iv_select)
        ImageView mStar;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;

        public SentenceHolder(View contentView) {
            super(contentView);
            ButterKnife.bind(this, contentView);
        }
    }
}
