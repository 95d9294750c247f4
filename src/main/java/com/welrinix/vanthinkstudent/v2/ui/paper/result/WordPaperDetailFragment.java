/*
 * Lists a paper's word items. Each row shows the explanation, the word, a correctness mark and a
 * speaker icon that plays the word's audio through the shared AudioPlayer. The word list arrives
 * as JSON in the arguments and is parsed in onViewCreated. The adapter keeps a list of audio URLs
 * in the same order as the words. Its player listener maps a URL back to a row and sends a 1 or 0
 * payload, which bindPayloads uses to start or stop only that row's animation. Playback is stopped
 * in onStop.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.result;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;

import java.util.ArrayList;
import java.util.List;

public class WordPaperDetailFragment extends BaseAppFragment2 {

    @BindView(R.id.rv)
    RecyclerView mRv;


    @BindColor(R.color.game_text_error)
    int mColorError;


    public static WordPaperDetailFragment newInstance(List<WordBean> wordBeans) {
        WordPaperDetailFragment fragment = new WordPaperDetailFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString("wordBeans", gson.toJson(wordBeans));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_word_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Gson gson = new Gson();
        // The "wordBeans" key must match newInstance. The TypeToken keeps the element type so Gson
        // builds WordBean objects.
        List<WordBean> wordBeans = gson.fromJson(getArguments().getString("wordBeans"), new TypeToken<List<WordBean>>() {
        }.getType());
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(getActivity()));
        mRv.setAdapter(new WordAdapter(wordBeans));
    }

    @Override
    public void onStop() { //退出的时候停止播放
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    class WordAdapter extends RecyclerView.Adapter<WordAdapter.Holder> {
        /**
         * Holds one entry per word, in row order, so an index here is a row position. indexOf
         * returns the first match, so words sharing a URL all map to the first such row.
         */
        private List<String> audioUrls = new ArrayList<>();
        private AudioPlayerListener audioListener;

        private List<WordBean> words;

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
            bindPayloads(holder, position, payloads);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        /**
         * The URL list is filled once, from the words given here.
         */
        WordAdapter(List<WordBean> words) {
            this.words = words;
            for (WordBean word : this.words) {
                audioUrls.add(word.audio);
            }
            // One listener is shared by every row's click, so callbacks find their row by URL.
            // Payload 1 means playing and 0 means stopped; an error is shown as stopped.
            audioListener = new AudioPlayerListener() {
                @Override
                public void onPlayStart(String url) {
                    notifyItemChanged(audioUrls.indexOf(url), 1);
                }

                @Override
                public void onPlayStop(String url) {
                    notifyItemChanged(audioUrls.indexOf(url), 0);
                }

                @Override
                public void onPlayError(String url) {
                    notifyItemChanged(audioUrls.indexOf(url), 0);
                }
            };
        }

        public Holder createHolder(ViewGroup parent, int viewType) {
            return new WordAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_word_detail_item, parent, false));
        }

        public void bindHolder(final Holder holder, final int position) {
            // The row index comes from the holder's adapter position rather than the position
            // argument.
            final int index = holder.getAdapterPosition();
            final WordBean bean = words.get(index);
            holder.hint.setText(bean.explain);
            String word = bean.word;
            holder.correct.setText(word);
            if (bean.result != null) {
                holder.mine.setSelected(bean.result.isCorrect());
            } else {
                holder.mine.setSelected(false);
            }

            //动画
            holder.audio.setBackgroundResource(0);
            // View.setBackgroundResource returns early when given the resource id it already has.
            // Setting 0 first makes this call load a new drawable, so a recycled row does not
            // carry another word's running animation.
            holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
            if (!TextUtils.isEmpty(bean.audio)) {
                // A row whose word is already playing restarts its animation when bound again, for
                // example after scrolling back into view. Rows without audio keep the icon still.
                animateAudio(holder.audio, TextUtils.equals(AudioPlayer.getInstance().getPlayingUrl(), bean.audio));
            }
            holder.audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already playing does nothing; any other row starts
                    // its own URL with the shared listener.
                    if (!TextUtils.equals(AudioPlayer.getInstance().getPlayingUrl(), bean.audio)) {
                        AudioPlayer.getInstance().play(bean.audio, audioListener);
                    }
                }
            });
        }

        /**
         * An empty payload list means a full rebind. Otherwise only the latest payload is read, as
         * the 1/0 play state sent by the player listener.
         */
        public void bindPayloads(WordAdapter.Holder holder, int position, List<Object> payloads) {
            if (payloads.isEmpty()) {
                bindHolder(holder, position);
            } else {
                holder.audio.setBackgroundResource(0);
                // Same reset as in bindHolder, so the animation state is rebuilt from a fresh
                // drawable.
                holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
                // Payloads hold Integer values, unboxed by the cast. For example, payloads [1, 0]
                // from a start and then a stop before the row redraws give playState 0, so the
                // icon is shown still.
                int playState = (int) payloads.get(payloads.size() - 1);
                animateAudio(holder.audio, playState == 1);
            }
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows.
            return words == null ? 0 : words.size();
        }

        private void animateAudio(ImageView imageView, boolean shouldPlay) {
            // If the background is not an AnimationDrawable, the call has no effect.
            if (imageView.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
                if (shouldPlay) {
                    animationDrawable.start();
                } else {
                    animationDrawable.stop();
                    // 显示第1帧
                    animationDrawable.selectDrawable(0);
                }
            }
        }

        /**
         * ButterKnife.bind in the constructor fills all four views through the matching
         * Holder_ViewBinding class.
         */
        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_hint)
            TextView hint;

            @BindView(R.id.tv_answer)
            TextView correct;

            @BindView(R.id.iv_mine)
            ImageView mine;

            @BindView(R.id.iv_speak)
            ImageView audio;

            Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


        }
    }
}
