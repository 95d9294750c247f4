package com.welrinix.lib.game.ui.game.play.tylj;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.R;

import java.util.List;

/**
 * The tylj word bank. Each item is an index into the view model's word list, or -1 for an empty
 * bank position shown as a blank button.
 */
class TyljWordAdapter extends RecyclerView.Adapter<TyljWordAdapter.ButtonViewHolder> {

    interface OnWordClickListener {
        void onWordClick(int position);
    }

    private final List<Integer> items;
    private final List<String> words;
    private final OnWordClickListener listener;

    TyljWordAdapter(List<Integer> items, List<String> words, OnWordClickListener listener) {
        this.items = items;
        this.words = words;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ButtonViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.game_item_button, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ButtonViewHolder holder, int position) {
        int index = items.get(position);
        holder.textView.setText(index != -1 ? words.get(index) : "");
        // Lets long words scroll inside the button.
        holder.textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read on click, as the bound one can go stale after a redraw.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onWordClick(holder.getAdapterPosition());
            }
        });
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;

        ButtonViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(GameIds.text);
        }
    }
}
