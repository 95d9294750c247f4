/*
 * Article game payload that copies an ArticleBean's fields and adds nothing.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;

public class SQBean extends PaperArticleBean {
    public SQBean() {
    }

    public SQBean(ArticleBean bean) {
        super(bean);
    }

}
