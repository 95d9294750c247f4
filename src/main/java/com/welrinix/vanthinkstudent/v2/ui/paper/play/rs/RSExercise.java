/*
 * Shows one scrambled-word exercise as draggable tiles and records how the learner arranges them.
 * initView pulls the word, its exercise record and its result entry from the parent
 * RollingStonesPaperFragment. buildLetterTiles then fills letterTiles, either from an order saved
 * in exerciseBean.extras or by splitting and scrambling the word. The same list is handed to
 * RSExerciseAdapter, and each reported drag move calls saveAnswer, which writes the current order
 * back to extras and the joined text to paperResult. The sound button plays the word's audio and
 * drives the button's animation.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.rs;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.modulers.subject.fc.CharTile;
import com.welrinix.vanthinkstudent.modulers.subject.rs.RSExerciseAdapter;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.WordExplanations;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.RSBean;
import com.welrinix.lib.core.widget.DragCallback;
import com.welrinix.lib.core.widget.RecyclerGestureHandler;
import com.welrinix.lib.game.widget.VoiceButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RSExercise extends BaseExerciseFragment {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.fab_sound)
    VoiceButton mPlayVoice;

    private PaperResultBean paperResult;
    private RSExerciseAdapter adapter;
    /**
     * This one list instance is shared with the adapter. buildLetterTiles clears and refills it in
     * place, and saveAnswer reads its order, so it must not be replaced with a new list.
     */
    private List<CharTile> letterTiles = new ArrayList<>();
    private WordBean currentWord;
    private RSBean.RSExerciseBean exerciseBean;

    /**
     * The word id is the only argument; initView uses it to look up the word and its exercise
     * record in the parent fragment.
     */
    public static RSExercise newInstance(int wordId) {
        RSExercise fragment = new RSExercise();
        Bundle args = new Bundle();
        args.putInt("id", wordId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_rs_exercise;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int wordId = getArguments().getInt("id");

        // The parent must be a RollingStonesPaperFragment, and the word must be found, because its
        // id is then used to fetch the result entry.
        currentWord = ((RollingStonesPaperFragment) getParentFragment()).findWordById(wordId);
        exerciseBean = ((RollingStonesPaperFragment) getParentFragment()).findExerciseById(wordId);
        paperResult = ((RollingStonesPaperFragment) getParentFragment()).getPaperResult(currentWord.id);

        // Tiles are built before initRecyclerView so the adapter receives the filled list.
        buildLetterTiles();

        // Stops the voice animation and shows its first frame so the button starts out idle.
        AnimationDrawable voiceAnim = (AnimationDrawable) mPlayVoice.getDrawable();
        voiceAnim.stop();
        voiceAnim.selectDrawable(0);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Tiles are laid out in centred rows that wrap, and only vertical scrolling is allowed.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext()) {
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
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        DragCallback dragCallback = new DragCallback();
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        adapter = new RSExerciseAdapter(getContext(), letterTiles, currentWord);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerGestureHandler(recyclerView) {
            @Override
            public void onItemPress(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Only adapter positions 1 through letterTiles.size() start a drag; long presses
                // on other positions are ignored.
                if (vh.getAdapterPosition() <= 0 || vh.getAdapterPosition() > letterTiles.size()) {
                    return;
                }
                itemTouchHelper.startDrag(vh);
            }
        });

        // Each move reported by the drag callback saves the answer, which keeps extras and
        // paperResult in step with the dragged order.
        dragCallback.setOnMoveListener(new DragCallback.OnMoveListener() {
            @Override
            public void onItemMoved() {
                saveAnswer();
            }
        });
    }

    /**
     * The generated binding attaches this only to fab_sound; the id check still limits playback to
     * that button.
     */
    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.fab_sound) {
            // The animation starts when playback starts and resets on completion or on error, so
            // the button returns to idle in either case.
            AudioPlayer.getInstance().play(currentWord.audio, new AudioPlayerListener() {
                @Override
                public void onStart(String audioUrl) {
                    mPlayVoice.startAnimation();
                }

                @Override
                public void onComplete(String audioUrl) {
                    mPlayVoice.resetAnimation();
                }

                @Override
                public void onError(String audioUrl) {
                    mPlayVoice.resetAnimation();
                }
            });
        }
    }

    /**
     * Builds two forms of the same tile order: the texts joined directly for the answer, and the
     * texts joined with commas for restoring. With tiles "p", "sh", "i" the answer is "pshi" and
     * extras is "p,sh,i", which buildLetterTiles later splits back into the same three tiles.
     */
    public void saveAnswer() {
        StringBuilder answerBD = new StringBuilder();
        for (CharTile tile : letterTiles) {
            answerBD.append(tile.getText());
        }

        // Keep the current tile order so it can be restored later
        StringBuilder sb2 = new StringBuilder();
        int size = letterTiles.size();
        for (int i = 0; i < size; i++) {
            sb2.append(letterTiles.get(i).getText());
            if (i < size - 1) {
                sb2.append(",");
            }
        }
        exerciseBean.extras = sb2.toString();

        // The result records the prompt taken from explain, the expected word, and the learner's
        // arrangement with outer whitespace trimmed.
        paperResult.question = currentWord.explain;
        paperResult.right = currentWord.word;
        paperResult.custom = answerBD.toString().trim();
    }

    /**
     * Chooses one of three sources for the tiles: a single tile for a one-character word, the
     * saved comma-separated order when extras is set, or otherwise a fresh split and scramble.
     */
    private void buildLetterTiles() {
        letterTiles.clear();
        int wordLength = currentWord.word.length();
        // An empty word asks the exercise callback to move on to the next exercise.
        if (wordLength == 0) {
            exerciseCallback.moveToNext();
        }

        if (wordLength == 1) {
            letterTiles.add(new CharTile(currentWord.word));
        } else if (wordLength > 1 && !TextUtils.isEmpty(exerciseBean.extras)) {
            String[] strings = exerciseBean.extras.split(",");
            for (String string : strings) {
                CharTile tile = new CharTile(string);
                letterTiles.add(tile);
            }
        } else {
            List<String> chars = splitWordIntoTokens(currentWord.word);
            for (int i = 0; i < chars.size(); i++) {
                letterTiles.add(new CharTile(chars.get(i)));
            }

            // A shuffle of two tiles can leave them in place, so two tiles are reversed instead;
            // for example "a","b" becomes "b","a".
            if (letterTiles.size() == 2) {
                Collections.reverse(letterTiles);
            } else {
                Collections.shuffle(letterTiles);

                StringBuilder builder = new StringBuilder();
                for (CharTile letterTile : letterTiles) {
                    builder.append(letterTile.getText());
                }
                // Reshuffle a few times while the tiles still spell the word
                int count = 0;
                // Reshuffles at most five times. If the tiles still spell the word after that,
                // they are left in that order.
                while (TextUtils.equals(builder.toString().trim(), currentWord.word) && count < 5) {
                    Collections.shuffle(letterTiles);

                    builder.delete(0, builder.length());
                    for (CharTile letterTile : letterTiles) {
                        builder.append(letterTile.getText());
                    }
                    count++;
                }
            }
        }
    }

    /**
     * Splits the word into tiles. Each match of the pattern supplied by WordExplanations becomes
     * one tile, and every other character becomes its own tile. If the pattern matched "sh" in
     * "ship", the result would be "sh", "i", "p".
     */
    private List<String> splitWordIntoTokens(String word) {
        List<String> result = new ArrayList<>();
        Pattern tokenPattern = Pattern.compile(WordExplanations.getInstance().getExplanation(word));
        Matcher matcher = tokenPattern.matcher(word);
        int lastMatchEndIndex = 0;
        while (matcher.find()) {
            int add = matcher.start();
            String fix = word.substring(lastMatchEndIndex, add);
            for (int i = 0; i < fix.length(); i++) {
                result.add(fix.substring(i, i + 1));
            }
            result.add(matcher.group());
            lastMatchEndIndex = matcher.end();
        }
        // Characters after the last match, or the whole word when nothing matched, become
        // single-character tiles.
        for (int i = lastMatchEndIndex; i < word.length(); i++) {
            result.add(word.substring(i, i + 1));
        }
        // A single token would leave nothing to arrange, so the word is split into one tile per
        // character instead.
        if (result.size() == 1) {
            result.clear();
            for (int i = 0; i < word.length(); i++) {
                result.add(word.substring(i, i + 1));
            }
        }
        return result;
    }

    @Override
    public void onStop() {
        // Stops any audio that is playing when the fragment stops.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    @Override
    protected View getExtraView() {
        return null;
    }

}
