/*
 * Draws each word row with a speaker button, the word and its fluency progress, and a tap on the
 * row opens AllWordActivity at that row's position. Playback goes through the AudioPlayer
 * singleton. Its start, stop and complete callbacks call setPlaying, which maps the audio back to
 * a row through PositionResolver and redraws the whole list. All rows share selectedPosition and
 * playing, so at most one row animates at a time.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.myword;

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
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivity;
import com.welrinix.lib.core.widget.RoundProgress;

import me.drakeet.multitype.ItemViewBinder;

public class MyWordBinder extends ItemViewBinder<MyWordBean, MyWordBinder.Holder> {

    private AudioPlayerListener audioListener;
    /**
     * A value of -1 with playing false means no row is animating. The field keeps the last
     * resolved position even after playback ends.
     */
    private int selectedPosition = -1;
    private boolean playing = false;

    private PositionResolver positionResolver;

    public interface PositionResolver {
        int resolvePosition(String audio);
    }

    /**
     * For example, when the audio for row 3 starts, selectedPosition becomes 3 and playing becomes
     * true. On completion it stays 3 with playing false, and the full refresh resets that row's
     * icon.
     */
    private void setPlaying(String audio, boolean playing) {
        selectedPosition = positionResolver.resolvePosition(audio);
        this.playing = playing;
        getAdapter().notifyDataSetChanged();
    }

    private int bookType;

    public MyWordBinder(PositionResolver positionResolver, int bookType) {
        this.bookType = bookType;
        this.positionResolver = positionResolver;
        // A single listener serves every row, so the url it reports, not the holder that was
        // tapped, decides which row is marked.
        this.audioListener = new AudioPlayerListener() {
            @Override
            public void onStop(String url) {
                setPlaying(url, false);
            }

            @Override
            public void onStart(String url) {
                setPlaying(url, true);
            }

            @Override
            public void onComplete(String url) {
                setPlaying(url, false);
            }
        };
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_my_word, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final Holder holder, @NonNull final MyWordBean item) {
        holder.audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the tapped audio differs from the current one, so tapping the
                // word that is already playing does nothing. Otherwise the old audio is stopped
                // before the new one starts.
                if (!TextUtils.equals(AudioPlayer.getInstance().getCurrentAudio(), item.audio)) {
                    AudioPlayer.getInstance().stop();
                    AudioPlayer.getInstance().play(item.audio, audioListener);
                }
            }
        });

        // The holder's adapter position is compared at bind time.
        if (selectedPosition == holder.getAdapterPosition() && playing) {
            Drawable background = holder.audio.getBackground();
            if (background instanceof AnimationDrawable) {
                ((AnimationDrawable) background).start();
            }
        } else {
            // Clearing to 0 first forces the drawable to be reloaded, because
            // setBackgroundResource ignores a call with the id already set. A previously running
            // animation is dropped and the icon returns to its first frame.
            holder.audio.setBackgroundResource(0);
            holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
        }
        holder.word.setText(item.word);
        holder.progress.setProgress(item.fluencyLevel, item.maxFluencyLevel);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than bind time, so it follows later
                // moves of the row.
                AllWordActivity.start(view.getContext(), bookType, holder.getAdapterPosition());
            }
        });
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_speak)
        ImageView audio;
        @BindView(R.id.word)
        TextView word;
        @BindView(R.id.progress)
        RoundProgress progress;

        @BindColor(R.color.colorAccent)
        int colorAccent;

        /**
         * ButterKnife fills the annotated views and the colour from itemView.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
