package com.welrinix.lib.core.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.BindingVariables;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.share.ShareActivity;
import com.welrinix.lib.core.utils.ViewModelUtils;

/**
 * Fragment counterpart of DataBindingActivity. It also forwards visibility changes to the view
 * model.
 */
public abstract class DataBindingFragment<VDB extends ViewDataBinding> extends BaseFragment {

    private VDB binding;
    private BaseViewModel viewModel;

    private final Observable.OnPropertyChangedCallback callback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    onViewModelPropertyChanged(propertyId);
                }
            };

    public Observable.OnPropertyChangedCallback getPropertyChangedCallback() {
        return callback;
    }

    protected <VM extends BaseViewModel> VM obtainViewModel(@NonNull Class<VM> modelClass) {
        VM viewModel = ViewModelUtils.get(this, modelClass);
        setViewModel(viewModel);
        return viewModel;
    }

    /**
     * Registers the event callback with the view model; obtainViewModel calls this. The registry
     * keeps one entry per callback, so obtaining the same view model again adds nothing.
     */
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        viewModel.addOnPropertyChangedCallback(callback);
    }

    public void onViewModelPropertyChanged(int propertyId) {
        if (viewModel != null && propertyId == BindingVariables.event) {
            handleEvent(viewModel.getEvent());
        }
    }

    /**
     * Subclasses that override this must call super, because the binding is created only here.
     */
    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself. getBinding returns null before this runs.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    /**
     * BaseFragment calls this when the fragment is resumed and visible to the user. The view model
     * hook runs after the fragment's own.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (viewModel != null) {
            viewModel.onVisible();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (viewModel != null) {
            viewModel.onInvisible();
        }
    }

    /**
     * A view model outlives its screen across a configuration change, so the new screen would
     * otherwise share its events with this one.
     */
    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.removeOnPropertyChangedCallback(callback);
        }
        super.onDestroy();
    }

    protected void handleEvent(UiEvent event) {
        // Same dispatch as DataBindingActivity, and unknown types are ignored.
        switch (event.type) {
            case "show_hint":
                showToast((String) event.data);
                break;
            case "show_progress":
                String msg = (String) event.data;
                if (TextUtils.isEmpty(msg)) {
                    showLoading();
                } else {
                    showProgressDialog(msg);
                }
                break;
            case "hide_progress":
                dismissProgressDialog();
                break;
            case "show_status":
                // statusLayout is assigned in onViewCreated. A status event before that, or in a
                // layout without the status view, is dropped.
                if (statusLayout != null) {
                    statusLayout.setStatus((Integer) event.data);
                }
                break;
            case "show_status_error":
                showStatusError((String) event.data);
                break;
            case "show_status_img_error":
                if (statusLayout != null) {
                    statusLayout.setError((String) event.data);
                    statusLayout.setStatus(5);
                }
                break;
            case "show_title":
                // Events that need the activity are dropped while the fragment is detached. The
                // return leaves the whole handler.
                if (getActivity() == null) return;
                getActivity().setTitle((String) event.data);
                break;
            case "finish":
                if (getActivity() == null) return;
                getActivity().finish();
                break;
            case "share":
                if (getActivity() == null) return;
                ShareActivity.start(getActivity(), (ShareBean) event.data);
                break;
        }
    }

    public final VDB getBinding() {
        return binding;
    }
}
