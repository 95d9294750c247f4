/*
 * Shows each answer blank as a plain TextView built in code, and passes on taps with their adapter
 * position until the adapter is marked submitted. After submission, each blank is coloured by its
 * right flag when bound.
 */
package com.welrinix.vanthinkstudent.modulers.subject.st.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.modulers.subject.st.bean.AnswerBlank;

import java.util.List;

/**
 * The blanks of the answer sentence. Once submitted, each blank shows right or wrong in colour and
 * taps are no longer reported.
 */
public class StAnswerAdapter extends RecyclerView.Adapter<StAnswerAdapter.Holder> {
    private final List<AnswerBlank> items;
    private boolean submitted;
    private OnItemClickListener onItemClickListener;

    public StAnswerAdapter(List<AnswerBlank> items, boolean submitted) {
        this.items = items;
        this.submitted = submitted;
    }

    /**
     * The click check reads this field at tap time, so taps stop at once, but colours change only
     * when rows are bound again.
     */
    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 8dp is converted to pixels and truncated; at a density of 2.0 that gives 16px of padding
        // and a minimum width of 96px.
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
                // The position is read at click time, so it follows inserts and moves.
                // NO_POSITION, returned while the row has no current position, is ignored.
                int position = holder.getAdapterPosition();
                if (!submitted && onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AnswerBlank item = items.get(position);
        holder.textView.setText(item.getWord());
        int color = R.color.primary_text_color;
        // Before submission, every blank uses the normal text colour; after it, right blanks turn
        // the accent colour and wrong ones red.
        if (submitted) {
            color = item.isRight() ? R.color.colorAccent : R.color.material_red_500;
        }
        holder.textView.setTextColor(ContextCompat.getColor(holder.textView.getContext(), color));
    }

    @Override
    public int getItemCount() {
        // There is no header or footer here, so positions map straight to list indexes.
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
