/*
 * Lists all puzzles in a two-column grid and shows a report line under it. onCreate sets the title
 * from the "nickName" extra and calls loadList, whose success handler builds the adapter with
 * PuzzleListItemViewProvider and fills the report from the same response. Subscriptions collect in
 * a CompositeDisposable disposed in onDestroy.
 */
package com.welrinix.vanthinkstudent.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.repository.RewardRepository;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleBean;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleListBean;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleReportBean;
import com.welrinix.vanthinkstudent.error.ErrorObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.drakeet.multitype.MultiTypeAdapter;

public class PuzzleListActivity extends InjectableActivity implements BaseView {
    @BindView(R.id.status_content_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_report)
    TextView mReport;
    /**
     * Not assigned in this class; it must be set before onCreate calls loadList.
     */
    RewardRepository repository;
    /**
     * Created in onCreate before loadList subscribes.
     */
    private CompositeDisposable disposables;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_puzzle_list;
    }

    /**
     * Null when the activity was started without the extra.
     */
    private String getNickName() {
        return getIntent().getStringExtra("nickName");
    }

    /**
     * Loading is shown at subscription; on success the grid and report are set before showContent,
     * and failures go to ErrorObserver.
     */
    private void loadList() {
        repository.getPuzzleList().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoading();
            }
        }).subscribe(
                new ErrorObserver<PuzzleListBean>(this) {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Lets onDestroy cancel a request still in flight.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(PuzzleListBean puzzleListBean) {
                        MultiTypeAdapter adapter = new MultiTypeAdapter();
                        adapter.register(PuzzleBean.class, new PuzzleListItemViewProvider());
                        adapter.setItems(puzzleListBean.getList());
                        // Two puzzles per row.
                        mRecyclerView.setLayoutManager(new GridLayoutManager(PuzzleListActivity.this, 2));
                        mRecyclerView.setAdapter(adapter);

                        showReport(puzzleListBean.getReportBean());
                        showContent();
                    }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        setTitle(getNickName());
        loadList();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps the success handler from touching views
        // afterward.
        disposables.dispose();
        super.onDestroy();
    }

    public static void launch(Context context, String nickName) {
        Intent intent = new Intent(context, PuzzleListActivity.class);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }

    private void showReport(PuzzleReportBean puzzleReportBean) {
        // The take and finish counts are turned into strings while the remaining count and current
        // index are passed as they are; the nickname fills the first slot.
        String format = getString(R.string.puzzle_report, getNickName(),
                String.valueOf(puzzleReportBean.getTakeFragmentNum()),
                String.valueOf(puzzleReportBean.getFinishPuzzleNum()),
                puzzleReportBean.getRemainFragmentNum(),
                puzzleReportBean.getCurrentPuzzleIndex());
        // fromHtml renders any markup the report resource contains.
        mReport.setText(Html.fromHtml(format));
    }
}
