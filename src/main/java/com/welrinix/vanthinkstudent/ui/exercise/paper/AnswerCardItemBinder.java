/*
 * Renders one numbered cell of an answer-card grid for an IResult. The cell shows the item's
 * 1-based position and is selected when the result is complete. When tapped, it posts an
 * AnswerClickEvent carrying that result to the shared EventDispatcher. The multitype adapter calls
 * onCreateViewHolder and onBindViewHolder, which forward to the typed createHolder and bindHolder.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.rx.EventDispatcher;
import com.welrinix.vanthinkstudent.event.AnswerClickEvent;

public class AnswerCardItemBinder extends me.drakeet.multitype.ItemViewBinder {
    private EventDispatcher eventDispatcher;

    public AnswerCardItemBinder(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts assume this binder was registered for IResult items and that the holder came
        // from createHolder; any other type throws ClassCastException.
        bindHolder((Holder) holder, (IResult) item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    public Holder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        return new Holder(inflater.inflate(R.layout.sheet_num_item, parent, false));
    }

    public void bindHolder(@NonNull Holder holder, @NonNull final IResult result) {
        // getPosition gives the holder's position in the adapter, so labels count from the start
        // of this grid's list: position 0 shows "1", position 4 shows "5".
        final int position = getPosition(holder);
        holder.trvNum.setSelected(result.isComplete());
        holder.trvNum.setText(String.valueOf(position + 1));
        // Each bind sets a new listener that replaces the old one, so a recycled cell posts the
        // result it was last bound to.
        holder.trvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventDispatcher.post(new AnswerClickEvent(result));
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.rtv_num)
        TextView trvNum;

        @BindColor(R.color.sheet_num_default_color)
        int colorDefault;
        @BindColor(R.color.game_text_white)
        int colorWhite;

        public Holder(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so the view and both colors are set before
            // bindHolder first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }

}
