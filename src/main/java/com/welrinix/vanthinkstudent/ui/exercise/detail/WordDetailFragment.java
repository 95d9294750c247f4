/*
 * Shows a word exercise result as a vertical list. The fragment parses the "wordBeans" JSON
 * argument into WordItems and hands them to WordAdapter. The adapter plays a row's audio through
 * the shared AudioPlayer. Player events reach rows through partial rebinds that carry a payload,
 * and these only start or stop the speaker animation. A full bind compares the player's current
 * path with the row's audio, so rows that are recycled or redrawn keep the right animation state.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer;
import com.welrinix.vanthinkstudent.library.manager.PlayerListenerAdapter;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WordDetailFragment extends BaseBindingFragment {
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_word_detail;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        AudioPlayer.getInstance().handleError();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An anonymous TypeToken subclass keeps the generic List<WordItem> type, so Gson builds
        // WordItem objects rather than plain maps.
        List<WordItem> items = new Gson()
                .fromJson(getArguments().getString("wordBeans"), new TypeToken<List<WordItem>>() {
                }.getType());
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration(getActivity()));
        mRv.setAdapter(new WordAdapter(items));
    }

    /**
     * Adds the student's mark flag to the word bean. It is false unless the JSON has "mine" set to
     * true. reset and isCommit are fixed here because these rows are read-only.
     */
    private static class WordItem extends WordExerciseBean {
        public boolean mine = false;

        @NonNull
        @Override
        public IDataDeal reset() {
            return this;
        }

        @Override
        public boolean isCommit() {
            return false;
        }
    }

    class WordAdapter extends RecyclerView.Adapter<WordAdapter.Holder> {

        private List<WordItem> items;
        /**
         * Holds the audio path of each row at the same index as the items. indexOf(path) turns a
         * player event back into a row position; if two rows share a path, only the first is
         * found.
         */
        private List<String> audioList = new ArrayList<>();
        private PlayerListenerAdapter playListener;

        WordAdapter(List<WordItem> items) {
            this.items = items;
            for (WordItem item : items) {
                audioList.add(item.audio);
            }

            // Payload 1 starts the row's voice animation, 0 stops it
            playListener = new PlayerListenerAdapter() {
                @Override
                public void onError(final String path) {
                    notifyItemChanged(audioList.indexOf(path), 0);
                }

                @Override
                public void onCompletion(final String path) {
                    notifyItemChanged(audioList.indexOf(path), 0);
                }

                @Override
                public void onStart(String path) {
                    notifyItemChanged(audioList.indexOf(path), 1);
                }
            };
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            // The holder's adapter position, not the position argument, picks the item that is
            // shown.
            final int index = holder.getAdapterPosition();
            final WordItem item = items.get(index);
            holder.hint.setText(item.explain);
            holder.correct.setText(item.word);

            holder.mine.setSelected(item.mine);

            // Clearing the background first forces the next call to load a fresh animation
            // drawable that starts at its first frame. Setting the same resource id again would
            // keep the old drawable.
            holder.audio.setBackgroundResource(0);
            holder.audio.setBackgroundResource(R.drawable.anim_play_voice);

            // Rows without audio keep the static first frame. A row whose audio is the player's
            // current path resumes animating after rebinding.
            if (!TextUtils.isEmpty(item.audio)) {
                playAnimation(holder.audio,
                        TextUtils.equals(AudioPlayer.getInstance().getPath(), item.audio));
            }

            holder.audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already current does nothing, so its audio is not
                    // restarted. Any other row starts its own audio with the shared listener.
                    if (!TextUtils.equals(AudioPlayer.getInstance().getPath(), item.audio)) {
                        AudioPlayer.getInstance().play(item.audio, playListener);
                    }
                }
            });
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_word_detail_item, parent, false));
        }

        /**
         * With no payload this does a full bind. Otherwise only the speaker animation changes: a
         * last payload of 1 starts it, and any other value stops it.
         */
        @Override
        public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
            if (payloads.isEmpty()) {
                this.onBindViewHolder(holder, position);
            } else {
                holder.audio.setBackgroundResource(0);
                holder.audio.setBackgroundResource(R.drawable.anim_play_voice);

                // Only the last payload counts. Payloads [1, 0] arriving together stop the
                // animation.
                int playing = (int) payloads.get(payloads.size() - 1);
                playAnimation(holder.audio, playing == 1);
            }
        }

        private void playAnimation(ImageView imageView, boolean start) {
            // Acts only if the background really is an animation. Stopping also selects frame 0,
            // so the icon shows its still state.
            if (imageView.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
                if (start) {
                    animationDrawable.start();
                } else {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            }
        }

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
