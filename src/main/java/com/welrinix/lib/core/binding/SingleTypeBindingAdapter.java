/*
 * MultiType item binder that inflates one data-binding layout for an item class and sets the item
 * on its item variable. Subclasses give the layout id and may add work in onBindItem. The two
 * factories build anonymous subclasses from a layout id, one of them with a callback that may be
 * null. Unlike BindingRecyclerAdapter, it sets no position variable.
 */
package com.welrinix.lib.core.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.BindingVariables;

import me.drakeet.multitype.ItemViewBinder;

public abstract class SingleTypeBindingAdapter<T, VDB extends ViewDataBinding> extends ItemViewBinder<T, BindingViewHolder<VDB>> {

    public static SingleTypeBindingAdapter create(@LayoutRes final int layoutId) {
        return new SingleTypeBindingAdapter() {

            @NonNull
            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                // ItemViewBinder asks for holders through onCreateViewHolder, so this forwards to
                // createViewHolder, which inflates getLayoutId.
                return super.createViewHolder(inflater, parent);
            }

            @Override
            protected int getLayoutId() {
                return layoutId;
            }
        };
    }

    public static SingleTypeBindingAdapter createWithCallback(@LayoutRes final int layoutId,
                                                              final BindingRecyclerAdapter.BindingCallback callback) {
        return new SingleTypeBindingAdapter() {

            @NonNull
            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                return super.createViewHolder(inflater, parent);
            }

            @Override
            protected int getLayoutId() {
                return layoutId;
            }

            @Override
            protected void onBindItem(ViewDataBinding binding) {
                // With a null callback, rows get only the item variable.
                if (callback != null) {
                    callback.onBind(binding);
                }
            }
        };
    }

    @NonNull
    protected BindingViewHolder<VDB> createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        VDB binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    protected abstract int getLayoutId();

    @CallSuper
    @Override
    protected void onBindViewHolder(@NonNull BindingViewHolder<VDB> holderT,
                     @NonNull T itemT) {
        // The item is set before the hook so onBindItem can read it. Pending bindings are then
        // executed so the views fill now rather than on the next frame.
        holderT.getBinding().setVariable(BindingVariables.item, itemT);
        onBindItem(holderT.getBinding());
        holderT.getBinding().executePendingBindings();
    }

    protected void onBindItem(VDB dataBinding) {
    }
}
