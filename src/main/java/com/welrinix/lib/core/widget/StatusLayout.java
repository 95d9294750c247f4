/*
 * Frame layout that switches between content, loading, empty, text error and image error views,
 * showing one and hiding the rest. Each status view is inflated lazily from a layout resource on
 * first use, inserted at index 0 and then kept. viewStatus records the current state so repeated
 * calls return early. After XML inflation, showContent runs once and takes the first child as
 * content unless a content layout is given; setStatus maps the state codes to the show methods,
 * using the string from setError.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.core.Layouts;
import com.welrinix.lib.core.Styleables;
import com.welrinix.lib.core.ViewIdRes;

import com.bumptech.glide.Glide;

public class StatusLayout extends FrameLayout {

    // View的状态
    private static final int STATUS_CONTENT = 1;
    /**
     * These codes are also what setStatus accepts and getViewStatus returns.
     */
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_EMPTY_DATA = 3;
    private static final int STATUS_SERVER_ERROR = 4;
    private static final int STATUS_ERROR_IMG = 5;

    private LayoutInflater inflater;

    private View errorImgView; //错误页面，显示图片
    private View errorView; //错误页面，显示文本
    private View emptyView; //空页面
    private View loadingView; // loading页面
    private View contentView; // 内容View

    private TextView errorHintView; //提示文字view
    private View.OnClickListener retryListener; //重试监听
    private View.OnClickListener errorImgConfirmListener;//结果页面点击按钮监听

    private int emptyViewRes; // 空视图布局
    private int loadingViewRes; // 加载布局
    private int errorViewRes; // 错误布局
    private int errorImgViewRes; //错误布局（图片）
    private int contentViewRes; // 内容布局，可以不设置，默认使用第一个子View

    /**
     * 0 matches no state, so the first show call never returns early.
     */
    private int viewStatus = 0; //当前View的状态
    /**
     * Shared by every inserted child so each one fills the layout.
     */
    private final ViewGroup.LayoutParams childLayoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private String error = "";

    public StatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);

        // Gives the layout a fixed id when none was set.
        if (this.getId() == View.NO_ID) {
            this.setId(ViewIdRes.status_layout);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.StatusLayout, defStyleAttr, 0);
        emptyViewRes = a.getResourceId(Styleables.StatusLayout_emptyView, Layouts.status_empty_view);
        loadingViewRes = a.getResourceId(Styleables.StatusLayout_loadingView, Layouts.status_loading_view);
        errorViewRes = a.getResourceId(Styleables.StatusLayout_errorView, Layouts.status_error_view);
        // Unlike the other status layouts, this one cannot be set from attributes.
        errorImgViewRes = Layouts.status_error_img_view;
        // -1 means no content layout, so the first existing child is used instead.
        contentViewRes = a.getResourceId(Styleables.StatusLayout_contentView, -1);
        a.recycle();
    }

    /**
     * 设置重试监听
     *
     * @param listener 监听
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        // Attached only when the error or empty view is first inflated, so it must be set before
        // the first showError or showEmpty.
        this.retryListener = listener;
    }

    public void setOnErrorImgConfirmClickListener(OnClickListener listener) {
        this.errorImgConfirmListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every show method uses this inflater; the constructor also sets it for layouts built in code.
        inflater = LayoutInflater.from(getContext());
        // Runs before any status view is inserted, so child 0 is still the content from XML.
        showContent();
    }

    /**
     * 显示本布局内容
     */
    public final void showContent() {
        if (viewStatus == STATUS_CONTENT) return; // 仍然显示内容则不进行任何操作
        viewStatus = STATUS_CONTENT; // 更新状态

        if (contentView == null) {
            if (contentViewRes != -1) {
                // Inflated without a parent, so its layout params come from childLayoutParams.
                contentView = inflater.inflate(contentViewRes, null);
                addView(contentView, 0, childLayoutParams);
            } else {
                // Child 0 is the content only while no status view has been inserted at index 0,
                // so showContent must run before the other show methods for this to hold.
                contentView = getChildAt(0);
            }
        }

        updateVisibility(viewStatus);
    }

    /**
     * 显示错误提示
     */
    public final void showError(@NonNull String msg) {
        if (viewStatus == STATUS_SERVER_ERROR) return; // 仍然显示错误则不进行任何操作
        viewStatus = STATUS_SERVER_ERROR; // 更新状态

        if (errorView == null) {
            errorView = inflater.inflate(errorViewRes, null);
            if (retryListener != null && errorView != null) {
                errorView.setOnClickListener(retryListener);
            }
            addView(errorView, 0, childLayoutParams);
        }
        if (errorHintView == null) {
            // The error layout must contain a TextView with this id; it is looked up once and
            // reused.
            errorHintView = errorView.findViewById(ViewIdRes.status_error_hint_view);
        }

        errorHintView.setText(msg);
        updateVisibility(viewStatus);
    }

    /**
     * 显示空提示
     */
    public final void showEmpty() {
        if (viewStatus == STATUS_EMPTY_DATA) return; // 仍然显示空提示则不进行任何操作
        viewStatus = STATUS_EMPTY_DATA; // 更新状态

        if (emptyView == null) {
            emptyView = inflater.inflate(emptyViewRes, null);

            if (retryListener != null && emptyView != null) {
                emptyView.setOnClickListener(retryListener);
            }

            addView(emptyView, 0, childLayoutParams);
        }
        updateVisibility(viewStatus);
    }


    /**
     * 显示加载提示
     */
    public final void showLoading() {
        if (viewStatus == STATUS_LOADING) return; // 仍然要显示loading则不进行任何操作
        viewStatus = STATUS_LOADING; // 更新状态

        if (loadingView == null) {
            loadingView = inflater.inflate(loadingViewRes, null);

            addView(loadingView, 0, childLayoutParams);
        }
        updateVisibility(viewStatus);
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * 显示结果页面
     */
    public final void showErrorImg(@NonNull String imgUrl) {
        if (viewStatus == STATUS_ERROR_IMG) return; // 仍然显示错误提示则不进行任何操作
        viewStatus = STATUS_ERROR_IMG; // 更新状态

        if (errorImgView == null) {
            errorImgView = inflater.inflate(errorImgViewRes, null);
            addView(errorImgView, 0, childLayoutParams);
        }

        // Looked up on every call, and the confirm listener is set each time it is present, so it
        // can be set after the view first appears.
        Button confirmButton = errorImgView.findViewById(ViewIdRes.confirm);
        ImageView errorImg = errorImgView.findViewById(ViewIdRes.error_img);
        // Glide loads the URL into the image view asynchronously.
        Glide.with(errorImgView.getContext()).load(imgUrl).into(errorImg);

        if (errorImgConfirmListener != null) {
            confirmButton.setOnClickListener(errorImgConfirmListener);
        }

        updateVisibility(viewStatus);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    /**
     * Unknown codes are ignored. Both error states use the string from setError: as the message
     * for STATUS_SERVER_ERROR and as the image URL for STATUS_ERROR_IMG.
     */
    public void setStatus(int status) {
        if (status == STATUS_CONTENT) {
            showContent();
        } else if (status == STATUS_LOADING) {
            showLoading();
        } else if (status == STATUS_EMPTY_DATA) {
            showEmpty();
        } else if (status == STATUS_SERVER_ERROR) {
            showError(error);
        } else if (status == STATUS_ERROR_IMG) {
            showErrorImg(error);
        }
    }

    /**
     * Views never inflated stay null and are skipped; at most one existing view ends up VISIBLE.
     */
    private void updateVisibility(int viewStatus) {
        if (loadingView != null) loadingView.setVisibility(viewStatus == STATUS_LOADING
                ? VISIBLE : GONE);
        if (emptyView != null) emptyView.setVisibility(viewStatus == STATUS_EMPTY_DATA
                ? VISIBLE : GONE);
        if (errorView != null) errorView.setVisibility(viewStatus == STATUS_SERVER_ERROR
                ? VISIBLE : GONE);
        if (contentView != null) contentView.setVisibility(viewStatus == STATUS_CONTENT
                ? VISIBLE : GONE);
        if (errorImgView != null) errorImgView.setVisibility(viewStatus == STATUS_ERROR_IMG
                ? VISIBLE : GONE);
    }
}
