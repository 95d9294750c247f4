/*
 * Base RecyclerView adapter that inflates one data-binding layout for every row and binds each
 * list element and its position to generated variables. Subclasses supply the layout id and may
 * add per-row work in onBindItem. The two factories build anonymous subclasses for a fixed layout,
 * one of them with a callback. When the list is an ObservableList, the constructor subscribes an
 * AdapterNotifyCallback, so later edits to the list notify this adapter directly.
 */
package com.welrinix.lib.core.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.BindingVariables;

import java.util.List;

public abstract class BindingRecyclerAdapter<T, VDB extends ViewDataBinding> extends
        RecyclerView.Adapter<BindingViewHolder<VDB>> {
    /**
     * Kept by reference, so the caller's later changes show up in getItemCount and on the next
     * bind.
     */
    private List<T> items;

    public BindingRecyclerAdapter(List<T> items) {
        this.items = items;
        // A plain List gets no listener, so whoever changes it must notify the adapter.
        if (items instanceof ObservableList) {
            ((ObservableList) items).addOnListChangedCallback(new AdapterNotifyCallback<>(this));
        }
    }

    public static <T> BindingRecyclerAdapter create(List<T> items, @LayoutRes final int layoutId) {
        return new BindingRecyclerAdapter<T, ViewDataBinding>(items) {
            @Override
            protected int getLayoutId() {
                return layoutId;
            }
        };
    }

    public static <T> BindingRecyclerAdapter createWithCallback(List<T> items, @LayoutRes final int layoutId,
        final BindingCallback callback) {
        return new BindingRecyclerAdapter<T, ViewDataBinding>(items) {
            @Override
            protected int getLayoutId() {
                return layoutId;
            }

            @Override
            protected void onBindItem(ViewDataBinding binding) {
                callback.onBind(binding);
            }
        };
    }

    @NonNull
    @Override
    public BindingViewHolder<VDB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same layout; viewType is ignored.
        VDB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            getLayoutId(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    protected abstract int getLayoutId();

    @CallSuper
    @Override
    public void onBindViewHolder(@NonNull final BindingViewHolder<VDB> holder, int position) {
        // The element and position are set before the subclass hook so onBindItem can read them.
        // executePendingBindings then fills the views now rather than on the next frame.
        holder.getBinding().setVariable(BindingVariables.item, items.get(position));
        holder.getBinding().setVariable(BindingVariables.position, position);
        onBindItem(holder.getBinding());
        holder.getBinding().executePendingBindings();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VDB> holder, int position,
            @NonNull List<Object> payloads) {
        // Payloads are not used; the default passes them on to the full bind above.
        super.onBindViewHolder(holder, position, payloads);
    }

    protected void onBindItem(VDB dataBinding) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected List<T> getItems() {
        return items;
    }

    public interface BindingCallback {

        void onBind(ViewDataBinding binding);
    }
}
