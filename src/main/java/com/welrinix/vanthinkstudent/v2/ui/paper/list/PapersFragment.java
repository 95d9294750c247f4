/*
 * Shows the list of papers in a swipe-to-refresh list that loads more rows on scroll or on a
 * footer tap, with a retry action on the status layout. The fragment only draws; PapersPresenter
 * does the loading and calls back through setItems, setRefreshing, setRefreshListener and the
 * navigate methods. Loading starts in loadIfVisible, which runs from both onResume and
 * setUserVisibleHint. Each paper row shows its name, how many people finished it and either the
 * user's score or an unfinished mark. Tapping a row opens the paper or its ranking, depending on
 * whether it was answered.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.list;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkstudent.library.widgets.Footer;
import com.welrinix.vanthinkstudent.library.widgets.FooterViewProvider;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperBean;
import com.welrinix.vanthinkstudent.v2.listener.LoadMoreScrollListener;
import com.welrinix.vanthinkstudent.v2.ui.paper.confirm.PaperConfirmActivity;
import com.welrinix.vanthinkstudent.v2.ui.paper.ranking.PaperRankingActivity;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.List;
import javax.inject.Inject;

public class PapersFragment extends BaseAppFragment2 implements PapersContract.View2 {

    @BindColor(R.color.colorAccent)
    int mAccentColor;

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    PapersPresenter presenter;

    @Inject
    me.drakeet.multitype.MultiTypeAdapter adapter;

    public static PapersFragment newInstance() {
        return new PapersFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.status_load_more;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter and adapter stay null until this inject call, so it must come before every
        // line below that uses them, including the listeners.
        FragmentComponentFactory.builder().appComponent(getAppComponent()).papersModule(new PapersModule(this)).build().inject(this);

        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.retry();
            }
        });

        // A tap on the footer asks the presenter for the next page; a scroll reaching the end does
        // the same through the LoadMoreScrollListener added below.
        adapter.a(Footer.class, new FooterViewProvider(new FooterViewProvider.OnFooterClickListener() {
            @Override
            public void onFooterClick(View view) {
                presenter.loadMore();
            }
        }));
        adapter.register(PaperBean.class, new me.drakeet.multitype.ItemViewBinder() {

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
                bind((Holder) holder, (PaperBean) item);
            }

            @NonNull
            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                return createHolder(inflater, parent);
            }

            @NonNull
            protected Holder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                return new Holder(inflater.inflate(R.layout.fragment_papers_item, parent, false));
            }

            // Called for each visible paper row; the holder's three text views come from the
            // ButterKnife bind in Holder.
            protected void bind(@NonNull Holder holder, @NonNull final PaperBean item) {
                holder.name.setText(item.name);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An unanswered paper goes through the presenter. Any other value opens
                        // the ranking screen directly, with the same two extras that
                        // navigateToRanking sends.
                        if (item.isAnswered == 0) {
                            presenter.openPaper(item);
                        } else {
                            Intent intent = new Intent(getContext(),
                                    PaperRankingActivity.class);
                            intent.putExtra("ab_mode", item.isAbMode);
                            intent.putExtra("paper_id", item.id);
                            startActivity(intent);
                        }
                    }
                });
                holder.finishcount.setText("已经有" + item.finishCount+"人完成试卷");
                // The answered check uses 1 here but 0 in the click handler. A value such as 2
                // opens the ranking on tap but is still drawn as unfinished.
                if (item.isAnswered == 1){
                    String s = item.isAbMode==1?(item.score + "题"):(item.score + "分");
                    holder.mode.setText(s,TextView.BufferType.EDITABLE);
                    // The text is set as EDITABLE so that spans can be added to it afterwards. For
                    // a score of 85 in normal mode the text is "85分" (length 3): the number over
                    // [0, 2) gets 20dp and the unit over [2, 3) gets 11dp. The text always ends in
                    // one unit character, so length - 1 never goes below 0.
                    holder.mode.getEditableText().setSpan(new AbsoluteSizeSpan(20, true),0,holder.mode.getText().length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.mode.getEditableText().setSpan(new AbsoluteSizeSpan(11, true),holder.mode.getText().length()-1,holder.mode.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else {
                    holder.mode.setText("未完成");
                }
                // Answered rows get the accent color on the solid shape; the rest get opaque white
                // on the hollow shape.
                holder.mode.setTextColor(item.isAnswered == 1 ? mAccentColor : 0xFFFFFFFF);
                holder.mode.setBackgroundResource(item.isAnswered==1?R.drawable.shape_round_solid:R.drawable.shape_round_hollow);
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
        mRv.addItemDecoration(new DividerItemDecoration2(getContext()));
        // The list gets a divider after every item.
        mRv.addOnScrollListener(new LoadMoreScrollListener(presenter));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfVisible();
    }

    @Override
    public void onDestroyView() {
        // The presenter is unsubscribed before the base class tears the view down, so no result
        // reaches a view that is gone.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void setRefreshListener(PapersContract.RefreshListener listener) {
        mSwipeRefreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        mSwipeRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void setItems(List<Object> items) {
        // The presenter's list replaces the adapter's list wholesale, and every row is redrawn.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void navigateToConfirm(PaperBean paper) {
        int paperId = paper.id;
        Intent intent = new Intent(getContext(), PaperConfirmActivity.class);
        intent.putExtra("paper_id", paperId);
        startActivity(intent);
    }

    @Override
    public void navigateToRanking(PaperBean paper) {
        int paperId = paper.id;
        Intent intent = new Intent(getContext(),
                PaperRankingActivity.class);
        intent.putExtra("ab_mode", paper.isAbMode);
        intent.putExtra("paper_id", paperId);
        startActivity(intent);
    }

    /**
     * setUserVisibleHint can be called before the fragment is resumed, and onResume can run while
     * the page is hidden, so both hooks call this method and only the one that sees both
     * conditions true subscribes. The check runs again on every later resume, so returning while
     * the page is visible subscribes again.
     */
    private void loadIfVisible() {
        if (isResumed() && getUserVisibleHint()) {
            presenter.subscribe();
        }
    }

    /**
     * Row holder for one paper; the ButterKnife bind in the constructor fills the three fields
     * through the generated binding.
     */
    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_finishcount)
        TextView finishcount;
        @BindView(R.id.rtv_mode)
        TextView mode;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
