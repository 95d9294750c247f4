/*
 * Page view for papers that can also open a paper's rank or prepare screen.
 */
package com.welrinix.vanthinkstudent.ui.paper.list;

import com.welrinix.vanthinkstudent.bean.paper.PaperBean;
import com.welrinix.vanthinkstudent.pagelist.PageView;

public interface PapersView extends PageView {

    void openRank(PaperBean b);

    //开始考试
    void openPrepare(PaperBean b);
}
