package com.welrinix.lib.core.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.BindingVariables;
import com.welrinix.lib.core.ViewIdRes;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.share.ShareActivity;
import com.welrinix.lib.core.utils.ViewModelUtils;

/**
 * Activity whose layout is inflated through DataBinding. It turns the view model's UiEvent
 * notifications into UI actions.
 */
public abstract class DataBindingActivity<VDB extends ViewDataBinding>
        extends BaseActivity {

    private VDB binding;
    private BaseViewModel viewModel;

    /**
     * A single callback instance, so the same object can be both registered with and removed from
     * the view model.
     */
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

    /**
     * Returns an empty string when no view model has been set.
     */
    public String getViewModelName() {
        return viewModel != null ? viewModel.getClass().getCanonicalName() : "";
    }

    protected <VM extends BaseViewModel> VM obtainViewModel(
            @NonNull Class<VM> modelClass) {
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

    /**
     * Only the event property is handled here, and nothing happens until setViewModel has been
     * called.
     */
    public void onViewModelPropertyChanged(int propertyId) {
        if (viewModel != null && propertyId == BindingVariables.event) {
            handleEvent(viewModel.getEvent());
        }
    }

    /**
     * A view model outlives its screen across a configuration change, so the new screen would
     * otherwise share its events with this one.
     */
    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.removeOnPropertyChangedCallback(callback);
        }
        super.onDestroy();
    }

    protected void handleEvent(UiEvent event) {
        // Unknown types are ignored. Data is cast according to the type, so a post with the wrong
        // data class throws ClassCastException. For "show_status" the data must be a non-null
        // Integer.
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
                if (statusLayout != null) {
                    statusLayout.setStatus((int) event.data);
                }
                break;
            case "show_status_error":
                showStatusError((String) event.data);
                break;
            case "show_status_img_error":
                if (statusLayout != null) {
                    statusLayout.setError((String) event.data);
                    // The error text is set before the status changes.
                    statusLayout.setStatus(5);
                }
                break;
            case "show_title":
                setTitle((String) event.data);
                break;
            case "finish":
                finish();
                break;
            case "share":
                ShareActivity.start(this, (ShareBean) event.data);
                break;
        }
    }

    protected final VDB getBinding() {
        return binding;
    }

    @Override
    public void initView() {
        // Replaces BaseActivity.initView, so getBinding is non-null from onCreate on. Unlike the
        // base version, a layout id of 0 is not skipped here.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        statusLayout = findViewById(ViewIdRes.status_layout);
        toolbar = findViewById(ViewIdRes.common_toolbar);
        setupToolbar(toolbar);
    }
}
