/*
 * Turns each ClassDetailBean in a multitype RecyclerView list into a row showing the class name,
 * the class number and either an applying label or the student count. The adapter creates a
 * ClassHolder through createHolder and fills it through bindHolder. Row clicks go back to the
 * PaperView.RegisterView passed in at construction. The apply status chooses both the count text
 * and the click action.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.list;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;

public class ClassListBinder extends me.drakeet.multitype.ItemViewBinder {

    /**
     * Receives row clicks; every row bound by this binder shares this one listener.
     */
    PaperView.RegisterView listener;

    public ClassListBinder(PaperView.RegisterView listener) {
        this.listener = listener;
    }

    // Untyped adapter callbacks, forwarded to the typed methods below.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts assume the adapter sends only ClassHolder instances and ClassDetailBean items
        // to this binder; anything else throws ClassCastException.
        bindHolder((ClassHolder) holder, (ClassDetailBean) item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    public ClassHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ClassHolder(inflater.inflate(R.layout.fragment_class_list_item, parent, false));
    }

    public void bindHolder(@NonNull ClassHolder holder, @NonNull final ClassDetailBean bean) {
        final Context context = holder.itemView.getContext();
        holder.classDetail = bean;
        holder.tvClassName.setText(bean.getClassName());
        holder.tvClassNo.setText(context.getString(R.string.class_num, bean.getClassNum()));

        // Status 0 shows the applying label. Any other value shows the formatted count, so a bean
        // with status 1 and 30 students gets person_num filled with 30.
        if (bean.getApplyStatus() == 0) {
            holder.tvClassCount.setText(R.string.applying);
        } else {
            holder.tvClassCount.setText(context.getString(R.string.person_num, bean.getStudentCount()));
        }

        // A fresh listener is set on every bind and captures this bean, so a recycled row always
        // acts on the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status check uses the same rule as the label: status 0 opens the applying
                // dialog, and any other value opens the class details.
                if (bean.getApplyStatus() == 0) {
                    listener.showApplyingDialog(bean);
                } else {
                    listener.openClassDetail(bean);
                }
            }
        });
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its ClassListBinder.
     */
    class ClassHolder extends RecyclerView.ViewHolder {

        ClassDetailBean classDetail;
        @BindView(R.id.count)
        TextView tvClassCount;
        @BindView(R.id.class_name)
        TextView tvClassName;
        @BindView(R.id.class_no)
        TextView tvClassNo;

        ClassHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from the row view; they are null until this call
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
