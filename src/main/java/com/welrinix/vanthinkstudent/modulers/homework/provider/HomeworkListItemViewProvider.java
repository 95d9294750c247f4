/*
 * Renders one homework as a list row with a ring showing its completion rate, its name, and a line
 * with the number of students who finished it. Tapping a row serializes the whole HomeworkBean to
 * JSON with Gson and starts HomeworkInfoActivity with it under the key "bean". The receiving
 * screen must read that extra as JSON of the same bean class.
 */
package com.welrinix.vanthinkstudent.modulers.homework.provider;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.ui.homework.info.HomeworkInfoActivity;
import com.welrinix.lib.core.widget.RoundProgressBar;

import me.drakeet.multitype.ItemViewBinder;

public class HomeworkListItemViewProvider extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Only HomeworkBean items may reach this provider; other types fail on the cast.
        bindHomework((HomeworkHolder) holder, (HomeworkBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHomeworkHolder(inflater, parent);
    }

    @NonNull
    protected HomeworkHolder createHomeworkHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HomeworkHolder(inflater.inflate(R.layout.fragment_homework_list_item, parent, false));
    }

    protected void bindHomework(@NonNull HomeworkHolder holder, @NonNull final HomeworkBean homework) {

        final Context context = holder.itemView.getContext();
        int finishStudent = homework.getIsFinish();
        // Completion rate is used directly as the ring's progress and in its label, e.g. 60 sets
        // progress 60 and the text "60%".
        int complete = homework.getCompletionRate();

        holder.roundProgressBar.setStyle(RoundProgressBar.ProgressStyle.STROKE);
        holder.roundProgressBar.setCurrentProgress(complete);
        holder.roundProgressBar.setPercentStr(complete + "%");
        holder.tvHomeworkName.setText(homework.getHomeworkName());
        // The finish count is concatenated into a fixed sentence, so the text is not taken from a
        // string resource.
        holder.tvHomeworkDesc.setText("已经有" + finishStudent + "人完成");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeworkInfoActivity.class);
                // The bean is captured as final so the listener sends the bean bound at this time;
                // rebinding the holder replaces the listener.
                intent.putExtra("bean", new Gson().toJson(homework));
                context.startActivity(intent);
            }
        });

    }

    class HomeworkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundProgressBar)
        RoundProgressBar roundProgressBar;
        @BindView(R.id.tv_homework_name)
        TextView tvHomeworkName;
        @BindView(R.id.tv_homework_desc)
        TextView tvHomeworkDesc;

        public HomeworkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
