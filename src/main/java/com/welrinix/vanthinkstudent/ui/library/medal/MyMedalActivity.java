/*
 * Shows the user's medals in a two-column grid, loading them from LibraryRepository and switching
 * the status layout from loading to content when the list arrives. Each load's subscription is
 * collected in one CompositeDisposable that onDestroy disposes. The retry button simply runs the
 * same load again.
 */
package com.welrinix.vanthinkstudent.ui.library.medal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.library.MedalBean;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.repository.LibraryRepository;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

public class MyMedalActivity extends InjectableActivity implements FragmentView {

    /**
     * Assigned by MyMedalActivityInjector; it must be set before onCreate calls loadMedals.
     */
    LibraryRepository libraryRepository;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;

    private io.reactivex.disposables.CompositeDisposable disposables;

    private MultiTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_medal;
    }

    private void loadMedals() {
        showLoading();
        libraryRepository.getMedals()
                .subscribe(new BaseErrorObserver<List<MedalBean>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the subscription here lets onDestroy cancel a load that is still
                        // in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<MedalBean> medalBeans) {
                        adapter.setItems(medalBeans);
                        adapter.notifyDataSetChanged();
                        showContent();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before loadMedals runs, since onSubscribe adds to it at once.
        disposables = new io.reactivex.disposables.CompositeDisposable();

        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MultiTypeAdapter();
        adapter.register(MedalBean.class, new MedalItemBinder());
        rv.setAdapter(adapter);

        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMedals();
            }
        });
        loadMedals();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops later results from reaching the adapter once the activity is going
        // away.
        disposables.dispose();
        super.onDestroy();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyMedalActivity.class));
    }
}
