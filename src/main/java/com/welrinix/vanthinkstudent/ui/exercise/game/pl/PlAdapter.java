/*
 * Shows each option of a PlExerciseBean as a row with a sentence and a speaker icon, and passes
 * row taps to a listener by position. Every bind reads the shared exercise state. isFirst disables
 * the rows and shows a grey static icon. currentAudioIndex, combined with the AudioPlayer
 * singleton's playing flag, picks the one row that animates and gets the playing colour.
 * setShowExplain adds each option's explanation under its sentence and rebinds all rows.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.PlExerciseBean;
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer;
import com.welrinix.vanthinkstudent.utils.DrawableUtils;

import java.util.List;

public class PlAdapter extends RecyclerView.Adapter<PlAdapter.Holder> {

    /**
     * Same list object as exercise.option, read by position in every bind; a null list gives zero
     * rows.
     */
    private List<PlExerciseBean.OptionBean> options;
    private PlExerciseBean exercise;

    /**
     * When true, each row shows the sentence followed by the explanation on a new line.
     */
    private boolean showExplain = false;
    private OnItemClickListener listener;

    PlAdapter(PlExerciseBean exercise, OnItemClickListener listener) {
        this.listener = listener;
        this.exercise = exercise;
        this.options = exercise.option;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pl_audio, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final PlExerciseBean.OptionBean bean = options.get(position);
        // isFirst is read only at bind time, so rows become tappable and animated only after the
        // adapter is rebound.
        holder.itemView.setEnabled(!exercise.isFirst);
        holder.audio.setBackground(exercise.isFirst
                ? DrawableUtils.tintDrawable(holder.playVoice, ColorStateList.valueOf(holder.notPlayColor))
                : holder.animPlayVoice);

        // Only the row at currentAudioIndex animates, and only while the player is playing.
        // Example: index 2 with the player stopped gives no animated row.
        boolean animate = position == exercise.currentAudioIndex
                && AudioPlayer.getInstance().isPlaying();

        animateAudio(holder.audio, animate);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // With a null listener the tap is dropped.
                    listener.onItemClick(position);
                }
            }
        });

        String sentence = bean.sentence;
        // Example: sentence "Hi" and explain "Greeting" with explanations on give "Hi\nGreeting".
        // A null sentence skips this step.
        if (showExplain && sentence != null) {
            sentence = sentence.concat("\n").concat(bean.explain);
        }

        // A null or empty sentence falls back to showing the explanation alone.
        holder.sentence.setText(TextUtils.isEmpty(sentence) ? bean.explain : sentence);
        // The playing colour wins over the played and not-played colours.
        if (animate) {
            holder.sentence.setTextColor(holder.playingColor);
        } else {
            holder.sentence.setTextColor(bean.isPlayed ? holder.playedColor : holder.notPlayColor);
        }
    }

    /**
     * Does nothing unless the icon's background is an AnimationDrawable.
     */
    private void animateAudio(ImageView imageView, boolean animate) {
        if (imageView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) imageView.getBackground();

            if (animate) {
                drawable.start();
            } else {
                drawable.stop();
                // Resetting to frame 0 keeps a stopped icon from freezing on a middle frame.
                drawable.selectDrawable(0);
            }
        }
    }

    public void setShowExplain(boolean showExplain) {
        this.showExplain = showExplain;
        // Rebinds every row so the new text shows at once.
        notifyDataSetChanged();
    }

    /**
     * The fragment passes its presenter in as this listener.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * ButterKnife fills these fields in the constructor, so the colours and drawables are resolved
     * once per holder.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.sentence)
        TextView sentence;
        @BindView(R.id.audio)
        ImageView audio;

        @BindColor(R.color.colorAccent)
        int playingColor;
        @BindColor(R.color.game_text_main)
        int playedColor;
        @BindColor(R.color.game_text_grey)
        int notPlayColor;
        @BindDrawable(R.drawable.anim_play_voice)
        Drawable animPlayVoice;
        @BindDrawable(R.drawable.horn_white_3)
        Drawable playVoice;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
