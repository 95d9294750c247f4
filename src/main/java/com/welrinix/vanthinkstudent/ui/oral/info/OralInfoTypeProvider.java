/*
 * Renders a section header row in the test-bank list. It shows the block's type name and how many
 * test banks follow under that header.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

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

public class OralInfoTypeProvider extends me.drakeet.multitype.ItemViewBinder<TestBankTypeBean, OralInfoTypeProvider.Holder> {


    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_testbank_type, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull TestBankTypeBean bean) {
        holder.typeName.setText(bean.typeName);
        // The count is joined into a fixed phrase; for example, a testBankNum of 3 gives the text
        // 共3个大题.
        holder.typeNum.setText("共" + bean.testBankNum + "个大题");
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_name)
        TextView typeName;

        @BindView(R.id.type_num)
        TextView typeNum;

        Holder(View itemView) {
            super(itemView);
            // Binding here fills typeName and typeNum before any onBindViewHolder call reads them.
            ButterKnife.bind(this, itemView);
        }


    }
}
