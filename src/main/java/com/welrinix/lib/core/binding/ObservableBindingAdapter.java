/*
 * MultiType adapter that follows an ObservableList given as its items and registers data-binding
 * layouts per item class. setItems moves the list listener from the old list to the new one before
 * passing the list to the superclass.
 */
package com.welrinix.lib.core.binding;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ObservableBindingAdapter extends MultiTypeAdapter {

    private ObservableList observedItems;
    private ObservableList.OnListChangedCallback listCallback;

    @Override
    public void setItems(@NonNull List<?> items) {
        // Detaching first stops a replaced list from notifying this adapter. Setting the same list
        // again leaves it with a single subscription.
        if (observedItems != null) {
            observedItems.removeOnListChangedCallback(listCallback);
            observedItems = null;
            listCallback = null;
        }
        if (items instanceof ObservableList) {
            observedItems = (ObservableList) items;
            listCallback = new AdapterNotifyCallback<>(this);
            observedItems.addOnListChangedCallback(listCallback);
        }
        super.setItems(items);
    }

    @SuppressWarnings("unchecked")
    public <T> void addLayoutType(@NonNull Class<? extends T> itemClass, @LayoutRes int layoutResId) {
        super.register(itemClass, SingleTypeBindingAdapter.create(layoutResId));
    }

    public <T> void addViewFactory(@NonNull Class<? extends T> itemClass,
                                   SingleTypeBindingAdapter viewFactory) {
        super.register(itemClass, viewFactory);
    }
}
