/*
 * Draws each PaperSheetBean as a list row. The score text depends on whether the sheet was started
 * and on displayMode, the name comes from a string array indexed by gameId, and the description
 * adds points unless displayMode is 1. A click either asks the host PaperDetailActivity to load
 * the sheet or opens ShelterActivity, depending on the sheet's base-level flag and the cached
 * account. displayMode is shared by all rows and is set by the activity before it hands over
 * items.
 */
package com.welrinix.vanthinkstudent.ui.paper.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.paper.PaperSheetBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.ui.exercise.base.activity.ShelterActivity;
import me.drakeet.multitype.ItemViewBinder;

public class PaperDetailBinder extends ItemViewBinder<PaperSheetBean, PaperDetailBinder.DetailHolder> {
    private HomeworkCache homeworkCache;
    /**
     * Holds the report's isAbMode; 1 switches rows to count-of-correct wording with no points.
     */
    private int displayMode;

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public PaperDetailBinder(HomeworkCache homeworkCache) {
        this.homeworkCache = homeworkCache;
    }

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new DetailHolder(inflater.inflate(R.layout.activity_paper_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, @NonNull final PaperSheetBean item) {
        // This context is later cast to PaperDetailActivity, so the list must live in that
        // activity.
        final Context context = holder.itemView.getContext();
        final String sheetId = item.id;
        // The flag is read at bind time and captured by the click listener.
        final boolean finished = item.gameInfo.isBaseLevel();
        String[] exercises = context.getResources().getStringArray(R.array.exercises);
        // For a started sheet with acquiredScore 8, mode 1 shows a correct-count text with 8 and
        // any other mode shows 8 points. An unstarted sheet shows the not-answered text.
        if (item.isStarted == 1) {
            if (displayMode == 1) {
                holder.tvScore.setText("答对" + item.acquiredScore + "题");
            } else {
                holder.tvScore.setText("获得" + item.acquiredScore + "分");
            }
        } else {
            holder.tvScore.setText("未作答");
        }
        // gameId is 1-based: gameId 3 reads exercises[2].
        holder.tvName.setText(exercises[item.gameId - 1]);
        if (displayMode == 1) {
            holder.tvDesc.setText("共" + item.itemNum + "题 ");
        } else {
            // Outside mode 1 the sheet's total score follows the item count, for example 10 items
            // and 20 points.
            holder.tvDesc.setText("共" + item.itemNum + "题 " + item.score + "分");
        }

        // A new listener is set on every bind because holders are recycled and must not keep an
        // earlier row's sheetId.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-VIP users may only open base-level sheets
                if (finished || homeworkCache.getAccount().isVip()) {
                    ((PaperDetailActivity) context).loadSheet(sheetId);
                } else {
                    // Sheets blocked by the check above open ShelterActivity instead of loading.
                    ShelterActivity.start(context);
                }
            }
        });
    }

    /**
     * An inner class, bound through ButterKnife by its own binding class.
     */
    class DetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        @BindDrawable(R.drawable.shape_game_type_fillet)
        Drawable mGameTypeDrawable;

        public DetailHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the text views and the drawable once for each
            // holder, before any onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }
    }
}
