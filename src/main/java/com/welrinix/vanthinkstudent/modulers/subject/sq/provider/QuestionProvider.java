/*
 * Renders a QuestionItem as a numbered question row in the review list and adds an unanswered note
 * in the error colour when the student gave no answer. Creation and binding go through
 * createHolder and bindQuestion. The holder gets its TextView and error colour through ButterKnife
 * in its constructor.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sq.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.modulers.subject.sq.bean.QuestionItem;
import com.welrinix.vanthinkstudent.utils.SpanUtils;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionProvider extends ItemViewBinder<QuestionItem, QuestionProvider.QuestionHolder> {


    @Override
    protected void onBindViewHolder(@NonNull QuestionHolder holder, @NonNull QuestionItem question) {
        bindQuestion(holder, question);
    }

    @NonNull
    @Override
    protected QuestionHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    protected QuestionHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.game_question_item_provider, parent, false);
        return new QuestionHolder(view);
    }

    protected void bindQuestion(@NonNull QuestionHolder holder, @NonNull QuestionItem question) {

        holder.tvQuestion.setText(question.index + ". " + question.question);


        // Example: index 2 and the question "Pick one" give "2. Pick one".
        StringBuilder sb = new StringBuilder();
        sb.append(question.index)
                .append(". ")
                .append(question.question);
        // Unanswered rows use a SpannableStringBuilder, so only the appended note takes the error
        // colour and the question text keeps its normal colour.
        if (question.unanswered) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(sb.toString());
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge of the note.
            SpanUtils.appendWithSpans(ssb, "    (未作答)", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new ForegroundColorSpan(holder.mErrorColor));
            holder.tvQuestion.setText(ssb);
        } else {
            holder.tvQuestion.setText(sb.toString());
        }

    }


    class QuestionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question)
        TextView tvQuestion;

        /**
         * This is filled when the holder binds, so the colour is ready before bindQuestion first
         * uses it.
         */
        @BindColor(R.color.game_text_error)
        int mErrorColor;

        public QuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
