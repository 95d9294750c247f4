/*
 * Binds class detail items into class list rows inside a multitype RecyclerView list. The library
 * calls onCreateViewHolder and onBindViewHolder, which cast and delegate to createHolder and
 * bindHolder. bindHolder writes the class name, a formatted class number and either a pending
 * label or a member count. It then routes row clicks to the listener passed to the constructor.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.provider;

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
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class ClassListItemViewProvider extends ItemViewBinder {


    /**
     * Fixed at construction and may be null, in which case row taps do nothing.
     */
    private OnItemClickListener listener;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindHolder((ClassHolder) holder, (ClassDetailBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public ClassListItemViewProvider(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    protected ClassHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ClassHolder(inflater.inflate(R.layout.fragment_class_list_item, parent, false));
    }

    protected void bindHolder(@NonNull final ClassHolder holder, @NonNull ClassDetailBean item) {
        Context ctx = holder.itemView.getContext();
        // Keeps the bound item on the holder so other code holding the holder can reach its data.
        holder.bean = item;
        holder.tvClassName.setText(item.getClassName());
        // class_num is a format string; the class number is substituted into it through
        // Context.getString.
        holder.tvClassNo.setText(ctx.getString(R.string.class_num, item.getClassNum()));
        //班级成员数，申请中
        if (item.getApplyStatus() == 0) {
            // applyStatus 0 shows the pending label in place of the count; any other value, for
            // example 1 with 30 students, formats 30 into person_num.
            holder.tvClassCount.setText(R.string.applying);
        } else {
            holder.tvClassCount.setText(ctx.getString(R.string.person_num, item.getStudentCount()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it follows later inserts or removals;
                    // RecyclerView returns NO_POSITION (-1) while a layout update is pending.
                    listener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    class ClassHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.count)
        TextView tvClassCount;
        @BindView(R.id.class_name)
        TextView tvClassName;
        @BindView(R.id.class_no)
        TextView tvClassNo;

        ClassDetailBean bean;

        public ClassHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
