/*
 * Lists one quiz question as a head row, one row per answer option and a closing footer row. The
 * head shows the word, its explanation or only the speaker, depending on the mode, and can play
 * the word's audio. Option rows forward their clicks to a listener with the adapter position,
 * which is one more than the option's index. Once setClickable(false) is called, options are
 * disabled and recolored: the chosen wrong option turns red and the correct answer takes the
 * accent color.
 */
package com.welrinix.vanthinkstudent.modulers.subject.wordquiz;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;

import java.util.List;

/**
 * desc: 看词辩义 游戏 习题Adapter
 */
public class WordQuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type ids; getItemViewType maps position 0 to the head, the option
     * positions to the middle and every other position to the footer.
     */
    private final int TYPE_HEAD = 1;
    private final int TYPE_MIDDLE = 2;
    public final int TYPE_FOOTER = 3;

    private List<WordQuizItem> items;
    private OnItemClickListener clickListener;

    private LayoutInflater inflater;
    private boolean clickable = true; //点击事件是否有效

    private WordBean word; //单词bean
    /**
     * Mode 1 shows the word and compares options against the explanation. Mode 2 shows the
     * explanation. Mode 3 hides the text and shows the layout instead. Modes 2 and 3 compare
     * options against the word.
     */
    private int mode; //看词选义  看义选词  看音选词

    public WordQuizAdapter(Context context, List<WordQuizItem> items, WordBean word, int mode) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.word = word;
        this.mode = mode;
    }

    /**
     * Rebinds every row so the new enabled state and colors appear at once.
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    /**
     * 点击选项后事件
     */
    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Any type other than head or middle is inflated as the footer.
        return viewType == TYPE_HEAD ? new HeadHolder(inflater.inflate(R.layout.fragment_word_quiz_head_item, parent, false))
                : viewType == TYPE_MIDDLE ? new WQHolder(inflater.inflate(R.layout.fragment_word_quiz_middle_item, parent, false))
                : new FooterHolder(inflater.inflate(R.layout.game_fragment_falling_clouds_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Context context = holder.itemView.getContext();
        if (holder instanceof HeadHolder) {
            final HeadHolder headHolder = (HeadHolder) holder;

            if (mode == 3) {
                headHolder.tvHead.setVisibility(View.GONE);
                headHolder.layout.setVisibility(View.VISIBLE);
            } else {
                headHolder.tvHead.setVisibility(View.VISIBLE);
                headHolder.layout.setVisibility(View.GONE);
            }
            // Mode 3 sets no head text, since the text view is hidden.
            if (mode == 1) {
                headHolder.tvHead.setText(word.word);
                headHolder.tvHead.setTypeface(Typeface.DEFAULT_BOLD);
            } else if (mode == 2) {
                headHolder.tvHead.setText(word.explain);
            }

            headHolder.ivSpeak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The icon's background must be an AnimationDrawable. It runs while the audio
                    // plays, and on completion or error it is stopped and reset to its first
                    // frame.
                    AudioPlayer.getInstance().play(word.audio, new AudioPlayerListener() {
                        @Override
                        public void onStart(String s) {
                            ((AnimationDrawable) view.getBackground()).start();
                        }

                        @Override
                        public void onComplete(String s) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                        }

                        @Override
                        public void onError(String s) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                        }
                    });
                }
            });
            headHolder.rlHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only in mode 3 does tapping the whole head play the audio, by passing the
                    // tap on to the speaker icon.
                    if (mode == 3)
                        headHolder.ivSpeak.performClick();
                }
            });

        } else if (holder instanceof WQHolder) {
            // Position 0 is the head, so option rows map to items shifted by one; for example,
            // position 1 shows items[0].
            WordQuizItem item = items.get(position - 1);
            WQHolder mHolder = (WQHolder) holder;
            mHolder.tvMiddle.setText(item.text);
            mHolder.tvMiddle.setEnabled(clickable);

            // Colors are set only after answering. The correct-answer check runs last, so a chosen
            // correct option ends up in the accent color, not red.
            if (!clickable) {
                //已选择的选项标红
                if (item.error)
                    mHolder.tvMiddle.setTextColor(ContextCompat.getColor(context, R.color.game_text_error));
                //若选项为正确答案
                if (TextUtils.equals(mode == 1 ? word.explain : word.word, item.text))
                    mHolder.tvMiddle.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            }

            // The raw adapter position is passed on, so the listener must subtract one to reach
            // its item.
            mHolder.tvMiddle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //将点击事件暴露出去
                    if (clickListener != null)
                        clickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds the head and footer rows; for example, 4 options give 6 rows.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 items, position 0 is the head, 1 to 4 are options and 5 is the footer.
        return position == 0 ? TYPE_HEAD : (position > 0 && position <= items.size()) ? TYPE_MIDDLE : TYPE_FOOTER;
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.iv_speak)
        ImageView ivSpeak;
        @BindView(R.id.ll_layout)
        LinearLayout layout;

        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    class WQHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_middle)
        TextView tvMiddle;

        public WQHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
