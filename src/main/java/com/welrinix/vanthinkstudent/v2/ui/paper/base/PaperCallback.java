package com.welrinix.vanthinkstudent.v2.ui.paper.base;

import com.welrinix.vanthinkstudent.v2.bean.paper.PaperTestBean;

/**
 * Implemented by the activity that hosts the paper's pages: hands each page its test bank and
 * lets a page lock the host's controls.
 */
public interface PaperCallback {

    PaperTestBean getTestBean(String id);

    void setAnswerCardEnabled(boolean enabled);

    void setMenuEnabled(boolean enabled);

    void setNavigationEnabled(boolean enabled);
}
