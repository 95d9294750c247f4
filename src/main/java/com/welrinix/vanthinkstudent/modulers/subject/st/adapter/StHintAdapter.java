/*
 * Shows HintWord tiles as TextViews built in code, each with 8dp padding, 18sp text and a light
 * grey background. onCreateViewHolder gives each view one click listener, and it reads the
 * holder's position at tap time, so a recycled view reports the item it shows now.
 * onBindViewHolder sets the text, enabled state and opacity. The click check reads isEnabled from
 * the list itself, so after flipping a HintWord the caller must notify the adapter for the greying
 * to match.
 */
package com.welrinix.vanthinkstudent.modulers.subject.st.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.modulers.subject.st.bean.HintWord;

import java.util.List;

/**
 * The word tiles to fill the blanks with. A disabled tile (its word is in use) is greyed out and
 * its taps are not reported.
 */
public class StHintAdapter extends RecyclerView.Adapter<StHintAdapter.Holder> {
    /**
     * The caller's list is stored by reference, so changes to it appear after the matching notify
     * call.
     */
    private final List<HintWord> items;
    private OnItemClickListener onItemClickListener;

    public StHintAdapter(List<HintWord> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setBackgroundColor(0xFFEEEEEE);
        final Holder holder = new Holder(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // Taps are dropped while no listener is set, while the position is NO_POSITION
                // (pending layout), and for disabled words.
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION
                        && items.get(position).isEnabled()) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HintWord item = items.get(position);
        holder.textView.setText(item.getWord());
        holder.textView.setEnabled(item.isEnabled());
        // Disabled tiles are drawn at 30% opacity.
        holder.textView.setAlpha(item.isEnabled() ? 1f : 0.3f);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView textView;

        Holder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
