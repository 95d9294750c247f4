/*
 * Renders one test bank of a homework as a list row and decides what a tap on the row or its
 * ranking icon opens. Each row shows the bank's name, game name, exercise count and a status line
 * whose format depends on the homework type given to the constructor. Tapping the row starts
 * either a native exercise screen or a web game, keyed on gameId. The ranking icon opens the
 * ranking for this homework, bank and unit. The homework id, unit id and type are fixed per
 * provider and shared by every row it binds.
 */
package com.welrinix.vanthinkstudent.modulers.homework.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkTypeBean;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.library.base.MessageHost;
import com.welrinix.vanthinkstudent.modulers.homework.activity.GameWebActivity;
import com.welrinix.vanthinkstudent.modulers.homework.fragment.TestbankRankingNavigator;
import com.welrinix.vanthinkstudent.modulers.subject.activity.ExerciseIntentFactory;

import me.drakeet.multitype.ItemViewBinder;

public class HomeworkInfoItemViewProvider extends ItemViewBinder {

    /**
     * Passed on to both the ranking and exercise screens, so rows of one provider always point at
     * the same homework.
     */
    private int homeworkId;
    private int unitId;
    /**
     * Only its type id is read; it picks the status text format in bindTestbank.
     */
    private HomeworkTypeBean homeworkType;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The list must register this provider only for TestbankBean items; any other item type
        // fails on this cast.
        bindTestbank((InfoHolder) holder, (TestbankBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createInfoHolder(inflater, parent);
    }

    public HomeworkInfoItemViewProvider(int homeworkId, int unitId, HomeworkTypeBean homeworkType) {
        this.homeworkId = homeworkId;
        this.unitId = unitId;
        this.homeworkType = homeworkType;
    }

    @NonNull
    protected InfoHolder createInfoHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false inflates with the parent's layout params without adding the view, since
        // the RecyclerView attaches it itself.
        return new InfoHolder(inflater.inflate(R.layout.fragment_homework_info_item, parent, false));
    }

    protected void bindTestbank(@NonNull InfoHolder holder, @NonNull final TestbankBean testbank) {
        final Context context = holder.itemView.getContext();

        // The selected state follows isAllowed, so a locked bank can be drawn differently from one
        // the student may open.
        holder.itemView.setSelected(testbank.isAllowed);
        holder.tvTestbankName.setText(testbank.name);
        holder.tvTestbankType.setText(testbank.game.name);
        holder.tvTestbankCount.setText(context.getString(R.string.total_exercises, testbank.itemCount));

        // Type 1 shows accuracy once started. Type 2 also shows the required standard as a
        // percentage. Any other id leaves the status view untouched here.
        switch (homeworkType.getHomeworkTypeId()) {
            case 1:
                if (testbank.isStarted) {
                    holder.tvTestbankStatus.setText(context.getString(R.string.accuracy, testbank.accuracy));
                } else {
                    holder.tvTestbankStatus.setText(R.string.unstart);
                }
                break;

            case 2:
                // standard is scaled to a whole percent and the cast truncates, e.g. 0.75 gives 75
                // for the reach_standard strings.
                int cent = (int) (testbank.standard * 100);
                if (testbank.isStarted) {
                    holder.tvTestbankStatus.setText(context.getString(R.string.reach_standard, cent, testbank.accuracy));
                } else {
                    holder.tvTestbankStatus.setText(context.getString(R.string.reach_standard_unstart, cent));
                }
                break;
        }

        // The icon's enabled state is false only when gameId is 16; the click listener below is
        // attached in every case.
        holder.ivRanking.setEnabled(!(testbank.gameId == 16));

        holder.ivRanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ranking opens only for allowed banks; for others the tap does nothing.
                if (testbank.isAllowed) {
                    TestbankRankingNavigator.openRanking(context, homeworkId, testbank.id, unitId);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a bank that isn't allowed, the row shows a fixed message instead, but only
                // when the hosting context implements MessageHost.
                if (testbank.isAllowed) {
                    // These games have a native exercise screen; all others are played in a web page
                    switch (testbank.gameId) {
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                            // The exercise screen gets the bank id, homework id, a literal 0, the
                            // game id, mode and type id, and false; the intent is built by
                            // ExerciseIntentFactory.
                            context.startActivity(ExerciseIntentFactory.createIntent(context,
                                    testbank.id, homeworkId, 0, testbank.gameId, testbank.gameMode, testbank.gameTypeId, false));
                            break;

                        default:
                            // Any gameId outside the listed set opens the bank's playUrl in
                            // GameWebActivity, titled with the game name.
                            GameWebActivity.start(context, testbank.playUrl, testbank.game.name);
                            break;
                    }
                } else if (context instanceof MessageHost) {
                    ((MessageHost) context).showMessage("达标模式只有上面的题达标才可以做下一道");
                }
            }
        });
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and are not null once the holder is
     * created.
     */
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
