/*
 * Collapses every kind of ObservableList change into one notifyChanged call, for listeners that
 * only need to know the list changed and not where. Positions and counts from each event are
 * dropped.
 */
package com.welrinix.lib.core.binding;

import androidx.databinding.ObservableList;

public abstract class ListChangeCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    @Override
    public void onChanged(ObservableList<T> sender) {
        notifyChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition,
            int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        notifyChanged();
    }

    /**
     * Called once for each event received, whatever its kind.
     */
    public abstract void notifyChanged();
}
