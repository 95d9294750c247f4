/*
 * Forwards each change event of an observable list to one RecyclerView adapter as the matching
 * notify call, with positions and counts passed through unchanged, so rows update without the
 * list's owner calling the adapter.
 */
package com.welrinix.lib.core.binding;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

public class AdapterNotifyCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    private RecyclerView.Adapter adapter;

    public AdapterNotifyCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList<T> sender) {
        // A whole-list change carries no positions, so every row is rebound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
        // A moved range is reported as a removal of itemCount rows at fromPosition, then an
        // insertion of the same count at toPosition.
        adapter.notifyItemRangeRemoved(fromPosition, itemCount);
        adapter.notifyItemRangeInserted(toPosition, itemCount);
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

}
