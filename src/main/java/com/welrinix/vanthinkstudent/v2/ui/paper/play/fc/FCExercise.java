/*
 * Shows one sentence as word tiles in a wrapping, vertically scrolling list, in shuffled order, so
 * the student can drag them back into order. initView parses the sentence from the arguments and
 * fetches this sentence's result record from the parent FallingCloudsPaperFragment. splitSentence
 * then builds the tiles, and initRecyclerView wires the list. originalWords keeps sentence order
 * and gives the right answer; pickedWords is the shown order handed to the adapter, restored from
 * a saved answer when one matches. Each drag move writes the prompt, the student's order and the
 * right answer into the result record.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.fc;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.modulers.subject.fc.CharTile;
import com.welrinix.vanthinkstudent.modulers.subject.fc.FCWordAdapter;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.lib.core.widget.DragCallback;
import com.welrinix.lib.core.widget.RecyclerGestureHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FCExercise extends BaseExerciseFragment {
    @BindView(R.id.rv)
    RecyclerView recyclerView;


    /**
     * Tiles in sentence order. buildRightAnswer joins them, and the restore step in splitSentence
     * matches against a copy of them.
     */
    private List<CharTile> originalWords = new ArrayList<>();
    /**
     * Tiles in shown order, handed to the adapter. Drags reorder it, and buildCustomAnswer reads
     * it.
     */
    private List<CharTile> pickedWords = new ArrayList<>();

    private FCWordAdapter adapter;
    private SentenceBean sentence;
    /**
     * Any run of whitespace separates tokens: in the sentence, in the saved answer, and between
     * the words inside a merged tile.
     */
    private String splitPattern = "\\s+";

    private boolean dragEnabled = true;

    private PaperResultBean paperResult;


    /**
     * The sentence travels as Gson JSON under "bean" and is parsed back in initView, so each page
     * works on its own parsed object.
     */
    public static FCExercise newInstance(SentenceBean sentence) {
        FCExercise exercise = new FCExercise();
        Bundle bundle = new Bundle();
        bundle.putString("bean", new Gson().toJson(sentence));
        exercise.setArguments(bundle);

        return exercise;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fc_exercise;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        sentence = new Gson().fromJson(getArguments().getString("bean"), SentenceBean.class);
        // The parent must be a FallingCloudsPaperFragment or this cast fails. The record is
        // fetched before splitSentence because restoring reads its custom field. Tiles must exist
        // before initRecyclerView hands pickedWords to the adapter.
        paperResult = ((FallingCloudsPaperFragment) getParentFragment()).getPaperResult(sentence.id);
        splitSentence();
        initRecyclerView();
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    private void initRecyclerView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext()) {
            //改为可滚动
            @Override
            public boolean canScrollVertically() {
                return true;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        recyclerView.setLayoutManager(layoutManager);

        // DragCallback performs the move. Its onItemMoved listener, set below, saves after each
        // move, and the long-press handler below calls startDrag explicitly.
        DragCallback callback = new DragCallback();
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        adapter = new FCWordAdapter(getContext(), pickedWords, sentence);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerGestureHandler(recyclerView) {
            @Override
            public void onItemPress(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Only adapter positions 1 through pickedWords.size() start a drag, so position 0
                // never does, and only while dragEnabled is true.
                if (vh.getAdapterPosition() > 0 && vh.getAdapterPosition() <= pickedWords.size() && dragEnabled) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        callback.setOnMoveListener(new DragCallback.OnMoveListener() {
            @Override
            public void onItemMoved() {
                // The answer is written only after a move, so if the student never rearranges the
                // page, this class never fills its result record.
                saveResult();
            }
        });
    }

    private void saveResult() {
        paperResult.question = sentence.explain;
        paperResult.custom = buildCustomAnswer();
        paperResult.right = buildRightAnswer();
    }

    private String buildRightAnswer() {
        StringBuilder stringBuilder = new StringBuilder();
        int size = originalWords.size();
        for (int i = 0; i < size; i++) {
            CharTile charTile = originalWords.get(i);
            if (i == size - 1) {
                stringBuilder.append(charTile.getText());
            } else {
                stringBuilder.append(charTile.getText()).append(" ");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Same joining over pickedWords, so it records the shown order. splitSentence later splits
     * this string back into tokens to restore that order.
     */
    private String buildCustomAnswer() {
        StringBuilder formatAnswer = new StringBuilder();
        for (int i = 0; i < pickedWords.size(); i++) {
            if (i == pickedWords.size() - 1) {
                formatAnswer.append(pickedWords.get(i).getText());
            } else {
                formatAnswer.append(pickedWords.get(i).getText()).append(" ");
            }
        }
        return formatAnswer.toString();
    }

    private void splitSentence() {
        String[] words;
        // Tiles always come from the sentence. A saved answer, when present, only sets their order,
        // so a revisited page shows the student's last order without reshuffling.
        words = sentence.sentence.split(splitPattern);

        // A sentence with no tokens, such as one of only whitespace, keeps no tiles and asks the
        // host to move to the next exercise.
        if (words.length == 0) {
            exerciseCallback.moveToNext();
            return;
        }

        // Up to ten tokens become one tile each. Longer sentences go through mergeShortWords,
        // which may pair words into shared tiles.
        if (words.length <= 10) {
            for (int i = 0, length = words.length; i < length; i++) {
                originalWords.add(new CharTile(words[i]));
            }
        } else {
            List<String> sourcePhrases = mergeShortWords(words);
            for (int i = 0, length2 = sourcePhrases.size(); i < length2; i++) {
                originalWords.add(new CharTile(sourcePhrases.get(i)));
            }
        }

        List<CharTile> savedOrder = new ArrayList<>();
        // The saved answer restores the order only when its tokens are spelled out exactly by all
        // the tiles. A stale or partial answer leaves restored false, and the tiles get shuffled.
        // matchSaved gets a copy, so originalWords stays in sentence order.
        boolean restored = !TextUtils.isEmpty(paperResult.custom)
                && matchSaved(paperResult.custom.trim().split(splitPattern), 0, new ArrayList<>(originalWords), savedOrder);
        pickedWords.addAll(restored ? savedOrder : originalWords);
        // Only a page without a restored saved order and with more than one tile is shuffled.
        if (pickedWords.size() != 1 && !restored) {
            Collections.shuffle(pickedWords);
            StringBuilder builder = new StringBuilder();
            for (CharTile charTile : pickedWords) {
                builder.append(charTile.getText()).append(" ");
            }

            // Reshuffle while the space-joined tiles read exactly as the sentence, so the first
            // layout is not already the answer, unless every order reads the same.
            while (hasOtherOrder() && TextUtils.equals(builder.toString().trim(), sentence.sentence.trim())) {
                Collections.shuffle(pickedWords);
                builder.delete(0, builder.length());
                for (CharTile charTile : pickedWords) {
                    builder.append(charTile.getText()).append(" ");
                }
            }
        }
    }

    // Joins each purely alphabetic word with the token after it, keeping other tokens as they are.
    private List<String> mergeShortWords(String[] words) {
        List<String> result = new ArrayList<>();
        for (int i = 0, length = words.length; i < length; ) {
            // Tokens that are not purely letters or apostrophes stand alone. For example, [a, b,
            // 3, c] gives "a b", "3", "c"; c stays alone because no token follows it.
            if (!words[i].matches("[a-zA-Z']+")) {
                result.add(words[i++]);
            } else {
                i++;
                if (i < length) {
                    result.add(words[i - 1] + " " + words[i++]);
                } else {
                    result.add(words[i - 1]);
                }
            }
        }
        return result;
    }

    // True when some order of the tiles reads differently once joined with spaces.
    private boolean hasOtherOrder() {
        // Each tile is compared with the first in both orders. Tiles "go", "go" read "go go "
        // either way, so this returns false and the reshuffle loop in splitSentence stops instead
        // of spinning.
        String first = pickedWords.get(0).getText() + " ";
        for (CharTile charTile : pickedWords) {
            String text = charTile.getText() + " ";
            if (!(first + text).equals(text + first)) {
                return true;
            }
        }
        return false;
    }

    // Moves unused tiles into out in the order the saved tokens spell them, trying others on a dead end.
    private boolean matchSaved(String[] tokens, int start, List<CharTile> left, List<CharTile> out) {
        if (start == tokens.length) {
            // Succeeds only when all tokens are used and every tile has been placed; leftover
            // tiles make this branch fail.
            return left.isEmpty();
        }
        // Holds tile texts already tried at this position, so equal tiles are not retried and
        // duplicates do not multiply the search.
        List<String> tried = new ArrayList<>();
        for (int i = 0; i < left.size(); i++) {
            String text = String.valueOf(left.get(i).getText());
            String[] parts = text.split(splitPattern);
            if (tried.contains(text) || start + parts.length > tokens.length
                    || !Arrays.equals(parts, Arrays.copyOfRange(tokens, start, start + parts.length))) {
                continue;
            }
            tried.add(text);
            CharTile tile = left.remove(i);
            out.add(tile);
            if (matchSaved(tokens, start + parts.length, left, out)) {
                return true;
            }
            // Undoes the choice, putting the tile back at index i so the loop continues with the
            // next tile.
            out.remove(out.size() - 1);
            left.add(i, tile);
        }
        return false;
    }


}
