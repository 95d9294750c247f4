/*
 * Callbacks the presenter uses to drive the screen; loading, content and empty states come from
 * BaseView.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.bean.homework.HomeInfoBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.List;

public interface HomeworkInfosView extends BaseView {

  /**
   * The implementation receives the presenter's classId as classFlag.
   */
  void showHomeworkInfos(List<Object> items, HomeInfoBean homeInfoBean, int classFlag);

  void setRefreshing(boolean b);

  void openReward(int result);

  void openShare(ShareBean shareBean);

  void showShareButton();
}
