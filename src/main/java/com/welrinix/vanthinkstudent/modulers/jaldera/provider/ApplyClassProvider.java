/*
 * Binds a class detail item into an "apply to join" card inside a multitype RecyclerView list. The
 * library calls onCreateViewHolder and onBindViewHolder, which cast to the concrete holder and
 * bean and delegate to createHolder and bindHolder. bindHolder fills in the class name, number and
 * teacher name, and hooks the apply button to an optional listener. The listener is shared by
 * every card, so setListener can be called at any time and later clicks use the newest one.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.provider;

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

import me.drakeet.multitype.ItemViewBinder;

public class ApplyClassProvider extends ItemViewBinder {

    /**
     * Stays null until setListener is called; clicks are ignored while it is null.
     */
    private OnApplyListener listener;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts assume the adapter registered this provider only for ClassDetailBean items.
        bindHolder((ApplyHolder) holder, (ClassDetailBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    @NonNull
    protected ApplyHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view, as RecyclerView needs.
        return new ApplyHolder(inflater.inflate(R.layout.fragment_apply_class, parent, false));
    }

    public void setListener(OnApplyListener listener) {
        this.listener = listener;
    }

    protected void bindHolder(@NonNull ApplyHolder holder, @NonNull ClassDetailBean item) {
        // Null fields clear their views, so a recycled card shows no text from an earlier class.
        if (item.getClassName() != null) {
            holder.mTvClassName.setText(item.getClassName());
        } else {
            holder.mTvClassName.setText("");
        }
        if (item.getClassNum() != null) {
            holder.mTvClassNo.setText(item.getClassNum());
        } else {
            holder.mTvClassNo.setText("");
        }
        if (item.getTeacherName() != null) {
            holder.mTvTeacherName.setText(item.getTeacherName());
        } else {
            holder.mTvTeacherName.setText("");
        }
        // A new click listener on each bind replaces the old one, so a recycled card never answers
        // for a previous item.
        holder.mTvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The remark is read when the button is tapped, not when the card is bound, so
                    // it reflects what the user typed, trimmed of surrounding spaces.
                    String remark = holder.mEtRemarkName.getText().toString().trim();
                    listener.onApply(v, remark);
                }
            }
        });
    }

    /**
     * Receives the tapped view and the trimmed remark; an empty remark is passed as an empty
     * string.
     */
    public interface OnApplyListener {
        void onApply(View view, String remark);
    }

    /**
     * Non-static inner class; ButterKnife.bind fills its fields through the matching ViewBinding
     * class.
     */
    class ApplyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_name)
        TextView mTvClassName;
        @BindView(R.id.tv_class_no)
        TextView mTvClassNo;
        @BindView(R.id.tv_teacher_name)
        TextView mTvTeacherName;
        @BindView(R.id.et_remark_name)
        TextView mEtRemarkName;
        @BindView(R.id.tv_apply)
        TextView mTvApply;

        public ApplyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
