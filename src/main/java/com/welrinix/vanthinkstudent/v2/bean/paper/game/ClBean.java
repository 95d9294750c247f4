/*
 * Article game whose ArticleBean constructor copies the article and then replaces each blank span
 * with a "{}" placeholder; the no-arg constructor skips this step.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;

import java.util.regex.Pattern;

public class ClBean extends PaperArticleBean {
    /**
     * A lazy match from the blank span to the first "</span></span>", so the blank and its closing
     * outer span are both removed.
     */
    private Pattern mBlankP = Pattern.compile("<span class=\"blank\">(.*?)</span></span>");

    public ClBean() {
    }

    public ClBean(ArticleBean bean) {
        super(bean);
        formatArticle(this);
    }

    public void formatArticle(ArticleBean bean) {
        // replace each blank span with a "{}" placeholder
        String article = bean.article;
        // article must be non-null here.
        article = mBlankP.matcher(article).replaceAll("{}");
        bean.article = article;
    }
}
