/*
 * Shows the student home page as a grid, with a full-width banner on top followed by icon entries.
 * Data is loaded from the repository and loaded again on retry, on pull-to-refresh and each time
 * the fragment becomes visible. onViewCreated builds the adapter, the grid and the listeners.
 * loadHomePage subscribes to repository.getHomePage(): on success it replaces the whole item list
 * and shows the content, and on error it hands the throwable to ResultObserver. firstLoad decides
 * whether becoming visible shows the loading state, and disposables collects every subscription so
 * that onDestroyView can cancel them. Visibility changes are broadcast on the event bus as
 * HomeVisibleEvent.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.base.BaseStatusFragment;
import com.welrinix.vanthinkstudent.bean.home.HomePageBean;
import com.welrinix.vanthinkstudent.data.FeedbackPresenter;
import com.welrinix.vanthinkstudent.event.HomeVisibleEvent;
import com.welrinix.vanthinkstudent.rx.EventBus;
import com.welrinix.vanthinkstudent.rx.ResultObserver;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class HomeFragment extends BaseStatusFragment implements BaseContract.StatusView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * repository and eventBus are not assigned here. Both must be set before the fragment becomes
     * visible, because onFragmentVisible and loadHomePage use them directly.
     */
    FeedbackPresenter repository;
    EventBus eventBus;

    /**
     * Created anew in each onViewCreated. It holds every home-page subscription until
     * onDestroyView clears it.
     */
    private CompositeDisposable disposables;
    private MultiTypeAdapter adapter;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.status_content_view)
    SwipeRefreshLayout mSr;

    /**
     * True until a load succeeds, and reset to true on error. While it is true, becoming visible
     * shows the loading state before the request. Otherwise the old content stays on screen during
     * the reload.
     */
    private boolean firstLoad = true;

    @NonNull
    public static HomeFragment newInstance() {
        // Static entry, so PatchProxy gets null as the target and true for the static flag.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4991, new Class[0], HomeFragment.class)) {
            return (HomeFragment) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4991, new Class[0], HomeFragment.class);
        } else {
            return new HomeFragment();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 4992, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 4992, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);

        disposables = new CompositeDisposable();

        HomeTypeItemBinder homeTypeItemBinder = new HomeTypeItemBinder();
        HomeNoticeImgItemBinder homeNoticeImgItemBinder = new HomeNoticeImgItemBinder(getContext());

        adapter = new MultiTypeAdapter();
        // Items are matched to binders by class: icons use HomeTypeItemBinder and the page bean
        // banner uses the notice/image binder.
        adapter.register(HomePageBean.IconBean.class, homeTypeItemBinder);
        adapter.register(HomePageBean.Banner.class, homeNoticeImgItemBinder);

        // Four spans per row. With the lookup below, position 0 fills a whole row and every later
        // item takes a quarter. For example, 9 icons make rows of 4, 4 and 1 under the banner.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);

        //第一项（homeNoticeImgItemBinder）占四个span，其余各占一个
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Relies on onNext always putting the banner at index 0. Any other item placed
                // first would also stretch across the row.
                return position == 0 ? 4 : 1;
            }
        });
        mRv.setLayoutManager(gridLayoutManager);
        mRv.setAdapter(adapter);

        // Retry from the error state and pull-to-refresh both just run loadHomePage again.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4986, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4986, new Class[]{View.class}, Void.TYPE);
                } else {
                    loadHomePage();
                }
            }
        });

        mSr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4987, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4987, new Class[0], Void.TYPE);
                } else {
                    loadHomePage();
                }
            }
        });
    }

    private void loadHomePage() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4993, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4993, new Class[0], Void.TYPE);
        } else {
            // Each call starts an independent subscription. An earlier one still in flight is not
            // cancelled, and whichever onNext arrives last sets the items.
            repository.getHomePage().subscribe(new ResultObserver<HomePageBean>(this) {
                                                   public static ChangeQuickRedirect changeQuickRedirect;

                                                   @Override
                                                   public void onSubscribe(Disposable d) {
                                                       if (PatchProxy.isSupport(new Object[]{d}, this, changeQuickRedirect, false, 4988, new Class[]{Disposable.class}, Void.TYPE)) {
                                                           PatchProxy.accessDispatch(new Object[]{d}, this, changeQuickRedirect, false, 4988, new Class[]{Disposable.class}, Void.TYPE);
                                                       } else {
                                                           // Registering each subscription lets onDestroyView
                                                           // cancel it, so callbacks do not touch views after
                                                           // they are released.
                                                           disposables.add(d);
                                                       }
                                                   }

                                                   @Override
                                                   public void onNext(HomePageBean bean) {
                                                       if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, 4989, new Class[]{HomePageBean.class}, Void.TYPE)) {
                                                           PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, 4989, new Class[]{HomePageBean.class}, Void.TYPE);
                                                       } else {
                                                           // The list is built fresh each time, banner first
                                                           // and then all icons. For example, a banner and 8
                                                           // icons give 9 items, with the banner at index 0
                                                           // spanning the full row.
                                                           ArrayList<Object> items = new ArrayList<>();
                                                           items.add(bean.banner);
                                                           items.addAll(bean.iconList);

                                                           // setItems swaps in the new list and
                                                           // notifyDataSetChanged redraws everything, since no
                                                           // diffing is done.
                                                           adapter.setItems(items);
                                                           adapter.notifyDataSetChanged();
                                                           // Stops the refresh spinner whether or not this load
                                                           // came from pull-to-refresh.
                                                           mSr.setRefreshing(false);
                                                           // Once a load has succeeded, later visibility
                                                           // changes reload silently behind the current
                                                           // content.
                                                           firstLoad = false;
                                                           showContent();
                                                       }
                                                   }

                                                   @Override
                                                   public void onError(Throwable e) {
                                                       if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 4990, new Class[]{Throwable.class}, Void.TYPE)) {
                                                           PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 4990, new Class[]{Throwable.class}, Void.TYPE);
                                                       } else {
                                                           // Resetting firstLoad makes the next visibility
                                                           // change show the loading state again.
                                                           firstLoad = true;
                                                           mSr.setRefreshing(false);
                                                           // The spinner is stopped first, then the base
                                                           // observer handles the failure.
                                                           super.onError(e);
                                                       }
                                                   }
                                               }
            );
        }
    }

    /**
     * 通知 首页页面 fragment 可见
     */
    @Override
    public void onFragmentVisible() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4994, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4994, new Class[0], Void.TYPE);
        } else {
            super.onFragmentVisible();
            // The loading state is shown before the request starts, and only until the first
            // success.
            if (firstLoad) {
                showLoading();
            }
            loadHomePage();

            // Announces the page as visible after its reload has been started.
            eventBus.post(new HomeVisibleEvent(true));
        }
    }

    /**
     * 通知 首页页面 fragment不可见
     */
    @Override
    public void onFragmentHidden() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4995, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4995, new Class[0], Void.TYPE);
        } else {
            super.onFragmentHidden();
            eventBus.post(new HomeVisibleEvent(false));
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4996, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4996, new Class[0], Void.TYPE);
        } else {
            // Announces the page as not visible when its view goes away. It then cancels pending
            // loads before the base class tears down the view.
            eventBus.post(new HomeVisibleEvent(false));
            // clear disposes every pending subscription but leaves the container usable.
            disposables.clear();
            super.onDestroyView();
        }
    }
}
