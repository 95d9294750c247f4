/*
 * Lists grammar exercise results. onViewCreated parses a JSON list of StExerciseBean from
 * "grammarBeans" and hands it to StAdapter, which shows one row per exercise. Each row shows the
 * question, the right answer and the student's answer, with the unanswered label in the error
 * color when the student gave no answer. The indicator image is selected when the exercise is
 * right. Views and colors come from each Holder's ButterKnife binding.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.exercise.game.StExerciseBean;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;

import java.lang.reflect.Type;
import java.util.List;

public class StDetailFragment extends BaseBindingFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_st_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String beanJson = getArguments().getString("grammarBeans");
        // The anonymous TypeToken keeps the List<StExerciseBean> element type so Gson creates
        // beans.
        Type type = new TypeToken<List<StExerciseBean>>() {

        }.getType();
        List<StExerciseBean> stExerciseBeans = new Gson().fromJson(beanJson, type);
        // The host activity serves as the context for the layout manager and the divider.
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration(getActivity()));
        mRv.setAdapter(new StAdapter(stExerciseBeans));

    }

     class StAdapter extends RecyclerView.Adapter<StAdapter.Holder> {

        private List<StExerciseBean> items;

        StAdapter(List<StExerciseBean> items) {
            this.items = items;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_grammar_detail_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The row is bound from the holder's adapter position, not from the position argument.
            int pos = holder.getAdapterPosition();
            StExerciseBean item = items.get(pos);

            holder.tvQuestion.setText(item.question);
            holder.tvAnswer.setText(item.answer);
            // Both branches set text and color, because a recycled holder would otherwise keep the
            // error color from an earlier unanswered row.
            if (TextUtils.isEmpty(item.provideMyAnswer())){
                holder.tvMine.setText("未作答");
                holder.tvMine.setTextColor(holder.errorColor);
            } else {
                holder.tvMine.setText(item.provideMyAnswer());
                holder.tvMine.setTextColor(holder.mainColor);
            }

            // The image is selected exactly when the student's answer is right.
            holder.ivMine.setSelected(item.isRight());
        }

        @Override
        public int getItemCount() {
            // A null list, as Gson gives for a missing argument, shows zero rows.
            return items == null ? 0 : items.size();
        }

        class Holder extends  RecyclerView.ViewHolder{


            @BindView(R.id.tv_question)
            TextView tvQuestion;
            @BindView(R.id.tv_answer)
            TextView tvAnswer;
            @BindView(R.id.tv_mine)
            TextView tvMine;
            @BindView(R.id.iv_mine)
            ImageView ivMine;

            /**
             * Colors are held per holder and resolved once, when the holder's binding is created.
             */
            @BindColor(R.color.game_text_main)
            int mainColor;
            @BindColor(R.color.game_text_error)
            int errorColor;


            Holder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills the four views and both colors through the
                // Holder_ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
