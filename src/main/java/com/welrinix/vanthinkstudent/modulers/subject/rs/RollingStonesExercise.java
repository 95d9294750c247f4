/*
 * Runs one word-ordering exercise: the word is split into tiles, shown shuffled in a wrapping
 * grid, and the student drags them back into order. After each drag the tile order is read back
 * into answerBuilder, and a full match grades at once; otherwise the next button grades. The next
 * button has two stages held in its selected state: the first tap saves a ResultBean and marks
 * each tile, and the second asks the host to move on. Tile lists, button state and flags are saved
 * and restored across recreation, so the exercise resumes in the same stage.
 */
package com.welrinix.vanthinkstudent.modulers.subject.rs;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.modulers.subject.fc.CharTile;
import com.welrinix.lib.core.widget.DragCallback;
import com.welrinix.lib.core.widget.RecyclerGestureHandler;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.WordExplanations;
import com.welrinix.vanthinkstudent.widget.VoiceButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RollingStonesExercise extends BaseExerciseFragment {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;
    @BindView(R.id.fab_sound)
    VoiceButton mPlayVoice;
    /**
     * Holds the tile text in shown order as last rebuilt by the clear listener; it serves both the
     * automatic check and the saved answer.
     */
    StringBuilder answerBuilder = new StringBuilder();
    /**
     * Tiles in the word's own order; markTiles compares against these by index.
     */
    private List<CharTile> correctTiles = new ArrayList<>();
    /**
     * Tiles in the order shown and dragged; the adapter is built from this list.
     */
    private List<CharTile> currentTiles = new ArrayList<>();
    private RSExerciseAdapter adapter;
    //是否允许拖动
    private boolean allowDrag = true;
    /**
     * True once results have been revealed; it is saved so a recreated view shows them again.
     */
    private boolean visible = false;
    private WordBean wordBean;

    /**
     * Carries the word as JSON under "bean"; loadTiles parses it on first creation, while a
     * recreated fragment reads its own saved copy instead.
     */
    public static RollingStonesExercise newInstance(@NonNull WordBean wordBean) {
        RollingStonesExercise fragment = new RollingStonesExercise();

        Bundle args = new Bundle();
        args.putString("bean", new Gson().toJson(wordBean));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rolling_stones;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            loadTiles();
            // A single tile has nothing to reorder, so next is usable at once.
            mFabNext.setEnabled(currentTiles.size() == 1);
        } else {
            wordBean = new Gson().fromJson(savedInstanceState.getString("bean"), WordBean.class);

            mFabNext.setEnabled(savedInstanceState.getBoolean("enable"));
            mFabNext.setSelected(savedInstanceState.getBoolean("select"));
            // The restored lists take the place of splitting and shuffling, so a recreated
            // fragment keeps the student's current order instead of reshuffling.
            correctTiles.addAll((List<CharTile>) savedInstanceState.getSerializable("backList"));
            currentTiles.addAll((List<CharTile>) savedInstanceState.getSerializable("list"));
            allowDrag = savedInstanceState.getBoolean("isAllowDrag");
            visible = savedInstanceState.getBoolean("isVisiable");
        }

        // Resets the voice animation to its first frame so the button looks idle until playback
        // starts.
        AnimationDrawable drawable = (AnimationDrawable) mPlayVoice.getDrawable();
        drawable.stop();
        drawable.selectDrawable(0);
        // Must run after wordBean and currentTiles are set, since the adapter is built from them.
        setupRecyclerView();

        // Results were showing before recreation, so the new adapter is told to show them again.
        if (savedInstanceState != null && visible) {
            adapter.setResultVisible(visible);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    private void setupRecyclerView() {

        // Lays tiles out in centred, wrapping rows that scroll only vertically.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.CENTER);
        manager.setAlignItems(AlignItems.CENTER);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);

        DragCallback callback = new DragCallback();
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        adapter = new RSExerciseAdapter(getContext(), currentTiles, wordBean);

        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerGestureHandler(recyclerView) {
            @Override
            public void onItemPress(RecyclerView.ViewHolder holder) {
                // Only presses on positions 1 through currentTiles.size() start a drag, and none
                // do once allowDrag is false, which both grading and a correct answer set.
                if (holder.getAdapterPosition() > 0 && holder.getAdapterPosition() <= currentTiles.size()) {
                    if (allowDrag) {
                        helper.startDrag(holder);
                    }
                }
            }
        });
        callback.setOnClearListener(new DragCallback.OnClearListener() {
            @Override
            public void onCleared() {
                // Rebuilds the answer from the current tile order; for example, tiles f, sh, i
                // give "fshi". A match with the word locks dragging, enables next and clicks it,
                // which grades at once.
                answerBuilder.delete(0, answerBuilder.length());
                for (CharTile tile : currentTiles) {
                    answerBuilder.append(tile.getText());
                }
                if (TextUtils.equals(answerBuilder.toString().trim(), wordBean.word)) {
                    allowDrag = false;
                    mFabNext.setEnabled(true);
                    mFabNext.performClick();
                }
            }
        });
        callback.setOnMoveListener(new DragCallback.OnMoveListener() {
            @Override
            public void onItemMoved() {
                // Any move makes the answer gradable, even when it is not yet right.
                mFabNext.setEnabled(true);
            }
        });
    }

    @OnClick({R.id.fab_next, R.id.fab_sound})
    public void onClick(View view) {
        if (view.getId() == R.id.fab_next) {
            // Unselected means not yet graded: this tap grades and selects the button, so the
            // following tap takes the else branch and advances.
            if (!mFabNext.isSelected()) {
                allowDrag = false;
                mFabNext.setSelected(true);
                ResultBean resultBean = new ResultBean();
                resultBean.id = wordBean.id;
                resultBean.right = wordBean.word;
                // mine is the tile order as last built in onCleared. It is empty if that
                // never ran.
                resultBean.mine = answerBuilder.toString();
                exerciseCallback.saveResult(resultBean);
                // Tiles are marked after the result is saved, and the adapter then redraws with
                // results visible.
                markTiles();
                visible = true;
                adapter.setResultVisible(visible);
                adapter.notifyItemRangeChanged(0, adapter.getItemCount() - 1);
            } else {
                exerciseCallback.moveToNext();
            }
        } else if (view.getId() == R.id.fab_sound) {
            // Plays the word's audio, animating the voice button from start until completion or
            // error.
            AudioPlayer.getInstance().play(wordBean.audio, new AudioPlayerListener() {
                @Override
                public void onStart(String s) {
                    mPlayVoice.startVoiceAnim();
                }

                @Override
                public void onComplete(String s) {
                    mPlayVoice.stopVoiceAnim();
                }

                @Override
                public void onError(String s) {
                    mPlayVoice.stopVoiceAnim();
                }
            });
        }
    }

    private void loadTiles() {
        // Tiles are built from the arguments only on first creation; the restore path in initView
        // does not call this method.
        wordBean = new Gson().fromJson(getArguments().getString("bean"), WordBean.class);
        int length = wordBean.word.length();
        if (length == 0) {
            //异常，移出该题
            exerciseCallback.moveToNext();
        }
        // A one-letter word is its own single tile, already in order.
        if (length == 1) {
            correctTiles.add(new CharTile(wordBean.word));
            currentTiles.addAll(correctTiles);
            mFabNext.setEnabled(true);
        } else {
            //拆分字母
            List<String> result = splitWord(wordBean.word);
            for (int i = 0; i < result.size(); i++) {
                correctTiles.add(new CharTile(result.get(i)));
            }
            //如果只有两个字符的特殊处理
            if (correctTiles.size() == 2) {
                // Two tiles are simply swapped; for example, "at" split into a, t is shown as t,
                // a, so no shuffle is needed.
                currentTiles.add(correctTiles.get(1));
                currentTiles.add(correctTiles.get(0));
            } else {
                //反正也没有改两个元素，所以就不在另外开辟内存空间了
                //直接把数据引用，然后把顺序打乱
                currentTiles.addAll(correctTiles);
                Collections.shuffle(currentTiles);
                //校正打乱的顺序是否正确
                StringBuilder builder = new StringBuilder();
                for (CharTile tile : currentTiles) {
                    builder.append(tile.getText());
                }
                //只重试5次
                int count = 0;
                // Reshuffles while the shown order still spells the trimmed word, at most five
                // more times; if the fifth retry still matches, that order is kept.
                while (TextUtils.equals(builder.toString().trim(), wordBean.word) && count < 5) {
                    Collections.shuffle(currentTiles);
                    builder.delete(0, builder.length());
                    for (CharTile tile : currentTiles) {
                        builder.append(tile.getText());
                    }
                    count++;
                }
            }
        }
    }

    /**
     * Regex matches from WordExplanations stay whole as tiles. Every character before, between or
     * after the matches becomes its own tile. For example, if "sh" matched in "fish", the tiles
     * are f, i, sh.
     */
    private List<String> splitWord(String word) {
        List<String> result = new ArrayList<>();
        // The pattern comes from WordExplanations for this word, and each find becomes one whole
        // tile.
        Pattern p = Pattern.compile(WordExplanations.getInstance().getExplanation(word));
        Matcher m = p.matcher(word);
        int index = 0;
        while (m.find()) {
            String single_match = word.substring(index, m.start());
            for (int j = 0; j < single_match.length(); ++j) {
                result.add(single_match.substring(j, j + 1));
            }
            String word_match = m.group();
            result.add(word_match);
            index = m.end();
        }
        for (int j = index; j < word.length(); ++j) {
            result.add(word.substring(j, j + 1));
        }
        // For words longer than one letter, a single piece means one match covered the whole word;
        // for example, a whole-word match on "sh" becomes s, h, so there is still something to
        // reorder.
        if ((result.size() == 1)) {
            result.clear();
            //只拆出一段时改为逐字拆分
            for (int i = 0; i < word.length(); ++i) {
                result.add(word.substring(i, i + 1));
            }
        }
        return result;
    }

    /**
     * Every shown tile is set checked, and it is also set right when its text equals the correct
     * tile's text at the same index. For example, "cat" shown as t, a, c marks only a as right.
     * Because the comparison is by text, equal letters in swapped places both count as right.
     */
    private void markTiles() {
        int size = correctTiles.size();
        for (int i = 0; i < size; i++) {
            //如果位置对了，本身会是true
            currentTiles.get(i).setChecked(true);
            if (TextUtils.equals(correctTiles.get(i).getText(), currentTiles.get(i).getText())) {
                currentTiles.get(i).setRight(true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keys here must match those read in initView; the button's enabled and selected state
        // keep the grading stage.
        outState.putBoolean("enable", mFabNext.isEnabled());
        outState.putBoolean("select", mFabNext.isSelected());

        outState.putSerializable("backList", (Serializable) correctTiles);
        outState.putSerializable("list", (Serializable) currentTiles);
        outState.putString("bean", new Gson().toJson(wordBean));
        outState.putBoolean("isAllowDrag", allowDrag);
        outState.putBoolean("isVisiable", visible);
    }

    @Override
    public void onStop() {
        // Stops any playback when the fragment stops, so audio does not run on after it.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }
}
