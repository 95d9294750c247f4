/*
 * Turns an article into a fill-in exercise with a shared, shuffled word bank. Each blank span in
 * the article text becomes a {} placeholder, and extras becomes the correct option of every
 * exercise mixed with the article's existing extra words.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class SsBean extends PaperArticleBean {
    /**
     * Lazy matching makes each blank end at its own first closing pair, so neighbouring blanks are
     * replaced one by one.
     */
    private Pattern mBlankP = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");

    public SsBean() {
    }

    public SsBean(ArticleBean bean) {
        super(bean);
        formatArticle(this);
        // The right-hand side reads the inherited extras before the field is overwritten, so the
        // old extras end up inside the new list.
        extras = createShuffleOptionList(this);
    }

    /**
     * 将原来的文章中的 <span class="blank">A</span></span> --> {}
     */
    public void formatArticle(ArticleBean article) {
        String s = article.article;
        article.article = mBlankP.matcher(s).replaceAll("{}");
    }

    /**
     * 将选项乱序
     */
    public List<String> createShuffleOptionList(ArticleBean article) {
        List<String> extras = new ArrayList<>();
        List<ArticleBean.ArticleExerciseBean> exercises = article.exercises;
        for (ArticleBean.ArticleExerciseBean exercise : exercises) {
            // answerIndex picks each exercise's correct option out of its optionList.
            extras.add(exercise.optionList.get(exercise.answerIndex));
        }

        for (String s : article.extras) {
            extras.add(s);
        }

        Collections.shuffle(extras);

        return extras;
    }
}
