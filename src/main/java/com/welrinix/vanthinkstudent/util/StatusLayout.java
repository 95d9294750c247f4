/*
 * Switches a container between its own content and one of two status views. Each status view is
 * inflated the first time its show method runs, then added as a child of the target and kept.
 * Later calls only toggle visibility between VISIBLE and GONE. After showEmpty or showError
 * exactly one status view is visible, and after showContent none is. Instances come from Builder,
 * which holds the target, the two layout ids and the optional retry listeners.
 */
package com.welrinix.vanthinkstudent.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * Shows an empty or an error view over a target view group, or neither for the content. Each
 * status view is inflated into the target when first shown; a tap on it calls its retry listener.
 */
public class StatusLayout {

    public interface OnEmptyRetryListener {
        void onEmptyRetry(StatusLayout layout, View view);
    }

    public interface OnErrorRetryListener {
        void onErrorRetry(StatusLayout layout, View view);
    }

    private final ViewGroup target;
    private final int emptyLayoutId;
    private final int errorLayoutId;
    private final OnEmptyRetryListener emptyRetryListener;
    private final OnErrorRetryListener errorRetryListener;
    /**
     * Both stay null until first shown; setVisible ignores null, so showContent before either show
     * method does nothing.
     */
    private View emptyView;
    private View errorView;

    private StatusLayout(Builder builder) {
        // Builder accepts any View, but this cast makes build throw ClassCastException when the
        // target is not a ViewGroup.
        target = (ViewGroup) builder.target;
        emptyLayoutId = builder.emptyLayoutId;
        errorLayoutId = builder.errorLayoutId;
        emptyRetryListener = builder.emptyRetryListener;
        errorRetryListener = builder.errorRetryListener;
    }

    /**
     * Only the status views are hidden; the target's content children are never touched, so they
     * show again once nothing covers them.
     */
    public void showContent() {
        setVisible(emptyView, false);
        setVisible(errorView, false);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addStatusView(emptyLayoutId);
            // The listener is attached once, at inflation, and reads the retry listener at tap
            // time; a null retry listener makes the tap do nothing.
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (emptyRetryListener != null) {
                        emptyRetryListener.onEmptyRetry(StatusLayout.this, v);
                    }
                }
            });
        }
        // The other status view is hidden first, so the two are never shown together.
        setVisible(errorView, false);
        setVisible(emptyView, true);
    }

    public void showError() {
        if (errorView == null) {
            errorView = addStatusView(errorLayoutId);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errorRetryListener != null) {
                        errorRetryListener.onErrorRetry(StatusLayout.this, v);
                    }
                }
            });
        }
        setVisible(emptyView, false);
        setVisible(errorView, true);
    }

    private View addStatusView(@LayoutRes int layoutId) {
        // Inflated against the target so the XML attributes resolve in its context, but not
        // attached; addView below attaches it with MATCH_PARENT params that replace those of the
        // XML root.
        View view = LayoutInflater.from(target.getContext()).inflate(layoutId, target, false);
        // The view becomes the last child, so in a FrameLayout target it draws over the content.
        target.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Layout ids left unset stay 0, so setEmptyLayout or setErrorLayout has to be called before
     * the matching show method inflates anything.
     */
    public static class Builder {
        private final View target;
        private int emptyLayoutId;
        private int errorLayoutId;
        private OnEmptyRetryListener emptyRetryListener;
        private OnErrorRetryListener errorRetryListener;

        public Builder(View target) {
            this.target = target;
        }

        public Builder setEmptyLayout(@LayoutRes int layoutId) {
            emptyLayoutId = layoutId;
            return this;
        }

        public Builder setErrorLayout(@LayoutRes int layoutId) {
            errorLayoutId = layoutId;
            return this;
        }

        public Builder setOnEmptyRetryListener(OnEmptyRetryListener listener) {
            emptyRetryListener = listener;
            return this;
        }

        public Builder setOnErrorRetryListener(OnErrorRetryListener listener) {
            errorRetryListener = listener;
            return this;
        }

        public StatusLayout build() {
            return new StatusLayout(this);
        }
    }
}
