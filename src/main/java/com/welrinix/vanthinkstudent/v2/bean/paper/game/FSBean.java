/*
 * Article game payload that copies an ArticleBean's fields and adds nothing.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;

public class FSBean extends PaperArticleBean {

    public FSBean() {
    }

    public FSBean(ArticleBean bean) {
        super(bean);
    }
}
