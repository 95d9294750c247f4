/*
 * Checks a spelled word letter by letter and moves the exercise through commit to the next one.
 * subscribe splits the expected word into tokens and restores any saved answer. append and
 * deleteLast edit a parallel list of typed tokens, and the word's punctuation and spaces are
 * copied into it automatically. Each accepted edit ends in refreshDisplay, which colors every
 * typed token against the word token at the same index and stores the plain answer on the exercise
 * bean. Once the answer is right or full length, it also registers with the flow control, as
 * commit and nextAfterDelay later do after audio or a timer.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;
import com.welrinix.vanthinkstudent.utils.SpanUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FlashcardWritePresenterImpl extends
    BaseExercisePresenter<FlashcardWordExerciseBean>
    implements FlashcardWritePresenter {

    private FlashcardWriteView view;
    /**
     * 用单词片段分别和用户答案片段比较，决定每个片段的颜色
     */
    private ArrayList<String> wordTokens = new ArrayList<>();
    /**
     * Typed tokens, aligned index by index with wordTokens. Its non-letter tokens are copies of
     * the word's own.
     */
    private ArrayList<String> inputTokens = new ArrayList<>();

    private String wordText;
    /**
     * Each ASCII letter is a token of its own, and each run of other characters is one token. For
     * example, "ice-cream" gives i, c, e, -, c, r, e, a, m: nine tokens.
     */
    private Pattern tokenPattern = Pattern.compile("([a-zA-Z])|([^a-zA-Z]+)");

    /**
     * ARGB color for wrong tokens. It is filled after construction through injectErrorColor and
     * stays 0 until then.
     */
    int errorColor;

    public FlashcardWritePresenterImpl(FlashcardWriteView view) {
        super(view);
        this.view = view;
    }

    private void tokenizeInput(String input) {
        inputTokens.clear();

        Matcher m = tokenPattern.matcher(input);
        while (m.find()) {
            inputTokens.add(m.group());
        }
    }

    /**
     * True for anything other than exactly one ASCII letter, so multi-character runs, digits,
     * spaces and non-ASCII letters all count.
     */
    private boolean isNonLetter(String token) {
        return !token.matches("[a-zA-Z]");
    }

    private String joinInput() {
        StringBuilder sb = new StringBuilder();
        for (String token : inputTokens) {
            sb.append(token);
        }

        return sb.toString();
    }

    /**
     * Case and every non-letter are ignored on both sides, so typed "Ice cream" and the word
     * "ice-cream" both reduce to "icecream".
     */
    private boolean isAnswerCorrect() {
        String input = joinInput()
            .toLowerCase()
            .replaceAll("[^a-zA-Z]+", "")
            .trim();
        String expected = wordText
            .toLowerCase()
            .replaceAll("[^a-zA-Z]+", "")
            .trim();
        return TextUtils.equals(input, expected);
    }

    private void refreshDisplay() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (int i = 0; i < inputTokens.size(); i++) {
            // A restored answer can have more tokens than the word. The extra tokens have nothing
            // to match, so they are shown as wrong.
            if (i >= wordTokens.size()) {
                appendToken(sb, inputTokens.get(i), errorColor);
                continue;
            }
            boolean correct = TextUtils.equals(wordTokens.get(i), inputTokens.get(i));
            appendToken(sb, inputTokens.get(i), correct ? Color.WHITE : errorColor);
        }

        String plainAnswer = joinInput();
        view.showSpannedAnswer(plainAnswer, sb);
        // The plain text is written to the bean on every redraw, deletions included.
        provideExerciseBean().mine = plainAnswer;

        if (isAnswerCorrect() || inputTokens.size() >= wordTokens.size()) {
            // A correct answer, or a wrong one of the word's full length (its wrong letters marked
            // above), is handed to the flow, which commits it and moves on.
            provideFlowControl().addOnExerciseListener(this);
        }
    }

    public void append(char letter) {
        if (isCommited()) {
            return;
        }

        // Typing stops once the answer is as long as the word or already right. While the typed
        // tokens mirror the word's, this also keeps the lookups below within wordTokens.
        if (joinInput().length() >= wordText.length()
            || isAnswerCorrect()) {
            return;
        }

        String letterStr = String.valueOf(letter);
        // Any key other than a single ASCII letter is dropped.
        if (isNonLetter(letterStr)) {
            return;
        }

        // Append non-letter automatically.
        if (isNonLetter(wordTokens.get(inputTokens.size()))) {
            // This fires when the next word token is punctuation not yet copied, as at the start
            // of "'til", where the apostrophe is added before the t is expected.
            inputTokens.add(wordTokens.get(inputTokens.size()));
        }
        // Append letter.
        String expectedLetter = wordTokens.get(inputTokens.size());
        inputTokens.add(
            TextUtils.equals(letterStr.toLowerCase(), expectedLetter.toLowerCase())
                // Preserve case of expected letter.
                ? expectedLetter
                : letterStr);

        // At the word's last token there is nothing left to copy.
        if (inputTokens.size() >= wordTokens.size()) {
            refreshDisplay();
            return;
        }

        // Check for non-letter and append automatically.
        if (isNonLetter(wordTokens.get(inputTokens.size()))) {
            inputTokens.add(wordTokens.get(inputTokens.size()));
        }

        refreshDisplay();
    }

    @Override
    public void commit() {
        // The commit flag is set first, which stops further append and deleteLast. With audio, the
        // word is played and moving on is left to nextAfterDelay. Without audio, the presenter
        // registers with the flow after three seconds on the main thread.
        provideExerciseBean().isCommit = true;
        if (!TextUtils.isEmpty(provideExerciseBean().audio)) {
            playAudio();
        } else {
            /**
             * 判断完毕后，延迟一段时间，进入下一题.
             */
          addDisposable(io.reactivex.Observable.timer(3L, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new io.reactivex.functions.Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                  provideFlowControl().addOnExerciseListener(FlashcardWritePresenterImpl.this);
                }
              }));
        }
    }

    public void nextAfterDelay() {
        // Only a committed exercise moves on: one second later, on the main thread, the presenter
        // registers with the flow control. The timer is kept through addDisposable.
        if (isCommited()) {
          addDisposable(io.reactivex.Observable.timer(1L, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new io.reactivex.functions.Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                  provideFlowControl().addOnExerciseListener(FlashcardWritePresenterImpl.this);
                }
              }));
        }
    }

    @Override
    public boolean isCommited() {
        // Read from the exercise bean each time; it is the same flag that commit sets.
        return provideExerciseBean().isCommit;
    }

    public void deleteLast() {
        if (isCommited()) {
            return;
        }

        if (inputTokens.size() == 0) {
            return;
        }

        // Remove a trailing non-letter first, then the last letter.
        if (inputTokens.size() > 1
            && isNonLetter(inputTokens.get(inputTokens.size() - 1))) {
            // Example: i, c, e, - loses both "-" and "e", which leaves i, c. A lone remaining
            // token is removed by the next line whatever it is.
            inputTokens.remove(inputTokens.size() - 1);
        }

        inputTokens.remove(inputTokens.size() - 1);

        refreshDisplay();
    }

    public void onStar(boolean bStar) {
        // Only the bean is updated here; the fragment has already toggled the star image.
        provideExerciseBean().info.isStar = bStar;
    }

    @Override
    public void playAudio() {
        super.playAudio(provideExerciseBean().audio);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showWord(provideExerciseBean());

        // wordTokens and wordText must be filled before any key reaches append, because append
        // reads both. showWord above is what connects the keyboard.
        wordTokens.clear();
        Matcher m = tokenPattern.matcher(provideExerciseBean().word);
        while (m.find()) {
            wordTokens.add(m.group());
        }

        wordText = provideExerciseBean().word;

        // Only a non-empty saved answer is restored. It is split with the same pattern and
        // redrawn, and that redraw can register with the flow if the answer is already right or
        // full length.
        if (!TextUtils.isEmpty(provideExerciseBean().provideMyAnswer())) {
            tokenizeInput(provideExerciseBean().provideMyAnswer());
            refreshDisplay();
        }
    }

    /**
     * Every token, right or wrong, is followed by a tiny transparent space. The spanned text
     * therefore differs from the plain answer, which is why refreshDisplay passes both to the
     * view.
     */
    private void appendToken(SpannableStringBuilder sb, String token, int color) {
        // Color.WHITE marks a correct token, which is appended without a color span.
        if (color != Color.WHITE) {
          SpanUtils.appendWithSpan(sb, token, new ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sb.append(token);
        }

        // Append a small transparent gap after the token.
      SpanUtils.appendWithSpans(sb, " ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
          new RelativeSizeSpan(.2f),
          new ForegroundColorSpan(Color.TRANSPARENT));
    }

    @Override
    public boolean isNeedFirstPlay() {
        return true;
    }

}
