/*
 * Shows a class ranking for the student. onCreate sets up the list and calls loadClasses, whose
 * result picks the class id that loadRanking then asks for. showRanking copies the answer into
 * items, which RankAdapter reads, and writes the student's own line. Each subscription is added to
 * disposables in onSubscribe and disposed in onDestroy, and the repository fields must be set
 * before onCreate.
 */
package com.welrinix.vanthinkstudent.ui.listening;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.repository.RankRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Daily-listening ranking of the student's class: the class comes from the class list, the
 * ranking of its first class from the listening ranking list.
 */
public class RankActivity extends InjectableActivity implements FragmentView {

    /**
     * Both set by RankActivityMembersInjector before onCreate.
     */
    RankRepository rankRepository;
    ExerciseRepository exerciseRepository;

    private TextView tvSelf;
    /**
     * Rows for RankAdapter; cleared and refilled by showRanking, never replaced.
     */
    private final List<RankBean.RankListBean> items = new ArrayList<>();
    private RankAdapter adapter;
    /**
     * Holds both requests' subscriptions until onDestroy disposes them.
     */
    private CompositeDisposable disposables;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RankActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before loadClasses, because its observer adds its subscription here in
        // onSubscribe.
        disposables = new CompositeDisposable();
        tvSelf = findViewById(R.id.tv_rank_self);
        RecyclerView rv = findViewById(R.id.rv_rank);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankAdapter();
        rv.setAdapter(adapter);
        loadClasses();
    }

    private void loadClasses() {
        // Only the first class in the class list is ranked. Errors are handled by
        // BaseErrorObserver with this screen as its view, and no ranking is requested then.
        exerciseRepository.getClassDetails()
                .subscribe(new BaseErrorObserver<List<ClassDetailBean>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ClassDetailBean> classes) {
                        // Without a class the ranking is fetched for id 0, which the server
                        // answers with the not-ranked hint.
                        loadRanking(classes == null || classes.isEmpty() ? 0 : classes.get(0).classId);
                    }
                });
    }

    /**
     * Runs after the class list arrives, so the two requests happen one after the other.
     */
    private void loadRanking(int classId) {
        rankRepository.getRankDetail(classId)
                .subscribe(new BaseErrorObserver<RankBean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RankBean rankBean) {
                        showRanking(rankBean);
                    }
                });
    }

    private void showRanking(RankBean rankBean) {
        // The list is rebuilt each time; a null rankList leaves it empty.
        items.clear();
        if (rankBean.rankList != null) {
            items.addAll(rankBean.rankList);
        }
        adapter.notifyDataSetChanged();
        if (rankBean.mySelf != null) {
            // Index, name and score are joined by two spaces: index 3, no account and score 95
            // give "3    95".
            tvSelf.setText(rankBean.mySelf.index + "  " + nameOf(rankBean.mySelf) + "  " + rankBean.mySelf.score);
        } else {
            // When the student is not ranked, notRank is shown if it has text, otherwise hintText.
            tvSelf.setText(!TextUtils.isEmpty(rankBean.notRank) ? rankBean.notRank : rankBean.hintText);
        }
    }

    /**
     * Empty when the entry has no account.
     */
    private static String nameOf(RankBean.RankListBean item) {
        return item.account != null ? item.account.nickName : "";
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending requests, so their callbacks no longer reach this destroyed
        // screen.
        disposables.dispose();
        super.onDestroy();
    }

    private class RankAdapter extends RecyclerView.Adapter<RankHolder> {
        @NonNull
        @Override
        public RankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RankHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RankHolder holder, int position) {
            // Reads the shared items list, so showRanking's notifyDataSetChanged redraws from the
            // new rows.
            RankBean.RankListBean item = items.get(position);
            holder.index.setText(String.valueOf(item.index));
            holder.name.setText(nameOf(item));
            holder.score.setText(item.score);
            // Selects only the row whose entry reports isSelf.
            holder.itemView.setSelected(item.isSelf());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class RankHolder extends RecyclerView.ViewHolder {
        final TextView index;
        final TextView name;
        final TextView score;

        RankHolder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.tv_rank_index);
            name = itemView.findViewById(R.id.tv_rank_name);
            score = itemView.findViewById(R.id.tv_rank_score);
        }
    }
}
