package com.welrinix.vanthinkstudent.ui.listening;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;

import io.reactivex.disposables.CompositeDisposable;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking screen of one of the student's classes: a class switcher, a header with the student's
 * own result (coverTitleOne, coverTitleTwo, rank), the two column titles and the ranking list.
 * Subclasses load the ranking, register the row binders and react to a class switch.
 */
public abstract class BaseRankActivity extends BaseActivity {

    protected TextView coverTitleOne;
    protected TextView coverTitleTwo;
    protected TextView rank;
    protected TextView leftTitle;
    protected TextView rightTitle;
    protected CompositeDisposable disposables;

    private Spinner classSpinner;
    private MultiTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_rank;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        coverTitleOne = findViewById(R.id.cover_title_one);
        coverTitleTwo = findViewById(R.id.cover_title_two);
        rank = findViewById(R.id.rank);
        leftTitle = findViewById(R.id.left_title);
        rightTitle = findViewById(R.id.right_title);
        classSpinner = findViewById(R.id.spinner);

        adapter = new MultiTypeAdapter();
        registerBinders(adapter);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Row binders for the ranking list; subclasses add theirs after calling super.
     */
    protected void registerBinders(MultiTypeAdapter adapter) {
    }

    /**
     * Called with the index into the list given to setClassList when the student picks a class.
     */
    public abstract void onPositionChanged(int position);

    /**
     * Fills the class switcher, one entry per class in the given order.
     */
    public void setClassList(List<ClassDetailBean> classes) {
        List<String> names = new ArrayList<>();
        for (ClassDetailBean bean : classes) {
            names.add(bean.className);
        }
        classSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onPositionChanged(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Shows a class ranking: its list, and in the header the student's own place, or the
     * server's hint when the student is not ranked.
     */
    public void showMyRank(RankBean bean) {
        RankBean.RankListBean self = bean.mySelf;
        List<Object> items = new ArrayList<>();
        if (bean.rankList != null) {
            for (RankBean.RankListBean item : bean.rankList) {
                if (self == null && item.isSelf()) {
                    self = item;
                }
                items.add(item);
            }
        }
        if (self != null) {
            coverTitleOne.setText(self.account != null ? self.account.nickName : "");
            rank.setText("第" + self.index + "名");
        } else {
            rank.setText(!TextUtils.isEmpty(bean.notRank) ? bean.notRank : bean.hintText);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        showContent();
    }
}
