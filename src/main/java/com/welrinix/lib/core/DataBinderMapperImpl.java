/*
 * Maps the share layout to its generated binding for the data-binding runtime. A null result means
 * this mapper has no binding for the layout.
 */
package com.welrinix.lib.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.databinding.ShareActivityBindingImpl;

/**
 * Data binding mapper of lib.core: the binding of its share screen's layout, checked against the
 * tag "layout/core_activity_share_0" on the layout's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String SHARE_TAG = "layout/core_activity_share_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.core_activity_share) {
            return null;
        }
        Object tag = view.getTag();
        // Once the layout id has matched, a missing or wrong root tag is an error rather than a
        // miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!SHARE_TAG.equals(tag)) {
            throw new IllegalArgumentException("The tag for core_activity_share is invalid. Received: " + tag);
        }
        return new ShareActivityBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout with several root views has a binding here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the reverse lookup: the share tag gives its layout id, and any other tag gives
        // 0.
        return SHARE_TAG.equals(tag) ? R.layout.core_activity_share : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding ids are named here, so every id yields null.
        return null;
    }
}
