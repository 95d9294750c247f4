/*
 * Shows the answer sheet for a paper as one list: a hint row first, then one block per test, each
 * block holding numbered exercise buttons. When its view is created, the fragment reads the tests
 * from the hosting PaperActivity. It registers TitleBinder for String rows and PaperSheetBinder
 * for PaperTestBean rows on a multi-type adapter, then fills the shared items list through
 * setTestBeans. A tap on an exercise goes back to the activity, which saves the answer. The
 * presenter subscribes only while the fragment is both resumed and visible to the user, and
 * unsubscribes on every pause.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.sheet;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperTestBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.PaperCallback;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.PaperContract;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.PaperActivity;
import com.welrinix.vanthinkstudent.v2.ui.paper.sheet.binder.PaperSheetBinder;
import com.welrinix.vanthinkstudent.v2.ui.paper.sheet.binder.TitleBinder;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class PaperSheetFragment extends BaseAppFragment2 implements PaperContract, PasswordContract.PasswordView {

    @Inject
    PaperSheetPresenter presenter;

    @BindView(R.id.status_content_view) LinearLayout mLayout;
    @BindView(R.id.rv) RecyclerView mRv;

    private PaperCallback host;
    private List<PaperTestBean> testBeans;
    /**
     * Row list for the adapter; setTestBeans clears and refills this same list, then notifies the
     * adapter that was given it.
     */
    private List<Object> items = new ArrayList<>();
    private me.drakeet.multitype.MultiTypeAdapter adapter;

    public static PaperSheetFragment newInstance() {
        return new PaperSheetFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement PaperCallback, or this cast throws ClassCastException
        // during attach.
        host = (PaperCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view exists, so the presenter is ready by the time onResume or
        // setUserVisibleHint calls loadIfVisible.
        PaperSheetComponent.builder().paperSheetModule(new PaperSheetModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host activity must be a PaperActivity; the exercise click handler and the submit
        // click make the same cast.
        testBeans = ((PaperActivity) getActivity()).getTestBeans();
        adapter = new me.drakeet.multitype.MultiTypeAdapter();
        adapter.setItems(items);
        PaperSheetBinder binder = new PaperSheetBinder();
        binder.setOnExerciseClickListener(new PaperSheetBinder.ExerciseClickListener() {
            @Override
            public void onExerciseClick(String testId, int exerciseId) {
                ((PaperActivity) getActivity()).saveAnswer(testId, exerciseId);
                // Every exercise tap saves through the activity; the answer card is hidden only
                // when this instance was added under the tag "answer_card".
                if (TextUtils.equals(getTag(), "answer_card")) {
                    ((PaperActivity) getActivity()).hideAnswerCard();
                }
            }
        });
        // Row types are told apart by class: the hint String goes to TitleBinder and each
        // PaperTestBean goes to the sheet binder.
        adapter.register(String.class, new TitleBinder());
        adapter.register(PaperTestBean.class, binder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);

        // Runs last because setTestBeans notifies the adapter, which must already be attached.
        setTestBeans(testBeans);
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean isSubmitVisible() {
        return true;
    }

    @Override
    public void setListener(PasswordContract.ViewState listener) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
        // This hint can arrive before onViewCreated, when adapter is still null. The refresh
        // applies only to an instance added without a tag.
        if (isVisibleToUser && adapter != null && getTag() == null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_sheet;
    }

    /**
     * Tapping submit on the sheet resumes the paper timer in the host activity.
     */
    @OnClick(R.id.tv_submit) void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            ((PaperActivity) getActivity()).resumeTimer();
        }
    }

    /**
     * Row 0 is always the hint string, followed by the tests in order, so 3 tests give 4 rows.
     * Call only after onViewCreated, because adapter is used; a null list makes addAll throw.
     */
    public void setTestBeans(List<PaperTestBean> testBeans) {
        items.clear();
        items.add(new String("点击小题编号可直接跳转至该小题"));
        items.addAll(testBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    private void loadIfVisible() {
        // Both checks are needed: a resumed page that is hidden does not subscribe, and a visible
        // page is not subscribed before it resumes.
        if (isResumed() && getUserVisibleHint()) {
            presenter.subscribe();
        }
    }
}
