/*
 * Binds a TestBankTypeBean to a row that shows the type name and a count line built from
 * testBankNum.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.TestBankTypeBean;

public class HomeworkInfoTypeItemProvider extends me.drakeet.multitype.ItemViewBinder<TestBankTypeBean, HomeworkInfoTypeItemProvider.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_testbank_type, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull TestBankTypeBean item) {
        holder.typeName.setText(item.typeName);
        // The count is placed into a fixed sentence by string concatenation rather than a string
        // resource, so a testBankNum of 3 puts 3 between the two fixed parts.
        holder.typeNum.setText("共"+ item.testBankNum+"个大题");
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_name)
        TextView typeName;
        @BindView(R.id.type_num)
        TextView typeNum;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
