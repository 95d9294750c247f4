package com.welrinix.vanthinkstudent.ui.paper.detail;

import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.bean.paper.PaperReportBean;

/**
 * Paper report screen: the presenter loads the report and picks the sheet to open.
 */
public interface PaperDetailContract {

    interface PaperDetailView extends BaseView {

        void showPaperReport(PaperReportBean reportBean);

        /**
         * @param sheetBean the chosen sheet as JSON
         * @param type      the report's isAbMode
         */
        void openItemDetail(String sheetBean, int type);
    }
}
