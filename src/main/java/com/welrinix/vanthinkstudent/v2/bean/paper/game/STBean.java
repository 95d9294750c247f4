/*
 * Grammar game payload. The list constructor creates one STExerciseBean per grammar item, in the
 * same order, with empty answer and hint lists, and generateBlank fills those lists from a grammar
 * item's answer and extras.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import android.text.TextUtils;

import com.welrinix.vanthinkstudent.bean.exercise.GrammarBean;
import com.welrinix.vanthinkstudent.modulers.subject.st.bean.AnswerBlank;
import com.welrinix.vanthinkstudent.modulers.subject.st.bean.HintWord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class STBean extends PaperGrammarBean {

    public List<STExerciseBean> steList;

    public STBean() {
    }

    public STBean(List<GrammarBean> grammars) {
        this.grammars = grammars;
        steList = new ArrayList<>(this.grammars.size());
        for (GrammarBean grammar : this.grammars) {
            STExerciseBean exerciseBean = new STExerciseBean(grammar.id);
            if (exerciseBean.answerList == null) {
                exerciseBean.answerList = new ArrayList<>();
            }
            if (exerciseBean.hintList == null) {
                exerciseBean.hintList = new ArrayList<>();
            }
            steList.add(exerciseBean);
        }
    }

    private void generateBlank(STExerciseBean exerciseBean, GrammarBean grammar) {
        List<String> answers = new ArrayList<>();
        exerciseBean.answerList.clear();
        exerciseBean.hintList.clear();
        // Trimming and then splitting on runs of whitespace keeps double spaces from producing
        // empty words.
        answers.addAll(Arrays.asList(grammar.answer.trim().split("\\s+")));
        for (int index = 0; index < answers.size(); index++) {
            exerciseBean.answerList.add(new AnswerBlank(""));
        }
        for (int index = 0, len = answers.size(); index < len; index++) {
            exerciseBean.hintList.add(new HintWord(answers.get(index), true));
        }
        if (!TextUtils.isEmpty(grammar.extras)) {
            // Extras are comma-separated, with optional spaces after each comma.
            for (String extra : Arrays.asList(grammar.extras.trim().split(",\\s*"))) {
                exerciseBean.hintList.add(new HintWord(extra, true));
            }
        }
        Collections.shuffle(exerciseBean.hintList);
    }

    /**
     * Per-question state: answerList holds one blank per answer word, and hintList holds the
     * answer words plus any extras.
     */
    public static class STExerciseBean {
        public int id;
        public List<AnswerBlank> answerList;
        public List<HintWord> hintList;

        public STExerciseBean(int id) {
            this.id = id;
        }
    }
}
