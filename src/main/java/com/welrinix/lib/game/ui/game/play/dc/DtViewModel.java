package com.welrinix.lib.game.ui.game.play.dc;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.welrinix.lib.game.bean.game.DtModel;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

import java.util.List;

/**
 * Dictation: the word is heard and spelled letter by letter. The input is kept as tokens that line
 * up with the word's tokens (DtModel.rightWords), so separators are filled in without being typed.
 */
public class DtViewModel extends BaseGameViewModel {

    /**
     * The cap also counts separators that were added automatically.
     */
    private static final int MAX_TOKENS = 40;

    private DtModel getDtModel() {
        return getExerciseBean().getDt();
    }

    public boolean isCommitted() {
        return getDtModel().getState() == GameConstant.GAME_STATE_SUBMITTED;
    }

    /**
     * Adds a letter; other characters are ignored. When the word has a separator right after
     * this letter, it is appended straight away.
     */
    public void append(char c) {
        DtModel model = getDtModel();
        if (isCommitted()) return;
        List<String> mine = model.getMineWords();
        if (mine.size() >= MAX_TOKENS) return;
        String token = String.valueOf(c);
        if (!isLetter(token)) return;
        model.addMine(token);
        // Once the input is as long as the word, no separator is looked up.
        if (mine.size() < model.rightWords.size()) {
            String next = model.rightWords.get(mine.size());
            if (!isLetter(next)) {
                model.addMine(next);
            }
        }
        updateCommitState();
    }

    /**
     * Removes the last letter; a trailing separator goes together with the letter before it.
     */
    public void deleteLast() {
        DtModel model = getDtModel();
        if (isCommitted()) return;
        List<String> mine = model.getMineWords();
        if (mine.isEmpty()) return;
        if (mine.size() > 1 && !isLetter(mine.get(mine.size() - 1))) {
            model.removeMine();
        }
        model.removeMine();
        updateCommitState();
    }

    public void playAudio() {
        playAudio(getDtModel().audio);
    }

    @Override
    public void commitState() {
        DtModel model = getDtModel();
        if (isCommitted() || TextUtils.isEmpty(model.provideMyAnswer())) return;
        stopTimer();
        model.changeStateCommit();
    }

    /**
     * The typed word. After the commit, a right answer is drawn in rightColor; on a wrong one the
     * tokens are compared by position, a match is drawn in the word's own case, and a mismatch or
     * any token past the word's end uses errorColor.
     */
    public CharSequence buildInput(int rightColor, int errorColor) {
        DtModel model = getDtModel();
        List<String> mine = model.getMineWords();
        List<String> right = model.rightWords;
        SpannableStringBuilder sp = new SpannableStringBuilder();
        if (!isCommitted()) {
            for (String t : mine) {
                appendToken(sp, t, Color.WHITE);
            }
        } else if (model.isRight()) {
            for (String t : right) {
                appendToken(sp, t, rightColor);
            }
        } else {
            for (int i = 0; i < mine.size(); i++) {
                if (i >= right.size()) {
                    appendToken(sp, mine.get(i), errorColor);
                } else {
                    boolean correct = TextUtils.equals(right.get(i).toLowerCase(), mine.get(i).toLowerCase());
                    appendToken(sp, correct ? right.get(i) : mine.get(i), correct ? Color.WHITE : errorColor);
                }
            }
        }
        return sp;
    }

    private void appendToken(SpannableStringBuilder sp, String value, int color) {
        // Color.WHITE means no colour span at all.
        int start = sp.length();
        sp.append(value);
        if (color != Color.WHITE) {
            sp.setSpan(new ForegroundColorSpan(color), start, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Every token is followed by a transparent space at 20% size to spread the letters apart.
        start = sp.length();
        sp.append(" ");
        sp.setSpan(new RelativeSizeSpan(0.2f), start, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), start, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void updateCommitState() {
        DtModel model = getDtModel();
        if (!TextUtils.isEmpty(model.provideMyAnswer())) {
            model.changeStateCanCommit();
        } else {
            model.setState(GameConstant.GAME_STATE_PLAYING);
            model.changeEnableFalseCommit();
        }
    }

    private boolean isLetter(String str) {
        return str.matches("[a-zA-Z]");
    }
}
