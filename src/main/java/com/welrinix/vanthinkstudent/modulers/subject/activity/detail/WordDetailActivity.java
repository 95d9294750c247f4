/*
 * Shows a list of vocabulary results parsed from JSON in the intent, with one row per word: its
 * explanation, its correct spelling, a right/wrong mark and a speaker icon. WordAdapter keeps a
 * list of audio URLs parallel to the words, so callbacks from the shared AudioPlayer can be mapped
 * back to a row position. It then sends a 0 or 1 payload through notifyItemChanged, and the
 * payload form of onBindViewHolder starts or stops only the speaker animation. onStop halts
 * playback when the screen is no longer visible.
 */
package com.welrinix.vanthinkstudent.modulers.subject.activity.detail;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class WordDetailActivity extends BaseActivity2 {

  @BindView(R.id.rv)
  RecyclerView mRv;

  @BindColor(R.color.game_text_error)
  int mColorError;

  @Override
  protected void initView(Bundle savedInstanceState) {

    String json = getIntent().getStringExtra("key_total");

    // Only the words list of the parsed SubjectDetailBean is used on this screen.
    List<WordBean> words = new Gson().fromJson(json, SubjectDetailBean.class).words;

    mRv.setLayoutManager(new LinearLayoutManager(this));
    mRv.setHasFixedSize(true);
    mRv.addItemDecoration(new DividerItemDecoration2(this));

    mRv.setAdapter(new WordAdapter(words));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_word_detail;
  }

  @Override
  protected void onStop() {
    // The player is reached through getInstance, so stopping it here ends audio started from a row
    // before the activity stops.
    AudioPlayer.getInstance().stop();
    super.onStop();
  }

  class WordAdapter extends RecyclerView.Adapter<WordAdapter.Holder> {
    private List<WordBean> words;
    /**
     * Each word's audio URL sits at the same index as the word, so indexOf(url) gives the adapter
     * position of the row for that URL; if two words share a URL, indexOf returns the first one.
     */
    private List<String> audioUrls = new ArrayList<>();
    private AudioPlayerListener audioListener;

    WordAdapter(List<WordBean> words) {
      this.words = words;
      for (WordBean word : this.words) {
        audioUrls.add(word.audio);
      }

      // Each callback maps the playback URL to its row and asks for a partial rebind: payload 1 on
      // start, and 0 on stop or error.
      audioListener = new AudioPlayerListener() {
        @Override
        public void onStart(String url) {
          int index = audioUrls.indexOf(url);
          notifyItemChanged(index, 1);
        }

        @Override
        public void onStop(String url) {
          int index = audioUrls.indexOf(url);
          notifyItemChanged(index, 0);
        }

        @Override
        public void onError(String url) {
          int index = audioUrls.indexOf(url);
          notifyItemChanged(index, 0);
        }
      };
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

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.activity_word_detail_item, parent, false);
      return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
      int adapterPos = holder.getAdapterPosition();
      final WordBean data = words.get(adapterPos);
      holder.hint.setText(data.explain);
      String word = data.word;
      holder.correct.setText(word);
      // A word with no result yet shows its mark unselected, the same as a wrong answer.
      if (data.result != null) {
        holder.mine.setSelected(data.result.isCorrect());
      } else {
        holder.mine.setSelected(false);
      }
      // 取消播放动画
      holder.audio.setBackgroundResource(0);
      holder.audio.setBackgroundResource(R.drawable.anim_play_voice);

      // The speaker animates only when the player's current URL equals this word's audio, so a row
      // rebound during playback resumes its animation.
      setSpeakingState(holder.audio, TextUtils.equals(AudioPlayer.getInstance().getPlayingUrl(), data.audio));

      holder.audio.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Tapping the word that is already playing does nothing. Tapping any other word plays
          // its audio with the shared listener, whose callbacks then update both rows.
          if (!TextUtils.equals(AudioPlayer.getInstance().getPlayingUrl(), data.audio)) {
            AudioPlayer.getInstance().play(data.audio, audioListener);
          }
        }
      });

    }

    @Override
    public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
      // An empty payload list asks for a full rebind. Otherwise the last payload is the latest 0/1
      // play state sent by audioListener.
      if (payloads.isEmpty()) {
        onBindViewHolder(holder, position);
      } else {
        // 取消播放动画
        holder.audio.setBackgroundResource(0);
        holder.audio.setBackgroundResource(R.drawable.anim_play_voice);
        int state = (int) payloads.get(payloads.size() - 1);
        setSpeakingState(holder.audio, state == 1);
      }
    }

    @Override
    public int getItemCount() {
      // A null words list is shown as an empty list.
      return words == null ? 0 : words.size();
    }

    private void setSpeakingState(ImageView iv, boolean speaking) {
      // Only an AnimationDrawable background is driven. The stop branch also selects frame 0, so
      // the icon rests on its first frame rather than on the frame where it stopped.
      if (iv.getBackground() instanceof AnimationDrawable) {
        AnimationDrawable ad = (AnimationDrawable) iv.getBackground();
        if (speaking) {
          ad.start();
        } else {
          ad.stop();
          ad.selectDrawable(0);
        }
      }
    }
  }
}
