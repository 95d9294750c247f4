package com.welrinix.lib.core.binding;

import androidx.databinding.ObservableList;

/**
 * Turns every list event into one notifyChanged call. Positions and counts are dropped, so the
 * receiver must refresh everything.
 */
public abstract class ListChangeCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    @Override
    public void onChanged(ObservableList<T> tihs) {
        notifyChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> tihs, int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> tihs, int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> tihs, int fromPosition, int toPosition,
            int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> tihs, int positionStart, int itemCount) {
        notifyChanged();
    }

    public abstract void notifyChanged();
}
