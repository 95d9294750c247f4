/*
 * Binds homework items into list rows showing a completion ring, a name and a completed count, all
 * within a multitype RecyclerView list. The library calls onCreateViewHolder and onBindViewHolder,
 * which cast and delegate to createHolder and bindHolder. Tapping a row opens HomeworkInfoActivity
 * with the item serialized to JSON and the class id this provider was built with.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.provider;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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

public class JalderaHomeworkListItemViewProvider extends ItemViewBinder {


    /**
     * Set once by the constructor and sent with every row's click, so one provider serves one
     * class.
     */
    private int classId;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindHolder((HomeworkHolder) holder, (HomeworkBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public JalderaHomeworkListItemViewProvider(int classId) {
        this.classId = classId;
    }

    @NonNull
    protected HomeworkHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HomeworkHolder(inflater.inflate(R.layout.fragment_homework_list_item, parent, false));
    }

    protected void bindHolder(@NonNull HomeworkHolder holder, @NonNull HomeworkBean item) {
        Context ctx = holder.itemView.getContext();
        // Despite the name, this value is shown as a count of people who finished.
        int isFinish = item.getIsFinish();
        holder.roundProgressBar.setCurrentProgress(item.getCompletionRate());
        // The same rate drives the ring and its label, for example 75 fills the ring to 75 and
        // shows "75%".
        holder.roundProgressBar.setPercentStr(item.getCompletionRate() + "%");
        holder.roundProgressBar.setTextColor(ContextCompat.getColor(ctx, R.color.colorAccent));
        holder.tvHomeworkName.setText(item.getHomeworkName());
        // The finished count is put into a fixed sentence, so 12 gives a label stating that 12
        // people have completed it.
        holder.tvHomeworkDesc.setText("已经有" + isFinish + "人完成");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured when the row is bound, so a tap opens the homework last
                // bound to that row.
                Intent intent = new Intent(ctx, HomeworkInfoActivity.class);
                // The receiver must turn the JSON back into a HomeworkBean with a matching Gson
                // setup.
                intent.putExtra("bean", new Gson().toJson(item));
                intent.putExtra("classId", classId);
                ctx.startActivity(intent);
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
