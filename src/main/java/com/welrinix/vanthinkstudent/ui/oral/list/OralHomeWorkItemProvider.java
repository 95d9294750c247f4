/*
 * Draws one oral homework row: a done or not-done label, the name, and teacher plus optional extra
 * name. Tapping it opens the detail screen for that homework and the stored class id.
 * MultiTypeAdapter calls onCreateViewHolder once per new row view and onBindViewHolder for each
 * item shown.
 */
package com.welrinix.vanthinkstudent.ui.oral.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.ui.oral.info.OralInfosFragment;

public class OralHomeWorkItemProvider extends me.drakeet.multitype.ItemViewBinder<HomeworkBean, OralHomeWorkItemProvider.HomeworkHolder> {

    /**
     * Given by the fragment; 0 when none was passed, and it is passed on unchanged to the detail
     * screen.
     */
    private int classId;

    public OralHomeWorkItemProvider(int classId) {
        this.classId = classId;
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeworkHolder holder, @NonNull final HomeworkBean bean) {
        final Context context = holder.itemView.getContext();

        // Selected state follows done, so the layout can restyle finished items.
        holder.progress.setText(bean.isDone() ? "已完成" : "未完成");
        holder.progress.setSelected(bean.isDone());

        holder.tvHomeworkName.setText(bean.getHomeworkName());
        // A teacher "T" with an empty jalderaName gives "T ", with a trailing space.
        holder.tvHomeworkDesc.setText(bean.getTeacherName() + " "
                + (TextUtils.isEmpty(bean.jalderaName) ? "" : bean.jalderaName));
        // The listener is set again on every bind, so a recycled row opens its current bean, not
        // an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OralInfosFragment.start(context, bean, classId);
            }
        });
    }

    @NonNull
    @Override
    protected HomeworkHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new HomeworkHolder(layoutInflater.inflate(R.layout.item_read_homework, viewGroup, false));
    }

    class HomeworkHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progress)
        TextView progress;
        @BindView(R.id.tv_homework_name)
        TextView tvHomeworkName;
        @BindView(R.id.tv_homework_desc)
        TextView tvHomeworkDesc;

        HomeworkHolder(View itemView) {
            super(itemView);
            // Fills the three fields through the generated HomeworkHolder view binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
