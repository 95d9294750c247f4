/*
 * Shows the word bank as a grid of buttons. Each item is an index into the presenter's word list
 * and is rendered as that word, and a click reports the item's adapter position back to the
 * presenter's pickWord.
 */
package com.welrinix.vanthinkstudent.tylj;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;

import java.util.List;

public class TyljAdapter extends RecyclerView.Adapter<TyljAdapter.ButtonViewHolder> {

    /**
     * Indices into presenter.getAllWords(); -1 marks an empty bank position.
     */
    private List<Integer> items;
    private TyljPresenterImpl presenter;

    public TyljAdapter(List<Integer> items, TyljPresenterImpl presenter) {
        this.items = items;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ButtonViewHolder holder, int position) {
        int index = items.get(position);
        String word;
        // An empty bank position still gets a cell, shown with blank text.
        if (index != -1) {
            word = presenter.getAllWords().get(index);
        } else {
            word = "";
        }
        holder.textView.setText(word);
        // Lets a word longer than its cell scroll inside the TextView.
        holder.textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, and -1 (no
                // adapter position) is ignored.
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                presenter.pickWord(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public TyljAdapter.ButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_item_button, parent, false));
    }

    class ButtonViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        ButtonViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }
}
