/*
 * A frame layout that switches between content, loading, empty, error and error-image views, with
 * one of them visible at a time. Each non-content view is inflated the first time its state is
 * shown and added behind the existing children. updateVisibility then makes the matching view
 * VISIBLE and the rest GONE. Content comes from a layout attribute or from an XML child with the
 * content id. The show methods need the inflater created in onFinishInflate, and each returns at
 * once when its state is already current.
 */
package com.welrinix.vanthinkstudent.widget;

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

import com.bumptech.glide.Glide;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.Styleable;

/**
 * 附带状态切换的布局.
 * 状态值：1 内容，2 加载中，3 空，4 错误，5 错误图片
 */

public class StatusLayout extends FrameLayout {

    private LayoutInflater inflater;
    private View.OnClickListener retryListener;
    /**
     * 0 before onFinishInflate, so the first showContent is not skipped; afterwards it holds one
     * of the codes 1 to 5.
     */
    private int viewStatus = 0;

    private int emptyLayoutRes;
    private int loadingLayoutRes;
    private int errorLayoutRes;
    private int errorImgLayoutRes;
    private int contentLayoutRes;

    private View emptyView;
    private View loadingView;
    private View errorView;
    private View errorImgView;
    private View contentView;

    private TextView errorHintView;
    private View.OnClickListener errorImgConfirmListener;

    /**
     * A single instance shared by every state view added below.
     */
    private final ViewGroup.LayoutParams matchParentParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    public StatusLayout(@NonNull Context context) {
        this(context, null);
    }


    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.StatusLayout, defStyleAttr,
                0);
        emptyLayoutRes = a.getResourceId(1, R.layout
                .status_empty_view);
        loadingLayoutRes = a.getResourceId(3, R.layout
                .status_loading_view);
        errorLayoutRes = a.getResourceId(2, R.layout
                .status_error_view);
        // Fixed here rather than read from attributes.
        errorImgLayoutRes =  R.layout.status_error_img_view;
        // -1 means no content layout, in which case showContent looks for an existing XML child.
        contentLayoutRes = a.getResourceId(0, -1);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        inflater = LayoutInflater.from(getContext());

        // Content is shown first; the other state views are not inflated until they are asked for.
        showContent();
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public final void showLoading() {
        if (viewStatus == 2) {
            return;
        }
        viewStatus = 2;

        if (loadingView == null) {
            loadingView = inflater.inflate(loadingLayoutRes, null);
            // Index 0 places the view beneath the children already in the frame.
            addView(loadingView, 0, matchParentParams);
        }

        updateVisibility(viewStatus);
    }


    public final void showEmpty() {
        if (viewStatus == 3) {
            return;
        }
        viewStatus = 3;
        if (emptyView == null) {
            emptyView = inflater.inflate(emptyLayoutRes, null);
            // The retry listener is attached only when the view is first inflated, so it must be
            // set before the first showEmpty or showError.
            if (null != retryListener && emptyView != null) {
                emptyView.setOnClickListener(retryListener);
            }
            addView(emptyView, 0, matchParentParams);
        }

        updateVisibility(viewStatus);
    }


    public final void showError(@NonNull String error) {
        // While an error is already shown, a new message is ignored; another state must be shown
        // first to change the text.
        if (viewStatus == 4) {
            return;
        }
        viewStatus = 4;
        if (errorView == null) {
            errorView = inflater.inflate(errorLayoutRes, null);
            if (null != retryListener && errorView != null) {
                errorView.setOnClickListener(retryListener);
            }
            addView(errorView, 0, matchParentParams);
        }

        if (errorHintView == null) {
            // The error layout must contain this id, since the text is set on it next.
            errorHintView = errorView.findViewById(R.id.status_error_hint_view);
        }

        errorHintView.setText(error);
        updateVisibility(viewStatus);
    }

    /**
     * The error view with no message; a tap on it calls the retry listener.
     */
    public final void showRetry() {
        // Uses the same state code 4, so it does nothing while an error is already shown.
        showError("");
    }

    public final void showErrorImg(@NonNull String errorImgUrl) {
        if (viewStatus == 5) {
            return;
        }
        viewStatus = 5;
        if (errorImgView == null) {
            errorImgView = inflater.inflate(errorImgLayoutRes, null);
            addView(errorImgView, 0, matchParentParams);
        }

        // Looked up on every call, so the image layout must contain both ids. Glide then loads the
        // URL into the image view.
        Button confirmBtn = errorImgView.findViewById(R.id.confirm);
        ImageView errorImg = errorImgView.findViewById(R.id.error_img);

        // 加载错误图片
        Glide.with(errorImgView.getContext())
                .load(errorImgUrl)
                .into(errorImg);
        // Set on each call, so a listener set later takes effect at the next showErrorImg.
        if (errorImgConfirmListener != null) {
            confirmBtn.setOnClickListener(errorImgConfirmListener);
        }

        updateVisibility(viewStatus);
    }

    public final void showContent() {
        if (viewStatus == 1) {
            return;
        }
        viewStatus = 1;

        if (contentView == null) {
            if (contentLayoutRes != -1) {
                contentView = inflater.inflate(contentLayoutRes, null);
                addView(contentView, 0, matchParentParams);
            } else {
                // If no such child exists, contentView stays null and later calls search again.
                contentView = findViewById(R.id.status_content_view);
            }
        }

        updateVisibility(viewStatus);
    }


    /**
     * Views that have not been inflated yet are skipped.
     */
    private void updateVisibility(int status) {
        if (loadingView != null) {
            loadingView.setVisibility(status == 2 ? VISIBLE : GONE);
        }

        if (emptyView != null) {
            emptyView.setVisibility(status == 3 ? VISIBLE : GONE);
        }

        if (errorView != null) {
            errorView.setVisibility(status == 4 ? VISIBLE : GONE);
        }

        if (contentView != null) {
            contentView.setVisibility(status == 1 ? VISIBLE : GONE);
        }

        if (errorImgView != null) {
            errorImgView.setVisibility(status == 5 ? VISIBLE : GONE);
        }
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        this.retryListener = listener;
    }

    public void setOnErrorImgConfirmClickListener(View.OnClickListener listener) {
        this.errorImgConfirmListener = listener;
    }
}
