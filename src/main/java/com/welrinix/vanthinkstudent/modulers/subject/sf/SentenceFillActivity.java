/*
 * Prepares sentence-fill exercises and collects their answers for the report. filterSubject turns
 * each sentence into a tagged token list (fix) whose tag-3 tokens are blanks. bindPager shows one
 * SentenceFillExercise page per sentence and keeps a Gson copy of the subject in subjectDetail.
 * saveResult stores each answer in that copy and passes a full-sentence result to the base class,
 * and startReport sends the copy to SentenceFillDetailActivity. Both read subjectDetail, so they
 * depend on bindPager having run first.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sf;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.welrinix.vanthinkstudent.bean.exercise.FixBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 练词游戏  句子填空
 */
public class SentenceFillActivity extends BaseExerciseActivity {

    private SubjectDetailBean subjectDetail;

    @NonNull
    @Override
    protected SubjectDetailBean filterSubject(SubjectDetailBean subject,
                                              boolean isPreView) {

        int gameMode = subject.gameMode;

        // 非预览模式下，将难度梯度单独转换处理
        if (!isPreView) {
            // In preview the fix lists are kept as they came; otherwise every sentence is
            // re-tokenized and its blanks drawn at random, so two runs can blank different words.
            List<SentenceBean> sentenceBeanList = subject.sentences;
            for (SentenceBean sentenceBean : sentenceBeanList) {
                applyMode(sentenceBean, gameMode);
            }
        }

        return super.filterSubject(subject, isPreView);
    }

    @Override
    public void bindPager(HackViewPager vp, @NonNull final SubjectDetailBean subject) {
        final List<SentenceBean> sentences = subject.sentences;
        // The JSON round trip builds new objects, so results written into subjectDetail do not
        // land on the SentenceBean instances handed to the pages.
        subjectDetail = new Gson().fromJson(new Gson().toJson(subject), SubjectDetailBean.class);
        vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SentenceFillExercise.newInstance(sentences.get(position));
            }

            @Override
            public int getCount() {
                return sentences.size();
            }

        });
    }

    @Override
    protected void startReport(Intent intent) {
        // SentenceFillDetailActivity parses this JSON back from key_detail_total.
        intent.putExtra("key_detail_total", new Gson().toJson(subjectDetail));
        intent.putExtra("key_detail_class", SentenceFillDetailActivity.class.getName());
        super.startReport(intent);
    }

    @Override
    public void saveResult(ResultBean resultBean) {
        for (int i = 0; i < subjectDetail.sentences.size(); i++) {
            // Matches by id; the first match wins, and an id with no match records nothing.
            if (subjectDetail.sentences.get(i).id == resultBean.id) {
                // The raw result, with blank answers joined by <@@>, is what the report rows
                // compare word by word.
                subjectDetail.sentences.get(i).result = resultBean;
                if (resultBean.isCorrect()) {
                    // A correct answer is reported as the whole sentence for both mine and right.
                    ResultBean fixResultBean = new ResultBean();
                    fixResultBean.id = resultBean.id;
                    fixResultBean.right = subjectDetail.sentences.get(i).sentence;
                    fixResultBean.mine = subjectDetail.sentences.get(i).sentence;
                    super.saveResult(fixResultBean);
                } else {
                    super.saveResult(buildFixResult(resultBean, subjectDetail.sentences.get(i).fix));
                }
                break;
            }
        }
    }

    /**
     * Walks the token list: each blank (tag 3) takes the next <@@>-separated answer, tag 1 words
     * are copied, and tag 0 punctuation is glued on with no space. Example: He(3) is(1) happy(3)
     * .(0) with mine "She<@@>sad<@@>" gives "She is sad.", and split drops the empty piece after
     * the final delimiter.
     */
    private ResultBean buildFixResult(ResultBean resultBean, List<FixBean> fix) {
        StringBuilder mine = new StringBuilder();
        StringBuilder right = new StringBuilder();
        String[] mines = resultBean.mine.split("<@@>");
        String[] rights = resultBean.right.split("<@@>");
        int index = 0;
        // Only the first token goes without a leading space; the flag turns false after it.
        boolean isFirst = true;
        for (FixBean fixBean : fix) {
            if (fixBean.tag == 3) {
                mine.append(isFirst ? mines[index] : " " + mines[index]);
                right.append(isFirst ? rights[index] : " " + rights[index]);
                index += 1;
            } else if (fixBean.tag == 0) {
                mine.append(fixBean.word);
                right.append(fixBean.word);
            } else if (fixBean.tag == 1) {
                mine.append(isFirst ? fixBean.word : " " + fixBean.word);
                right.append(isFirst ? fixBean.word : " " + fixBean.word);
            }
            isFirst = isFirst ? false : isFirst;
        }
        ResultBean fixResultBean = new ResultBean();
        fixResultBean.id = resultBean.id;
        fixResultBean.mine = mine.toString();
        fixResultBean.right = right.toString();
        return fixResultBean;
    }

    /**
     * Mode 4 keeps the sentence's existing fix list.
     */
    private void applyMode(SentenceBean sentenceBean, int mode) {
        if (mode != 4) {
            List<FixBean> fix = splitSentence(sentenceBean.sentence);
            assignBlanks(fix, mode);
            sentenceBean.fix = fix;
        }
    }

    private List<FixBean> splitSentence(String sentence) {
        List<FixBean> fix = new ArrayList<>();

        StringBuffer buffer = new StringBuffer();
        // Pads letter, digit and whitespace runs with spaces, so anything else becomes its own
        // token after splitting. Example: "It's 10." gives It, ', s, 10, . tagged 3, 0, 3, 1, 0.
        Matcher matcher = Pattern.compile("([a-zA-Z]+)|(\\s+)|([0-9]+)").matcher(sentence);

        while (matcher.find()) {
            matcher.appendReplacement(buffer, " " + matcher.group() + " ");
        }
        matcher.appendTail(buffer);

        // Trim stops leading padding from yielding an empty first token; an empty sentence still
        // yields one empty token tagged 0.
        String[] words = buffer.toString().trim().split("\\s+");

        for (String word : words) {
            FixBean fixBean = new FixBean();
            fixBean.word = word;
            fixBean.tag = classifyWord(word);
            fix.add(fixBean);
        }

        return fix;

    }


    /**
     * Shuffles the indexes of letter tokens, keeps the first remove of them as blanks (tag 3) and
     * shows the rest (tag 1). Mode 1 blanks a third, mode 2 two thirds, mode 3 all, rounded down
     * with a floor of one; other modes get one. Example: 7 words give 2, 4 or 7 blanks; 2 words in
     * mode 1 give 0, raised to 1.
     */
    private void assignBlanks(List<FixBean> fixBeanList, int mode) {
        List<Integer> indexList = new ArrayList<>();
        int index = 0;
        for (FixBean fixBean : fixBeanList) {
            if (fixBean.tag == 3) {
                indexList.add(index);
            }
            index += 1;
        }
        // With no letter words there is nothing to blank, so the list stays as split.
        if (indexList.size() == 0) {
            return;
        }
        Collections.shuffle(indexList);
        int remove = 0;
        switch (mode) {
            case 1:
                remove = indexList.size() / 3;
                break;
            case 2:
                remove = indexList.size() * 2 / 3;
                break;
            case 3:
                remove = indexList.size();
                break;
        }
        remove = remove > 0 ? remove : 1;
        // 随机选出的单词保留为空 (3)，其余单词直接显示 (1)
        for (int i = 0; i < indexList.size(); i++) {
            if (i < remove) {
                fixBeanList.get(indexList.get(i)).tag = 3;
            } else {
                fixBeanList.get(indexList.get(i)).tag = 1;
            }
        }
    }

    // 字母单词为 3，数字为 1，其余符号为 0
    private int classifyWord(String word) {
        if (Pattern.matches("[a-zA-Z]+", word)) {
            return 3;
        }
        if (Pattern.matches("\\d+", word)) {
            return 1;
        }
        return 0;
    }

}
