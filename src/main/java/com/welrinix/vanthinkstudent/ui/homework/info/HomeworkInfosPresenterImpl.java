/*
 * Loads one homework's info for a class, flattens its grouped test banks into headers and rows
 * with lock states, and pushes the result to the view. subscribe starts the first load and also
 * reloads on every HomeworkReportEvent from RxBus. Reload, retry and the view's refresh gesture
 * all lead to loadHomeworkInfo. Subscriptions are registered with addDisposable from
 * BasePresenter2.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.lib.game.ui.homework.report.HomeworkReportEvent;
import com.welrinix.vanthinkstudent.api.HomeworkRepository;
import com.welrinix.vanthinkstudent.base.BasePresenter2;
import com.welrinix.vanthinkstudent.bean.homework.HomeInfoBean;
import com.welrinix.vanthinkstudent.bean.homework.TestBankTypeBean;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.bean.homework.TypeTestBankBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;
import com.welrinix.vanthinkstudent.rx.ErrorConsumer;

import java.util.ArrayList;
import java.util.List;

public class HomeworkInfosPresenterImpl extends BasePresenter2 implements HomeworkInfosPresenter {
  @NonNull
  private HomeworkRepository repository;

  /**
   * Set only when a loaded result allows sharing. It is null until then and is not cleared by
   * later loads.
   */
  private ShareBean shareBean;

  @NonNull
  private HomeworkInfosView view;
  private int classId;
  private int homeworkId;

  public HomeworkInfosPresenterImpl(@NonNull HomeworkRepository repository,
                                    @NonNull HomeworkInfosView view, int homeworkId, int classId) {
    this.repository = repository;
    this.view = view;
    this.homeworkId = homeworkId;
    this.classId = classId;
  }

  private void loadHomeworkInfo() {
    // doFinally turns off the refresh indicator after both success and error, so a swipe always
    // ends; errors go to ErrorConsumer with the view. An empty list shows the empty state, and the
    // share button is only ever shown.
    addDisposable(repository.getHomeInfo(homeworkId, classId)
        .doFinally(new io.reactivex.functions.Action() {
          @Override
          public void run() {
            view.setRefreshing(false);
          }
        })
        .subscribe(new io.reactivex.functions.Consumer<HomeInfoBean>() {
          @Override
          public void accept(HomeInfoBean result) {

            if( result.list.size() == 0) {
              view.showEmpty("");
            } else {
              view.showContent();
              view.showHomeworkInfos(buildItems(result), result,classId);
              if (result.share.canShare()) {
                shareBean = result.share;
                view.showShareButton();
              }
            }

          }
        }, new ErrorConsumer(view)));
  }

  public void reload() {
    loadHomeworkInfo();
  }

  /**
   * Unlike reload, this shows the loading state before fetching.
   */
  public void retry() {
    view.showLoading();
    loadHomeworkInfo();
  }

  public void openRewardPage() {
    view.openReward(homeworkId);
  }

  public void share() {
    view.openShare(shareBean);
  }

  @Override
  public void subscribe() {
    // Each HomeworkReportEvent on the bus triggers a reload, so the list follows report updates
    // posted elsewhere.
    addDisposable(com.welrinix.lib.core.bus.RxBus.getInstance().toObservable(HomeworkReportEvent.class)
        .subscribe(new io.reactivex.functions.Consumer<HomeworkReportEvent>() {
          @Override
          public void accept(HomeworkReportEvent event) {
            reload();
          }
        }));
    // Only the first load shows the loading state; later reloads update in place.
    view.showLoading();
    reload();
  }

  /**
   * Keeps group order: an optional header with the group's item count, then that group's items.
   * passed starts true and carries across groups, so the first item is always allowed and a miss
   * in one group can lock items in later groups.
   */
  private List<Object> buildItems(HomeInfoBean result) {

    boolean passed = true; //用于控制解锁
    List<TypeTestBankBean> list = result.list;
    List<Object> items = new ArrayList<>();
    for (TypeTestBankBean bean : list) {
      if (!TextUtils.isEmpty(bean.title)) {
        items.add(new TestBankTypeBean(bean.title, bean.testbankBeans.size()));
      }

      for (TestbankBean testbankBean : bean.testbankBeans) {
        // standard is scaled by 100 before it is compared, so a standard of 1 needs an accuracy of
        // at least 100. An item is allowed if every earlier item met its standard or if it meets
        // its own. Example, homework type not 1: reached values true, false, true, false give
        // allowed values true, true, true, false.
        boolean reached = testbankBean.standard * 100 <= testbankBean.accuracy;
        testbankBean.isAllowed = passed || reached;
        // except for homework type 1, later items stay locked once an item misses its standard
        if(result.homeworkTypeBean.getHomeworkTypeId() !=1){
          passed = passed && reached;
        }

      }
      // The beans are updated in place, so their isAllowed flags are already set when they are
      // added.
      items.addAll(bean.testbankBeans);
    }
    return items;

  }
}
