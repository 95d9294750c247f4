/*
 * Renders each PaperSheetBean as a list row for the multitype adapter. onCreateViewHolder builds a
 * DetailHolder from the row layout, and onBindViewHolder passes it to bindItem, which fills the
 * score, exercise name and description. The wording depends on abMode, one value for every row,
 * which the activity sets through setAbMode before supplying items. A row tap calls back into the
 * hosting PaperDetailActivity.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.detail;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperSheetBean;

import me.drakeet.multitype.ItemViewBinder;

public class PaperDetailBinder extends ItemViewBinder {

    /**
     * Defaults to 0; 1 selects the count wording and any other value the score wording.
     */
    private int abMode;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts hold because only PaperSheetBean is registered with this binder and every
        // holder comes from createHolder.
        bindItem((DetailHolder) holder, (PaperSheetBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return createHolder(layoutInflater, parent);
    }

    public void setAbMode(int isAbMode) {
        this.abMode = isAbMode;
    }

    @NonNull
    protected DetailHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new DetailHolder(inflater.inflate(R.layout.activity_paper_detail_item, parent, false));
    }

    protected void bindItem(@NonNull DetailHolder holder, @NonNull PaperSheetBean item) {
        Context context = holder.itemView.getContext();
        String id = item.id;
        // The name array is read from resources on each bind.
        String[] names = context.getResources().getStringArray(R.array.exercises);
        // With acquiredScore 8, AB mode shows "答对8题" and scored mode shows "获得8分".
        if(abMode == 1){
            holder.tvScore.setText("答对"+item.acquiredScore+"题");
        }else{
            holder.tvScore.setText("获得"+item.acquiredScore+"分");
        }
        // gameId is 1-based: gameId 1 reads names[0], so it must lie between 1 and the array
        // length or this throws ArrayIndexOutOfBoundsException.
        holder.tvName.setText(names[item.gameId - 1]);
        if(abMode == 1){
            holder.tvDesc.setText("共"+item.itemNum+"题 ");
        } else {
            // With itemNum 10 and score 20 this shows "共10题 20分"; AB mode drops the score part.
            holder.tvDesc.setText("共"+item.itemNum+"题 " + item.score+"分");
        }

        // The listener is replaced on each bind with the id captured above, so a recycled row
        // opens its current sheet; the cast needs the row's context to be a PaperDetailActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PaperDetailActivity)context).onSheetSelected(id);
            }
        });
    }

    /**
     * An inner class, so each holder keeps a reference to its binder.
     */
    class DetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public DetailHolder(View itemView) {
            super(itemView);
            // Binds the three TextViews from the row view as soon as the holder is built.
            ButterKnife.bind(this, itemView);
        }
    }
}
