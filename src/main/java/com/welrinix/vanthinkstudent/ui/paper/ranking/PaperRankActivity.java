/*
 * Shows one paper's class ranking on top of the shared BaseRankActivity screen. onCreate reads the
 * paper id from the intent, relabels the inherited headers and calls loadRanking. The response
 * goes to showRanking, which fills the class list and renders the first entry as the student's own
 * score. The options menu opens the report for the same paper id, and start is the entry point
 * that puts that id into the intent.
 */
package com.welrinix.vanthinkstudent.ui.paper.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.welrinix.lib.game.ui.paper.report.PaperReportActivity;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;
import com.welrinix.vanthinkstudent.bean.paper.ClassRankingBean;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.data.PaperRepository;
import com.welrinix.vanthinkstudent.rx.HttpObserver;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.ui.listening.BaseRankActivity;

import io.reactivex.disposables.Disposable;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaperRankActivity extends BaseRankActivity {

    /**
     * Supplies the ranking request and must be non-null by the time onCreate calls loadRanking.
     */
    PaperRepository rankService;

    private int paperId;

    private void loadRanking(int paperId) {
        // Each subscription is kept in the inherited disposables collection, and every emitted
        // list goes straight to showRanking.
        rankService.getPaperRanking(paperId, 0).subscribe(new HttpObserver<List<ClassRankingBean>>(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(List<ClassRankingBean> beans) {
                showRanking(beans);
            }
        });
    }

    @Override
    public void onPositionChanged(int position) {
    }

    /**
     * Converts each entry, in list order, to a ClassDetailBean that carries only its name and id
     * for the class list. It then reads beans.get(0) unconditionally, so the list must hold at
     * least one entry.
     */
    public void showRanking(List<ClassRankingBean> beans) {
        List<ClassDetailBean> simpleUserInfoList = new ArrayList<>();
        for (ClassRankingBean bean : beans) {
            ClassDetailBean user = new ClassDetailBean();
            user.className = bean.name;
            user.classId = bean.id;
            simpleUserInfoList.add(user);
        }
        setClassList(simpleUserInfoList);

        ClassRankingBean myRank = beans.get(0);
        showMyRank(myRank);
        // VIP accounts see the bare score and others see score over total. For example, score 85
        // and total 100 give "85分" or "85/100分" once the suffix below is appended.
        String content = new HomeworkCache().getAccount().isVip() ? String.valueOf(myRank.score) : (myRank.score + "/" + myRank.totalScore);
        coverTitleTwo.setText(content.concat("分"));
        // Runs after showMyRank, so for a historical entry the left-class label is the last text
        // this method writes to rank.
        if (myRank.isHistory) {
            rank.setText("已退班");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is read before super.onCreate runs. A missing extra yields 0, which is then used
        // both for the request and for the report menu item.
        paperId = getIntent().getIntExtra("paperId", 0);
        super.onCreate(savedInstanceState);

        // The inherited header views are changed only after super.onCreate, and the request is
        // sent after the titles are set.
        coverTitleOne.setVisibility(View.GONE);
        leftTitle.setText("排行榜");
        rightTitle.setText("分数");
        loadRanking(paperId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_paper_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.detail) {
            // Opens the report for the same paperId with a null third argument. The call still
            // falls through to the return value of super.
            PaperReportActivity.start(this, paperId, null);
        }
        return super.onOptionsItemSelected(item);
    }

    public static void start(Context context, int paperId) {
        Intent intent = new Intent(context, PaperRankActivity.class);
        // This key must match the "paperId" key read in onCreate.
        intent.putExtra("paperId", paperId);
        context.startActivity(intent);
    }

    @Override
    protected void registerBinders(MultiTypeAdapter adapter) {
        super.registerBinders(adapter);
        // Adds a binder for RankBean.RankListBean rows on top of the binders the base class
        // registers.
        adapter.register(RankBean.RankListBean.class, new RankListBinder());

    }
}
