/*
 * Renders an OptionItem as one lettered choice row in the review list. Creation and binding
 * delegate to createHolder and bindOption, so subclasses can override them. All display state
 * comes from the item that SqDetailActivity prepared: the label, the text and the CLICK, UNCLICK
 * or ERROR mark. This class makes no answer decisions.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sq.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.modulers.subject.sq.bean.OptionItem;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;

import me.drakeet.multitype.ItemViewBinder;

public class OptionProvider extends ItemViewBinder<OptionItem, OptionProvider.QuestionHolder> {


    @Override
    protected void onBindViewHolder(@NonNull QuestionHolder holder, @NonNull OptionItem item) {
        bindOption(holder, item);
    }

    @NonNull
    @Override
    protected QuestionHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    protected QuestionHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.game_option_item_provider, parent, false);
        return new QuestionHolder(view);
    }

    protected void bindOption(@NonNull QuestionHolder holder, @NonNull OptionItem option) {

        holder.choiceItem.setChar(String.valueOf(option.label));
        holder.choiceItem.setItem(option.text);
        // The state is set on every bind, so a recycled row never keeps the previous option's
        // mark.
        holder.choiceItem.setCharState(option.state);
    }


    class QuestionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.choice_item)
        ChoiceItemView choiceItem;

        public QuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
