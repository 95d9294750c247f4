/*
 * Subclasses implement only onChanged; each range callback drops its positions and counts before
 * forwarding, so a listener cannot tell an insert from a move or removal.
 */
package com.welrinix.vanthinkstudent.library.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter observer that reports every kind of change through onChanged().
 */
public abstract class DataChangeObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Redeclared abstract so that each subclass must supply the single handler.
     */
    @Override
    public abstract void onChanged();

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
