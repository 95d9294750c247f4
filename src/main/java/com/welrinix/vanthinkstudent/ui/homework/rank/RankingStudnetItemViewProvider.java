/*
 * Binds one student's ranking entry to a row: background by the self flag, rank index, nickname,
 * formatted accuracy, spend time, and a circular avatar loaded by Glide. RecyclerView reuses rows,
 * so every field is set again on every bind.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean;

public class RankingStudnetItemViewProvider extends me.drakeet.multitype.ItemViewBinder<TestbankRankingStudentBean, RankingStudnetItemViewProvider.StudentHolder> {

    @NonNull
    @Override
    protected StudentHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new StudentHolder(inflater.inflate(R.layout.fragment_testbank_ranking_student_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull StudentHolder holder, @NonNull TestbankRankingStudentBean item) {
        Context context = holder.itemView.getContext();
        // Both branches set a colour because a reused row may still carry the accent background
        // from an earlier own entry.
        if(item.isSelf()){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.colorAccent));
        }else{
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,android.R.color.white));
        }
        // String.valueOf stops setText from reading the int as a string resource id.
        holder.tvIndex.setText(String.valueOf(item.getIndex()));
        holder.tvStudentName.setText(item.getAccountBean().nickName);
        // The accuracy value is formatted through the placeholder in the accuracy string resource.
        holder.tvAccurency.setText(context.getString(R.string.accuracy, item.getAccuracy()));
        holder.tvSpendTime.setText(item.getSpendTime());
        // The avatar request is configured step by step with a circle crop, the head icon as
        // placeholder and on error, and no animation, before into() starts loading into the image
        // view.
        com.bumptech.glide.DrawableRequestBuilder request = Glide.with(context).load(item.getAccountBean().headUrl);
        request.bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)});
        request.placeholder(R.drawable.ic_head);
        request.error(R.drawable.ic_head);
        request.dontAnimate();
        request.into(holder.ivStudentIcon);
    }

    /**
     * Inner, non-static holder whose views ButterKnife fills from the inflated row.
     */
    class StudentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.tv_student_name)
        TextView tvStudentName;
        @BindView(R.id.tv_accuracy)
        TextView tvAccurency;
        @BindView(R.id.tv_spend_time)
        TextView tvSpendTime;
        @BindView(R.id.iv_student_icon)
        ImageView ivStudentIcon;

        public StudentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
