/*
 * Shows the student's papers as a paged list driven by PapersListPresenter. The fragment passes
 * retry taps, pull-to-refresh, scrolling near the end, footer retries and RefreshEvent bus events
 * to the presenter. The presenter calls back through showItems, setRefreshing, openPrepare and
 * openRank. A paper row opens the prepare flow through the presenter when unanswered and the
 * ranking screen otherwise. Loading starts only while the fragment is both resumed and visible to
 * the user, and the presenter is unsubscribed when the view is destroyed.
 */
package com.welrinix.vanthinkstudent.ui.paper.list;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.paper.PaperBean;
import com.welrinix.vanthinkstudent.ui.home.RefreshEvent;
import com.welrinix.lib.core.widget.DividerDecoration;
import com.welrinix.vanthinkstudent.library.widgets.FooterState;
import com.welrinix.vanthinkstudent.library.widgets.FooterViewProvider;
import com.welrinix.vanthinkstudent.misc.LoadMoreScrollListener;
import com.welrinix.vanthinkstudent.rx.EventBus;
import com.welrinix.vanthinkstudent.ui.exercise.paper.PaperPrepareActivity;
import com.welrinix.vanthinkstudent.ui.home.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.ui.paper.ranking.PaperRankActivity;
import com.welrinix.vanthinkstudent.widget.RoundProgressTextBar;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.List;

public class PapersFragment extends BaseBindingFragment implements PapersView {

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Injected at bind time from resources. Used as the score text color on answered papers.
     */
    @BindColor(R.color.colorAccent)
    int mAccentColor;

    /**
     * adapter, presenter and eventBus are used without null checks in onViewCreated, so all three
     * must be set before the view is created.
     */
    me.drakeet.multitype.MultiTypeAdapter adapter;

    PapersListPresenter presenter;

    EventBus eventBus;

    public static PapersFragment newInstance() {
        return new PapersFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.status_load_more;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reloadList();
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.gplus_color_1, R.color.gplus_color_2, R.color.gplus_color_3, R.color.gplus_color_4);
        // The presenter itself is the refresh listener, so a pull gesture goes straight to it.
        mSwipeRefreshLayout.setOnRefreshListener(presenter);

        // A failed page load is retried from the footer row by asking the presenter for the next
        // page again.
        adapter.register(FooterState.class, new FooterViewProvider(new FooterViewProvider.RetryListener() {
            @Override
            public void onRetry(View view) {
                presenter.loadMore();
            }
        }));
        adapter.register(PaperBean.class, new me.drakeet.multitype.ItemViewBinder<PaperBean, Holder>() {
            @NonNull
            @Override
            protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                return new Holder(inflater.inflate(R.layout.fragment_papers_item, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull Holder viewHolder, @NonNull final PaperBean paperBean) {
                viewHolder.name.setText(paperBean.name);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only isAnswered equal to 0 goes through the presenter, which may then
                        // call openPrepare. Any other value opens the ranking screen for the
                        // paper.
                        if (paperBean.isAnswered == 0) {
                            presenter.onPaperClick(paperBean);
                        } else {
                            PaperRankActivity.start(getContext(), paperBean.id);
                        }
                    }
                });
                viewHolder.finishcount.setText("已经有" + paperBean.finishCount + "人完成试卷");
                // The ring's maximum is the paper's total score and its progress is the earned
                // score.
                viewHolder.mode.setMax(paperBean.totalScore);
                viewHolder.mode.setCurrentProgress(paperBean.score);
                // Answered papers use a stroked ring with accent text. Others use a filled ring
                // with white text.
                viewHolder.mode.setStyle(paperBean.isAnswered == 1 ? RoundProgressTextBar.ProgressStyle.STROKE : RoundProgressTextBar.ProgressStyle.FILL);
                viewHolder.mode.setTextColor(paperBean.isAnswered == 1 ? mAccentColor : Color.WHITE);

                // Answered papers show the score with a smaller unit character after it.
                if (paperBean.isAnswered == 1) {
                    String string = paperBean.score + "分";
                    // The EDITABLE buffer type is what lets getEditableText return the text so
                    // spans can be attached to it.
                    viewHolder.mode.setText(string, TextView.BufferType.EDITABLE);
                    // For a score of 85 the text is "85分" with length 3. The digits in [0,2) get
                    // 20dp, and the unit in [2,3) gets 11dp.
                    viewHolder.mode.getEditableText().setSpan(new AbsoluteSizeSpan(20, true), 0, viewHolder.mode.getText().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.mode.getEditableText().setSpan(new AbsoluteSizeSpan(11, true), viewHolder.mode.getText().length() - 1, viewHolder.mode.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    viewHolder.mode.setText("未完成");
                }
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
        mRv.addItemDecoration(new DividerDecoration(getContext()));
        // The presenter serves as the load-more callback, so scrolling to the end requests the
        // next page from it.
        mRv.addOnScrollListener(new LoadMoreScrollListener(presenter));

        // The bus subscription is handed to the presenter rather than kept here. Any RefreshEvent
        // triggers the same path as a pull-to-refresh.
        presenter.addDisposable(eventBus.toObservable(RefreshEvent.class).subscribe(new io.reactivex.functions.Consumer<RefreshEvent>() {
            @Override
            public void accept(RefreshEvent refreshEvent) throws Exception {
                presenter.onRefresh();
            }
        }));

        // The title is set only when the host is FragmentContainerActivity. Other hosts keep their
        // own titles.
        if (getActivity() != null && getActivity() instanceof FragmentContainerActivity) {
            getActivity().setTitle(R.string.paper);
        }

    }


    @Override
    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showItems(List<Object> items) {
        // Items mix PaperBean and FooterState rows, and each class has its own binder registered
        // above.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openPrepare(PaperBean paper) {
        PaperPrepareActivity.start(getContext(), paper);
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the base class tears down the view.
        presenter.unSubscribe();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both onResume and setUserVisibleHint call this check, so loading starts whichever of the
        // two conditions becomes true last.
        refreshIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshIfVisible();
    }

    /**
     * Example: a visibility hint that arrives before resume does nothing, and the later onResume
     * then calls subscribe. A hint that arrives while already resumed calls subscribe at once.
     */
    private void refreshIfVisible() {
        if (isResumed() && getUserVisibleHint()) {
            presenter.subscribe();
        }
    }

    @Override
    public void openRank(PaperBean paperBean) {
        PaperRankActivity.start(getContext(), paperBean.id);
    }

    /**
     * Static, so it holds no reference to the fragment. Its fields are filled by ButterKnife.bind
     * through the generated binding class.
     */
    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView name;

        @BindView(R.id.tv_finishcount)
        TextView finishcount;

        @BindView(R.id.rtv_mode)
        RoundProgressTextBar mode;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
