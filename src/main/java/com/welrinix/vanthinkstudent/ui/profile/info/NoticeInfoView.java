/*
 * Screen contract for the notice list: PageView plus redraw and delete-confirmation callbacks.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import com.welrinix.vanthinkstudent.bean.info.InfoBean;
import com.welrinix.vanthinkstudent.pagelist.PageView;

public interface NoticeInfoView extends PageView {

    void refreshList();

    void deleteNotice(InfoBean info);
}
