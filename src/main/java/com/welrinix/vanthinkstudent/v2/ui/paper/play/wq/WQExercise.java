/*
 * Shows one word-quiz question as a list with a header row, one row per answer choice and a
 * trailing bottom row. The fragment gets its word, its exercise state and its result record from
 * the parent WordQuizPaperFragment, using the id in its arguments, so it works only inside that
 * parent. The choices are built once from the word's extras and stored on the exercise, so a
 * rebuilt page reuses them along with their selection. Tapping a choice marks that choice alone as
 * selected and writes the answer into the shared result object.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.wq;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.modulers.subject.wordquiz.WordQuizItem;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.WQBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词测验的每道题目
 */

public class WQExercise extends BaseExerciseFragment {

  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;

  /**
   * The word under test, taken from the parent by id.
   */
  private WordBean word;
  /**
   * The result object held by the parent. The click handler changes it directly and does not
   * return it.
   */
  private PaperResultBean result;
  private WQExerciseAdapter adapter;
  /**
   * The game mode, 1, 2 or 3. It picks what the header shows and which text counts as the right
   * answer.
   */
  private int gameMode;

  private WQBean.WQExerciseBean exercise;


  /**
   * Used only to fill exercise.selectDatas the first time. After that the adapter works on
   * exercise.selectDatas.
   */
  private List<WordQuizItem> items = new ArrayList<>();

  /**
   * Both the word and the exercise are later looked up with this one id.
   */
  public static WQExercise newInstance(int id, int mode) {
    WQExercise fragment = new WQExercise();
    Bundle args = new Bundle();
    args.putInt("id", id);
    args.putInt("game_mode", mode);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.paper_wq_exercise;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    int id = getArguments().getInt("id");
    // The id must exist in the parent's word list and in its exercise list. Both lookups return
    // null when there is no match.
    word = ((WordQuizPaperFragment) getParentFragment()).findWordById(id);
    exercise = ((WordQuizPaperFragment) getParentFragment()).findExerciseById(id);
    // The result is keyed by word.id, which equals the id that was looked up.
    result = ((WordQuizPaperFragment) getParentFragment()).getPaperResult(word.id);
    gameMode = getArguments().getInt("game_mode");

    // selectDatas is null only the first time this exercise is shown. When the page is built
    // again, the stored list and its selected flags are reused.
    if (exercise.selectDatas == null) {
      // Adds one choice per entry in word.extras, in the same order.
      int size = word.extras.size();
      for (int i = 0; i < size; i++) {
        items.add(new WordQuizItem(word.extras.get(i)));
      }
      exercise.selectDatas = items;
    }

    LinearLayoutManager stringGridLayoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(stringGridLayoutManager);
    // The adapter gets the same list object as exercise.selectDatas, so the flags set by the click
    // handler are the ones onBindViewHolder reads.
    adapter = new WQExerciseAdapter(getContext(), exercise.selectDatas, word, gameMode);
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {

        List<WordQuizItem> items = exercise.selectDatas;
        // Clearing every flag first leaves at most one choice selected. For example, tapping
        // adapter position 2 selects list index 1, the second choice.
        for (WordQuizItem item : items) {
          item.selected = false;
        }
        // position 0 is the header row
        WordQuizItem item = items.get(position - 1);
        item.selected = true;
        // Rebinds every row, so the previous pick loses its accent color.
        adapter.notifyDataSetChanged();

        // Mode 1 shows the word, so the right answer is its explanation. In every other mode the
        // right answer is the word itself.
        if (gameMode == 1) {
          result.right = word.explain;
        } else {
          result.right = word.word;
        }
        // question is always the explanation, and custom is the chosen text. Each new tap
        // overwrites all three fields.
        result.question = word.explain;
        result.custom = item.text;
      }
    });
  }


  @Override
  protected View getExtraView() {
    return null;
  }

  @Override
  public void onStop() {
    // Stops the shared player, so playback started from the speak button ends when this page
    // stops.
    AudioPlayer.getInstance().stop();
    super.onStop();
  }

  /**
   * Lays out position 0 as the header, positions 1..n as the n choices and position n+1 as the
   * bottom row.
   */
  class WQExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<WordQuizItem> items;
    private final int viewTypeHead = 1;
    private final int viewTypeMiddle = 2;
    public final int viewTypeBottom = 3;
    private WordBean word;
    private OnItemClickListener listener;
    private int mode;

    public void setOnItemClickListener(OnItemClickListener listener) {
      this.listener = listener;
    }

    public WQExerciseAdapter(Context context, List<WordQuizItem> items, WordBean word, int mode) {
      this.inflater = LayoutInflater.from(context);
      this.items = items;
      this.word = word;
      this.mode = mode;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      RecyclerView.ViewHolder holder = null;

      // The else branch covers viewTypeBottom and any other type.
      if (viewType == viewTypeHead) {
        View view = inflater.inflate(R.layout.fragment_word_quiz_head_item, parent, false);
        holder = new HeadHolder(view);

      } else if (viewType == viewTypeMiddle) {
        View view = inflater.inflate(R.layout.fragment_word_quiz_middle_item, parent, false);
        holder = new WQHolder(view);
      } else {
        holder = new BottomHolder(
            inflater.inflate(R.layout.game_fragment_falling_clouds_bottom, parent, false));
      }

      return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      final Context context = holder.itemView.getContext();
      if (holder instanceof HeadHolder) {
        final HeadHolder headHolder = (HeadHolder) holder;
        // Mode 3 hides the text prompt and shows ll_layout instead. All other modes do the
        // reverse.
        if (mode == 3) {
          headHolder.tvHead.setVisibility(View.GONE);
          headHolder.layout.setVisibility(View.VISIBLE);
        } else {
          headHolder.tvHead.setVisibility(View.VISIBLE);
          headHolder.layout.setVisibility(View.GONE);
        }

        // Mode 3 sets no text here, because tvHead is hidden in that mode.
        if (mode == 1) {
          headHolder.tvHead.setText(word.word);
          headHolder.tvHead.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (mode == 2) {
          headHolder.tvHead.setText(word.explain);
        }

        headHolder.ivSpeak.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(final View view) {

            // The player reports its progress to this listener, which animates the speak button's
            // background. That background must be an AnimationDrawable or the cast throws.
            AudioPlayer.getInstance().play(word.audio, new AudioPlayerListener() {
              @Override
              public void onStart(String url) {
                AnimationDrawable speaking = (AnimationDrawable) view.getBackground();
                speaking.start();
              }

              @Override
              public void onStop(String url) {
                AnimationDrawable speaking = (AnimationDrawable) view.getBackground();
                speaking.stop();
                // Resetting to frame 0 leaves the icon on its first frame once playback stops or
                // completes.
                speaking.selectDrawable(0);
              }

              @Override
              public void onComplete(String url) {
                AnimationDrawable speaking = (AnimationDrawable) view.getBackground();
                speaking.stop();
                speaking.selectDrawable(0);
              }
            });
          }
        });

        headHolder.rlHead.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // In mode 3 a tap anywhere on the header plays the audio by forwarding it to the speak
            // button. In other modes the tap does nothing.
            if (mode == 3) {
              headHolder.ivSpeak.performClick();
            }
          }
        });
      } else if (holder instanceof WQHolder) {

        // The header takes position 0, so adapter position p maps to list index p - 1.
        WordQuizItem item = items.get(position - 1);
        final WQHolder middleHolder = (WQHolder) holder;
        middleHolder.tvMiddle.setText(item.text);
        // The accent color marks the selected choice, and the main text color marks the rest.
        if (item.selected) {
          middleHolder.tvMiddle.setTextColor(
              ContextCompat.getColor(context, R.color.colorAccent));
        } else {
          middleHolder.tvMiddle.setTextColor(
              ContextCompat.getColor(context, R.color.game_text_main));
        }

        middleHolder.tvMiddle.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            if (listener != null) {
              // Passes the adapter position, not the list index, and the fragment's handler
              // subtracts one.
              listener.onItemClick(v, position);
            }
          }
        });
      }
    }

    @Override
    public int getItemCount() {
      // Adds two rows for the header and the bottom row. With 3 choices the count is 5, at
      // positions 0 to 4.
      return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
      int viewType = 0;
      if (position == 0) {
        viewType = viewTypeHead;
      } else if (position > 0 && position <= items.size()) {
        viewType = viewTypeMiddle;
      } else {
        viewType = viewTypeBottom;
      }

      return viewType;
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

    class WQHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.tv_middle)
      TextView tvMiddle;

      public WQHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }

    class BottomHolder extends RecyclerView.ViewHolder {

      /**
       * Binds no views, and onBindViewHolder leaves this row untouched.
       */
      public BottomHolder(View itemView) {
        super(itemView);
      }
    }
  }
}
