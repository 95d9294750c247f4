/*
 * Shows the answer card for a paper as a vertical list with one section per PaperItemBean from the
 * host. Each section is drawn by PaperAnswerCardBinder, and a submit control calls the host's
 * onCommitClick. The hosting context must implement AnswerCardHost, or onAttach throws
 * ClassCastException. Whenever the fragment is both resumed and marked visible, the list is
 * redrawn so it shows current completion states.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseLayoutFragment;
import com.welrinix.vanthinkstudent.bean.paper.PaperExerciseBean;
import com.welrinix.vanthinkstudent.rx.EventDispatcher;

public class PaperAnswerCardFragment extends BaseLayoutFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paper_sheet;
    }

    @BindView(R.id.rvee)
    RecyclerView mRv;
    private me.drakeet.multitype.MultiTypeAdapter adapter;

    public static PaperAnswerCardFragment newInstance() {
        return new PaperAnswerCardFragment();
    }

    private AnswerCardHost host;
    EventDispatcher clickListener;//答题卡片

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (AnswerCardHost) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new me.drakeet.multitype.MultiTypeAdapter();
        // The binder keeps the clickListener value read at this moment, so assigning the field
        // later does not reach the cells.
        adapter.register(PaperExerciseBean.PaperItemBean.class, new PaperAnswerCardBinder(clickListener));
        // Items are fetched from the host once per view; refresh only redraws this same list.
        adapter.setItems(host.getPaperItems());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
    }

    @OnClick(R.id.tv_submit)
    void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            host.onCommitClick();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists or while the fragment is paused; the resumed
        // check and refresh's null check skip those cases, and onResume handles the other order.
        if (isVisibleToUser && isResumed()) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && isResumed()) {
            refresh();
        }
    }

    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
