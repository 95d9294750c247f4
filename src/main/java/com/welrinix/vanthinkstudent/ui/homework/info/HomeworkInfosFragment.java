/*
 * Shows one homework's test-bank items, grouped under type headers, with pull-to-refresh, retry,
 * reward and share actions. The fragment only displays what it is told: onViewCreated wires the
 * listeners and calls presenter.subscribe, and the presenter answers through showHomeworkInfos,
 * setRefreshing, showShareButton, openReward and openShare. The presenter field must be set before
 * onViewCreated, and its subscriptions end in onDestroyView. The homework and class ids travel in
 * the argument bundle built by newInstance.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.bean.homework.HomeInfoBean;
import com.welrinix.vanthinkstudent.bean.homework.TestBankTypeBean;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.ui.card.RewardActivity;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

public class HomeworkInfosFragment extends BaseAppFragment2 implements HomeworkInfosView {

  /**
   * Stores the ids under the keys "homeworkId" and "classId", which HomeworkInfosModule reads
   * back, so a key changed here must change there too.
   */
  public static HomeworkInfosFragment newInstance(int homeworkId,int classId) {
    HomeworkInfosFragment fragment = new HomeworkInfosFragment();
    Bundle args = new Bundle();
    args.putInt("homeworkId", homeworkId);
    args.putInt("classId",classId);
    fragment.setArguments(args);
    return fragment;
  }
  @BindView(R.id.status_layout)
  StatusLayout mStatusLayout;

  @BindView(R.id.rv)
  RecyclerView mRv;

  @BindView(R.id.status_content_view)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.share)
  FloatingActionButton mShare;


  /**
   * Assigned from outside by HomeworkInfosFragmentInjector.injectPresenter; if it is still null
   * when the view is created, onViewCreated throws NullPointerException.
   */
  HomeworkInfosPresenterImpl presenter;

  /**
   * One adapter lives as long as the fragment; its item providers are registered in
   * showHomeworkInfos, not here.
   */
  private MultiTypeAdapter adapter = new MultiTypeAdapter();

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_homework_info;
  }

  /**
   * Needs the bound views, so it is called from onViewCreated. A swipe calls presenter.reload,
   * which leaves the current state on screen, while the status layout's retry button calls
   * presenter.retry, which shows the loading state first.
   */
  private void setupViews() {
    mRv.setLayoutManager(new LinearLayoutManager(getContext()));
    mRv.setAdapter(adapter);
    mRv.addItemDecoration(new DividerItemDecoration(getContext()));

    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        presenter.reload();
      }
    });

    mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.retry();
      }
    });
  }

  @Override
  public void showShareButton() {
    mShare.setVisibility(View.VISIBLE);
  }

  @Override
  public void showHomeworkInfos(List<Object> items, HomeInfoBean homeInfoBean,int classFlag) {
    adapter.register(TestbankBean.class, new HomeworkInfoItemViewProvider(homeInfoBean,classFlag));
    adapter.register(TestBankTypeBean.class, new HomeworkInfoTypeItemProvider());
    adapter.setItems(items);
    adapter.notifyDataSetChanged();
    updateActionBar(homeInfoBean);
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    mSwipeRefreshLayout.setRefreshing(refreshing);
  }

  /**
   * One handler serves both buttons and tells them apart by view id; the binding class routes
   * clicks on R.id.reward and R.id.share here.
   */
  @OnClick({R.id.reward, R.id.share})
  void onClick(View view) {
    if (view.getId() == R.id.reward) {
      presenter.openRewardPage();
    } else if (view.getId() == R.id.share) {
      presenter.share();
    }
  }

  @Override
  public void onDestroyView() {
    // Ends the presenter's subscriptions so that a late load does not call back into this view
    // once its views are unbound.
    super.onDestroyView();
    presenter.unSubscribe();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Order matters: views and listeners are set up before subscribe, because subscribe calls
    // showLoading and starts the first load at once.
    super.onViewCreated(view, savedInstanceState);
    setupViews();
    presenter.subscribe();
  }

  @Override
  public void openReward(int result) {
    RewardActivity.launch(getContext(), result);
  }

  @Override
  public void openShare(ShareBean shareBean) {
    ShareActivity.startShare(getContext(), shareBean);
  }


  /**
   * Acts only when the host is an AppCompatActivity. The title is left unchanged when homeworkName
   * is empty. For history homework the subtitle is always set; otherwise it is set only when a
   * teacher name exists, and any earlier subtitle stays.
   */
  public void updateActionBar(HomeInfoBean homeInfoBean) {

    if (getActivity() instanceof AppCompatActivity) {
      AppCompatActivity activity = (AppCompatActivity) getActivity();

      if (!TextUtils.isEmpty(homeInfoBean.homeworkName)) {
        activity.setTitle(homeInfoBean.homeworkName);
      }

      if (homeInfoBean.isHistory()) {
        // A null teacher name becomes "". For a 4-character name the span runs from 0 to 4, so
        // only the name takes secondary_text_color and the type name keeps the default colour.
        // With no name the span is empty.
        String teacherName = homeInfoBean.teacherName == null ? "" : homeInfoBean.teacherName;
        String s = teacherName + "   " + homeInfoBean.getType().getTypeName();
        Spannable sp = new SpannableStringBuilder(s);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                R.color.secondary_text_color))
            , 0, teacherName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.getSupportActionBar().setSubtitle(sp);
      } else if (!TextUtils.isEmpty(homeInfoBean.teacherName)) {
        activity.getSupportActionBar()
            .setSubtitle(homeInfoBean.teacherName + "   " + homeInfoBean.getType().getTypeName());
      }
    }
  }

}
