/*
 * Renders one testbank row of a homework: its name, game type, exercise count and a status line
 * whose wording depends on the homework's type id. A corner icon either shares the result for oral
 * testbanks or opens the testbank ranking, and tapping the row starts the exercise when it is
 * allowed. Every row this binder draws shares the HomeInfoBean and position given to the
 * constructor, and the click handlers read them again when they run.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.MessageHost;
import com.welrinix.vanthinkstudent.bean.homework.HomeInfoBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkTypeBean;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.launcher.GameLauncher;
import com.welrinix.vanthinkstudent.ui.homework.rank.TestbankRankingActivity;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;

public class HomeworkInfoItemViewProvider extends me.drakeet.multitype.ItemViewBinder<TestbankBean, HomeworkInfoItemViewProvider.InfoHolder> {

    /**
     * This value is passed unchanged to the ranking screen and is the same for every row, so it is
     * not the row's adapter position.
     */
    private int position;
    private HomeInfoBean homeInfo;

    public HomeworkInfoItemViewProvider(HomeInfoBean homeInfo, int position) {
        this.position = position;
        this.homeInfo = homeInfo;
    }

    @NonNull
    @Override
    protected InfoHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new InfoHolder(
                inflater.inflate(R.layout.fragment_homework_info_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull InfoHolder holder, @NonNull TestbankBean item) {
        Context context = holder.itemView.getContext();
        // The row's selected state mirrors isAllowed, the same flag that gates the row tap and the
        // ranking tap below.
        holder.itemView.setSelected(item.isAllowed);
        holder.tvTestbankName.setText(item.name);
        holder.tvTestbankType.setText(item.gameInfo.name);
        holder.tvTestbankCount
                .setText(context.getString(R.string.total_exercises, item.itemCount));

        HomeworkTypeBean homeworkType = homeInfo.getType();
        // Type 1 shows accuracy once the testbank is started, and type 2 shows the pass mark
        // together with accuracy; any other type id leaves the status text as it was.
        if (homeworkType.getHomeworkTypeId() == 1) {
            if (item.isStarted == 1) {
                holder.tvTestbankStatus
                        .setText(context.getString(R.string.accuracy, item.accuracy));
            } else {
                holder.tvTestbankStatus
                        .setText(R.string.unstart);
            }

        } else if (homeworkType.getHomeworkTypeId() == 2) {
            // Scales standard by 100 and truncates, so 0.8 gives 80 and 0.857 gives 85.
            int standardPercent = (int) (item.standard * 100.0F);
            if (item.isStarted == 1) {
                holder.tvTestbankStatus
                        .setText(context.getString(R.string.reach_standard, standardPercent, item.accuracy));
            } else {
                holder.tvTestbankStatus
                        .setText(context.getString(R.string.reach_standard_unstart, standardPercent));
            }
        }

        final boolean isOral = item.isOral();
        holder.ivRanking.setImageResource(isOral ? R.drawable.selector_read_item_share : R.drawable.homework_ranking);
        // The icon is enabled only when an oral testbank is finished or a non-oral one has a rank.
        holder.ivRanking.setEnabled(isOral ? item.isFinish() : item.hasRank());
        holder.ivRanking.setOnClickListener(
                view -> {
                    // For a history homework, icon taps return here before any share or ranking
                    // action.
                    if (homeInfo.isHistory()) {
                        return;
                    }

                    // Oral rows share when a shareBean exists and otherwise show a toast; non-oral
                    // rows open the ranking only when the testbank is allowed.
                    if (isOral) {
                        //share
                        if (item.shareBean == null) {
                            Toast.makeText(context, "分享功能即将开启，敬请期待", Toast.LENGTH_SHORT).show();
                        } else {
                            ShareActivity.startShare(view.getContext(), item.shareBean);
                        }
                    } else if (item.isAllowed) {
                        TestbankRankingActivity.start(context, homeInfo.homeworkId, item.id, position);
                    }

                });

        // Both listeners are replaced on every bind, so a recycled holder always acts on the item
        // it currently shows.
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An allowed testbank starts the game with the homework id passed as a
                        // string; a locked one shows a message only if the context is a
                        // MessageHost, and otherwise the tap does nothing.
                        if (item.isAllowed) {
                            GameLauncher.startHomework(
                                    context,
                                    item.id, String.valueOf(homeInfo.homeworkId),
                                    item.gameInfo,
                                    0,
                                    true, 0);
                        } else if (context instanceof MessageHost) {
                            ((MessageHost) context).showMessage("达标模式只有上面的题达标才可以做下一道");
                        }
                    }
                });
    }

    class InfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_testbank_name)
        TextView tvTestbankName;
        @BindView(R.id.tv_testbank_count)
        TextView tvTestbankCount;
        @BindView(R.id.tv_testbank_type)
        TextView tvTestbankType;
        @BindView(R.id.tv_testbank_status)
        TextView tvTestbankStatus;
        @BindView(R.id.iv_ranking)
        ImageView ivRanking;

        InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
