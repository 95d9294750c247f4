/*
 * Article game payload that copies an ArticleBean's fields and adds nothing of its own.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;

public class RcBean extends PaperArticleBean {

    public RcBean(ArticleBean articleBean) {
        super(articleBean);
    }

    public RcBean() {
    }
}
