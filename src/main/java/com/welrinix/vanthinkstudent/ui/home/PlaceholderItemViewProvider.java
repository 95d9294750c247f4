/*
 * Binds String items to a fixed placeholder row layout; the string itself is never shown, so every
 * placeholder row looks the same.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;

public class PlaceholderItemViewProvider extends me.drakeet.multitype.ItemViewBinder<String, PlaceholderItemViewProvider.PlaceholderHolder> {
    @NonNull
    @Override
    protected PlaceholderHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new PlaceholderHolder(inflater.inflate(R.layout.item_home_placeholder, parent, false));
    }

    /**
     * Left empty because the row has nothing per item to fill in.
     */
    @Override
    protected void onBindViewHolder(@NonNull PlaceholderHolder holder, @NonNull String placeholder) {

    }

    public static class PlaceholderHolder extends RecyclerView.ViewHolder {
        public PlaceholderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
