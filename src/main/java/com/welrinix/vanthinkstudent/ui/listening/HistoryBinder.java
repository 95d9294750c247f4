/*
 * Renders one HistoryBean as a row in the history list. The holder binds its four text views with
 * ButterKnife, and onBindViewHolder fills them and sets a click handler. The click reopens that
 * test in the game library's listening activity, passing its test bank id and record id.
 */
package com.welrinix.vanthinkstudent.ui.listening;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean;

import me.drakeet.multitype.ItemViewBinder;

public class HistoryBinder extends ItemViewBinder<HistoryBean, HistoryBinder.Holder> {
    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates without attaching, leaving the RecyclerView to add the row itself.
        return new Holder(inflater.inflate(R.layout.item_listening_history, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull final HistoryBean item) {
        holder.level.setText(item.listenLevel);
        holder.gameName.setText(item.name);
        // correctRate is appended to the fixed label as a plain string, so any formatting comes
        // from the data.
        holder.rightRate.setText("最高正答率".concat(item.correctRate));
        holder.time.setText(item.time);
        // Captured per listener, so each click opens the item the row showed when it was last
        // bound.
        final String testbankId = item.testbankId;
        final int recordId = item.recordId;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.welrinix.lib.game.ui.listening.DailyListeningActivity.start(view.getContext(), testbankId, recordId);
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.level)
        TextView level;
        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.right_rate)
        TextView rightRate;
        @BindView(R.id.time)
        TextView time;

        public Holder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the fields once per holder, before any
            // onBindViewHolder call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
