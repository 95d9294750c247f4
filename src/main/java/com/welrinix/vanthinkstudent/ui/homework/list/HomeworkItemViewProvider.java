/*
 * Turns each HomeworkBean into a list row. The adapter calls onCreateViewHolder to inflate the row
 * and onBindViewHolder to fill the progress ring, title and a one-line description, then sets a
 * tap that opens the homework detail screen. The viewType given at construction picks which name
 * goes into the description and is passed on to the detail screen.
 */
package com.welrinix.vanthinkstudent.ui.homework.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;
import com.welrinix.vanthinkstudent.ui.homework.info.HomeworkInfoActivity;
import com.welrinix.lib.core.widget.RoundProgressBar;

public class HomeworkItemViewProvider extends me.drakeet.multitype.ItemViewBinder<HomeworkBean, HomeworkItemViewProvider.HomeworkHolder> {

    /**
     * 0 selects the jalderaName variant of the description; any other value selects the teacher
     * name.
     */
    private int viewType;

    public HomeworkItemViewProvider(int viewType) {
        this.viewType = viewType;
    }

    @NonNull
    @Override
    protected HomeworkHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new HomeworkHolder(inflater.inflate(R.layout.fragment_homework_list_item, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeworkHolder homeworkHolder, @NonNull final HomeworkBean homeworkBean) {
        final Context context = homeworkHolder.itemView.getContext();

        homeworkHolder.roundProgressBar.setCurrentProgress(homeworkBean.getCompletionRate());
        // The same rate feeds the ring and its label, so a rate of 75 draws 75 and shows "75%".
        homeworkHolder.roundProgressBar.setPercentStr(homeworkBean.getCompletionRate() + "%");
        homeworkHolder.roundProgressBar.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));


        homeworkHolder.tvHomeworkName.setText(homeworkBean.getHomeworkName());
        // Each part ends with two spaces as a separator; an empty create time adds nothing, so the
        // description may start with the name.
        String desc = TextUtils.isEmpty(homeworkBean.getCreateTime()) ? "" : homeworkBean.getCreateTime() + "  ";
        if (viewType == 0) {
            if (!TextUtils.isEmpty(homeworkBean.jalderaName)) {
                desc = desc + homeworkBean.jalderaName + "  ";
            }
        } else {
            if (!TextUtils.isEmpty(homeworkBean.getTeacherName())) {
                String teacherName = homeworkBean.getTeacherName();
                // Names longer than six characters are cut, so "ABCDEFGH" becomes "ABCDEF...".
                if (teacherName.length() > 6) {
                    teacherName = teacherName.substring(0, 6) + "...";
                }
                desc = desc + teacherName.concat("  ");
            }
        }
        // History items drop everything built above and show only the teacher name, even for
        // viewType 0 or when that name is empty.
        if (homeworkBean.isHistory()) {
            desc = homeworkBean.getTeacherName();
        }
        homeworkHolder.tvHomeworkDesc.setText(desc);

        // A fresh listener is set on every bind so a recycled row opens the bean it now shows, not
        // the one it showed before.
        homeworkHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeworkInfoActivity.start(context, homeworkBean, viewType);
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
