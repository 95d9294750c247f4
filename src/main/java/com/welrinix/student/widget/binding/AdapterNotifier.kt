/*
 * Relays change events from an observable list to one RecyclerView adapter so that its rows follow
 * edits to the list. Changed and removed ranges pass through unchanged, while a full change or any
 * insertion redraws every row.
 */
package com.welrinix.student.widget.binding

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

internal class AdapterNotifier<T> (private val adapter: RecyclerView.Adapter<*>) : ObservableList.OnListChangedCallback<ObservableList<T>>() {
    override fun onChanged(sender: ObservableList<T>) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        // A move is reported as a removal then an insertion: moving 2 items from 5 to 1 reports
        // positions 5–6 gone and 1–2 added.
        adapter.notifyItemRangeRemoved(fromPosition, itemCount)
        adapter.notifyItemRangeInserted(toPosition, itemCount)
    }

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
    }

}
