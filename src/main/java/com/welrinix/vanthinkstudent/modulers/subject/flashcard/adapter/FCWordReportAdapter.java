/*
 * Shows words with their explanations as rows that can be starred and played aloud. As in the
 * sentence report, star state lives in a starIds list owned by the caller, which this adapter
 * changes in place and then reports through the optional listener. Tapping the voice row asks the
 * shared AudioPlayer to play the word's audio. The player's callbacks then start the voice icon's
 * frame animation and stop it again.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;

import java.util.List;

public class FCWordReportAdapter extends RecyclerView.Adapter {

    private List<WordBean> mWords;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    /**
     * Ids of starred words. The list is shared with the caller and changed by the star taps.
     */
    private List<Integer> mStarIds;

    public FCWordReportAdapter(Context context, List<WordBean> words, List<Integer> starIds) {
        mContext = context;
        mWords = words;
        mStarIds = starIds;
        mInflater = LayoutInflater.from(context);
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWordHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindWordHolder((WordHolder) holder, position);
    }

    public WordHolder createWordHolder(ViewGroup parent, int viewType) {
        return new WordHolder(mInflater.inflate(R.layout.game_fc_word_report_item, parent, false));
    }

    public void bindWordHolder(final WordHolder holder, final int position) {
        final WordBean bean = mWords.get(position);
        // The word text is limited to a third of the display width so long words leave room for
        // the rest of the row. On a 1080-pixel-wide screen, 1080 * 1 / 3 gives 360 px.
        WindowManager wm = (WindowManager) holder.itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        holder.mWord.setMaxWidth(width * 1 / 3);
        holder.mWord.setText(bean.word);
        holder.mExplain.setText(bean.explain);
        holder.mStar.setSelected(mStarIds.contains(bean.id));
        holder.mStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing at index k, found through indexOf, avoids remove(Object) on a
                // List<Integer>. Tapping id 4 turns [4, 9] into [9]; tapping id 2 turns it into
                // [4, 9, 2].
                int k = mStarIds.indexOf(mWords.get(position).id);
                if (k != -1) {
                    mStarIds.remove(k);
                    v.setSelected(false);
                } else {
                    mStarIds.add(mWords.get(position).id);
                    v.setSelected(true);
                }

                if (mListener != null) {
                    mListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.llVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays bean.audio, the audio of the word captured when the row was bound.
                AudioPlayer.getInstance().play(bean.audio, new AudioPlayerListener() {
                    @Override
                    public void onStart(String url) {
                        // The voice icon's background must be an AnimationDrawable, or this cast
                        // throws when playback starts.
                        AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivVoice.getBackground();
                        animationDrawable.start();
                    }

                    @Override
                    public void onComplete(String url) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivVoice.getBackground();
                        animationDrawable.stop();
                        // Selecting frame 0 after stopping puts the icon back on its first frame.
                        // The error path does the same, so a failed playback doesn't leave the
                        // icon stuck mid-animation.
                        animationDrawable.selectDrawable(0);
                    }

                    @Override
                    public void onError(String url) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivVoice.getBackground();
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mWords.size();
    }

    class WordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_word)
        TextView mWord;
        @BindView(R.id.tv_explain)
        TextView mExplain;
        @BindView(R.id.iv_select)
        ImageView mStar;
        @BindView(R.id.ll_voice)
        LinearLayout llVoice;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;

        public WordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
