/*
 * Wraps an article for an exercise in which each blank span in the text is replaced by a {}
 * placeholder; unlike the word-bank variant, extras is left as inherited.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;

import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class TbBean extends PaperArticleBean {
    /**
     * Lazy group: each blank ends at its own first closing pair.
     */
    private Pattern mBlankP = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");

    public TbBean() {
    }

    public TbBean(ArticleBean bean) {
        super(bean);
        formatArticle(this);
    }

    /**
     * 将原来的文章中的 <span class="blank">A</span></span> --> {}
     */
    public void formatArticle(ArticleBean article) {
        String s = article.article;
        article.article = mBlankP.matcher(s).replaceAll("{}");
    }
}
