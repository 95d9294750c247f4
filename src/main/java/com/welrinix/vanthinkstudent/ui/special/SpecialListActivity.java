/*
 * Lists the special subjects of one topic and opens a subject's test-bank list when a row is
 * tapped. start packs the topic id and title into the intent, and onCreate reads them back.
 * onCreate sets up the RecyclerView with a MultiType adapter that renders SpecialItemBean through
 * SpecialBinder, then calls loadSpecialItems. Each load's subscription is collected in
 * disposables, which onDestroy disposes, and the status layout's retry button reruns the same
 * load.
 */
package com.welrinix.vanthinkstudent.ui.special;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.special.SpecialItemBean;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.repository.SpecialRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * 专项训练试题列表
 */

public class SpecialListActivity extends InjectableActivity implements FragmentView {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.status_layout)
    StatusLayout statusLayout;

    /**
     * Created in onCreate before the first load adds its subscription through onSubscribe.
     */
    private CompositeDisposable disposables;

    /**
     * Package-private so SpecialListActivityInjector can set it; a null value makes
     * loadSpecialItems throw NullPointerException.
     */
    SpecialRepository specialRepository;

    private MultiTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setTitle(title);

        disposables = new CompositeDisposable();
        // rv and statusLayout are used right after super.onCreate, so the views must be bound by
        // then.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this));
        adapter = new MultiTypeAdapter();
        adapter.register(SpecialItemBean.class, new SpecialBinder());
        rv.setAdapter(adapter);

        // The first load; retry repeats it with the topic id that getTopicId reads from the intent
        // each time.
        loadSpecialItems(getTopicId());
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSpecialItems(getTopicId());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending loads from calling back into the views of
        // a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    public static void start(Context context, int id, String title) {
        Intent intent = new Intent(context, SpecialListActivity.class);
        // These keys must match the ones read in onCreate and getTopicId.
        intent.putExtra("topicId", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void loadSpecialItems(int topicId) {
        // Every load, retries included, first switches the screen to its loading state.
        showLoading();
        specialRepository.getSpecialItems(topicId).subscribe(new BaseErrorObserver<List<SpecialItemBean>>(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(List<SpecialItemBean> bean) {
                // An empty list shows the empty state and leaves earlier adapter items untouched.
                // A non-empty list replaces all items and redraws the whole list. Errors are left
                // to BaseErrorObserver.
                if (bean.size() == 0) {
                    showEmpty("");
                } else {
                    adapter.setItems(bean);
                    adapter.notifyDataSetChanged();
                    showContent();
                }
            }
        });
    }

    private int getTopicId() {
        // Falls back to 0 when the extra is absent.
        return getIntent().getIntExtra("topicId", 0);
    }

    class SpecialBinder extends ItemViewBinder<SpecialItemBean, SpecialBinder.Holder> {

        @NonNull
        @Override
        protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View root = inflater.inflate(R.layout.item_special_subject, parent, false);
            return new Holder(root);
        }

        @Override
        protected void onBindViewHolder(@NonNull Holder holder, @NonNull final SpecialItemBean item) {
            // The id is copied on each bind and the listener is replaced, so a recycled row opens
            // the subject it currently shows.
            final int id = item.id;
            holder.name.setText(item.name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpecialTestBankListActivity.start(v.getContext(), id);
                }
            });
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.name)
            TextView name;
            public Holder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
