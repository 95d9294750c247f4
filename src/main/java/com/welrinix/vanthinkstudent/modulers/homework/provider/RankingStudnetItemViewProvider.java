/*
 * Renders one student in a test bank ranking: position, nickname, accuracy, time spent and a round
 * avatar. The row of the current student gets the accent color as background, every other row
 * white. Each bind sets the background in both branches, so a recycled row never keeps a previous
 * student's highlight. The avatar is loaded from the account's headUrl through Glide with a circle
 * crop.
 */
package com.welrinix.vanthinkstudent.modulers.homework.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.TestbankRankingStudentBean;

import me.drakeet.multitype.ItemViewBinder;

public class RankingStudnetItemViewProvider extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items must be TestbankRankingStudentBean; the account bean inside is read without a null
        // check.
        bindStudent((StudentHolder) holder, (TestbankRankingStudentBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createStudentHolder(inflater, parent);
    }

    @NonNull
    protected StudentHolder createStudentHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new StudentHolder(inflater.inflate(R.layout.fragment_testbank_ranking_student_item, parent, false));
    }

    protected void bindStudent(@NonNull StudentHolder holder, @NonNull TestbankRankingStudentBean student) {
        final Context context = holder.itemView.getContext();

        // Both branches set the color because RecyclerView reuses holders and a stale accent
        // background would otherwise stay.
        if (student.isSelf()) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        }

        // The index is converted with String.valueOf because setText with an int would look it up
        // as a resource id.
        holder.tvIndex.setText(String.valueOf(student.getIndex()));
        holder.tvStudentName.setText(student.getAccountBean().nickname);
        // Uses the same accuracy string resource as the homework info rows, so both show accuracy
        // in one format.
        holder.tvAccurency.setText(context.getString(R.string.accuracy, student.getAccuracy()));
        holder.tvSpendTime.setText(student.getSpendTime());
        // The image is loaded with a CropCircleTransformation; R.drawable.ic_head is passed to
        // both a and b before c, and the chain ends in a with ivStudentIcon.
        Glide
                .with(context)
                .load(student.getAccountBean().headUrl)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(context)})
                .a(R.drawable.ic_head)
                .b(R.drawable.ic_head)
                .c()
                .a(holder.ivStudentIcon);
    }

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
