/*
 * Adapter for a grid of numbered exercise buttons, one per PaperResultBean. Each button shows its
 * 1-based position. It is drawn filled with white text when its result has a non-blank custom
 * value, and outlined with the default colour otherwise. Taps are passed, with the position, to an
 * optional OnItemClickListener.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.sheet.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;

import java.util.List;

public class SheetAdapter extends RecyclerView.Adapter {

    private OnItemClickListener onItemClickListener;
    /**
     * The list is stored as given; a null list counts as empty in getItemCount.
     */
    private List<PaperResultBean> items;
    private LayoutInflater inflater;

    public SheetAdapter(Context context, List<PaperResultBean> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // createHolder is the only source of holders, so this cast holds for every view type.
        bindHolder((SheetHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class SheetHolder extends RecyclerView.ViewHolder {

        @BindColor(R.color.sheet_num_default_color) int colorDefault;
        @BindColor(R.color.game_text_white) int colorWhite;
        @BindView(R.id.rtv_num) TextView trvNum;

        public SheetHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public SheetHolder createHolder(ViewGroup parent, int viewType) {
        return new SheetHolder(inflater.inflate(R.layout.sheet_num_item, parent, false));
    }

    public void bindHolder(SheetHolder holder, final int position) {
        // The trim check sends whitespace-only values to the outlined style. For example, custom
        // "B" draws filled, while null, "" or "   " draw outlined.
        if (!TextUtils.isEmpty(items.get(position).custom)
                && items.get(position).custom.trim().length() > 0) {
            holder.trvNum.setBackgroundResource(R.drawable.shape_sheet_card_solid);
            holder.trvNum.setTextColor(holder.colorWhite);
        } else {
            holder.trvNum.setBackgroundResource(R.drawable.shape_sheet_card_stroke);
            holder.trvNum.setTextColor(holder.colorDefault);
        }
        // Labels are 1-based: position 0 shows "1".
        holder.trvNum.setText(String.valueOf(position + 1));
        holder.trvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is captured when the holder is bound, and taps are ignored
                    // while no listener is set.
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }
}
