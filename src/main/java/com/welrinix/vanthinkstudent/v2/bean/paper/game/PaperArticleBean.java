/*
 * Article game base that copies article, extras, audio, times and exercises from a given
 * ArticleBean. The references are shared, so a list changed through one bean is changed in the
 * other.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;

public class PaperArticleBean extends ArticleBean {

    public PaperArticleBean() {
    }

    public PaperArticleBean(ArticleBean articleBean) {

        this.article = articleBean.article;
        this.extras = articleBean.extras;
        this.audio = articleBean.audio;
        this.times = articleBean.times;
        this.exercises = articleBean.exercises;
    }
}
