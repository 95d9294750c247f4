/*
 * Renders TextItems as padded grey TextView tiles built in code, with no layout file. Each holder
 * keeps the tile's theme text colours from creation, and binding picks either those or the item's
 * marked colour by colorsEnabled. Taps resolve the holder's current position and are filtered by
 * clickEnabled at tap time.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st.list;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a list of TextItems as word tiles (an empty item is an open slot). A tap reports the
 * tile's position while clicks are enabled; once colours are enabled each tile shows the colour
 * its item was marked with.
 */
public class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.Holder> {

    /**
     * The caller's list is kept, not copied, so edits to it show once a notify call rebinds the
     * tiles.
     */
    private final List<TextItem> items;
    private OnItemClickListener onItemClickListener;
    private boolean colorsEnabled = false;
    private boolean clickEnabled = true;

    public TextItemAdapter(List<TextItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setColorsEnabled(boolean colorsEnabled) {
        this.colorsEnabled = colorsEnabled;
        notifyDataSetChanged();
    }

    /**
     * Only stored: onClick reads the flag at tap time, so no rebind is needed, unlike
     * setColorsEnabled, which rebinds every tile.
     */
    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 8dp in pixels; at density 2.0 that is 16px of padding and a 96px minimum width (six
        // paddings), so an empty slot still shows as a tile.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setMinWidth(padding * 6);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setBackgroundColor(0xFFEEEEEE);
        final Holder holder = new Holder(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than captured at creation, because a recycled holder
                // moves between positions; NO_POSITION appears while the holder is being removed
                // or the data is changing.
                int position = holder.getAdapterPosition();
                if (clickEnabled && onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextItem item = items.get(position);
        holder.textView.setText(item.getText());
        if (colorsEnabled) {
            holder.textView.setTextColor(item.getColor());
        } else {
            // Needed because holders are recycled: without it, a tile bound earlier with colours
            // on would keep its marked colour.
            holder.textView.setTextColor(holder.defaultColors);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView textView;
        final ColorStateList defaultColors;

        Holder(TextView textView) {
            super(textView);
            this.textView = textView;
            // Captured before any bind sets a colour, so it holds the theme's original colours.
            this.defaultColors = textView.getTextColors();
        }
    }
}
