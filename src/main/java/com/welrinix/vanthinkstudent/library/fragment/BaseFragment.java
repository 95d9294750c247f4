package com.welrinix.vanthinkstudent.library.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrinix.vanthinkstudent.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the old screens' fragments. Its view is getCustomView, or else getLayoutId inflated;
 * the views are bound, then initViews and initData run. Subscriptions added to getDisposables
 * end with the fragment.
 */
public abstract class BaseFragment extends Fragment {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * A view used instead of the layout; none by default.
     */
    protected View getCustomView() {
        return null;
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getCustomView();
        return view != null ? view : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initViews(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    protected void setTitle(String title) {
        getActivity().setTitle(title);
    }

    protected void setTitleRes(@StringRes int titleRes) {
        getActivity().setTitle(titleRes);
    }

    /**
     * The manager for pages shown inside this fragment.
     */
    protected FragmentManager obtainFragmentManager() {
        return getChildFragmentManager();
    }

    protected void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the host's progress dialog, when the host is a BaseView.
     */
    protected void showLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showProgress();
        }
    }

    protected void hideLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).dismissProgress();
        }
    }

    /**
     * The context a request shows its errors on.
     */
    protected Context getSubscriberContext() {
        return getContext();
    }

    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void close() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
