package com.welrinix.vanthinkstudent.modulers.homework.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.a.a.a.a_2;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.g;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean;

import me.a.a.c_2;

/**
 * Binds one student's ranking row. The current user's own row is highlighted.
 */
public class RankingStudnetItemViewProvider extends c_2 {

    @Override
    protected void a(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindStudent((StudentHolder) holder, (TestbankRankingStudentBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder b(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createStudentHolder(inflater, parent);
    }

    @NonNull
    protected StudentHolder createStudentHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new StudentHolder(inflater.inflate(R.layout.fragment_testbank_ranking_student_item, parent, false));
    }

    protected void bindStudent(@NonNull StudentHolder holder, @NonNull TestbankRankingStudentBean student) {
        final Context context = holder.itemView.getContext();

        // Both branches set a colour, so a recycled row never keeps the highlight of a previous
        // student.
        if (student.isSelf()) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        }

        // String.valueOf is needed because setText with a bare int would be taken as a string
        // resource id.
        holder.tvIndex.setText(String.valueOf(student.getIndex()));
        // getAccountBean() must be non-null, since both the nickname and the avatar URL are read
        // from it.
        holder.tvStudentName.setText(student.getAccountBean().nickname);
        holder.tvAccurency.setText(context.getString(R.string.accuracy, student.getAccuracy()));
        holder.tvSpendTime.setText(student.getSpendTime());
        // The avatar is requested from headUrl into ivStudentIcon on every bind.
        e_2
                .b(context)
                .a(student.getAccountBean().headUrl)
                .a(new g[]{new a_2(context)})
                .a(R.drawable.ic_head)
                .b(R.drawable.ic_head)
                .c()
                .a(holder.ivStudentIcon);
    }

    class StudentHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tvIndex;
        @BindView
        TextView tvStudentName;
        @BindView
        TextView tvAccurency;
        @BindView
        TextView tvSpendTime;
        @BindView
        ImageView ivStudentIcon;

        public StudentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
