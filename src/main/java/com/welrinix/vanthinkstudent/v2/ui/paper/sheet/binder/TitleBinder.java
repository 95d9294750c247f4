/*
 * Shows a String item as a single title row inflated from fragment_paper_sheet_title_item. The
 * fragment registers this binder for String.class, so the hint text at the head of its list is
 * drawn here.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.sheet.binder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;

import me.drakeet.multitype.ItemViewBinder;

public class TitleBinder extends ItemViewBinder {

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createTitleHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Only String items reach here, because of that registration, so the casts match.
        bindTitle((TitleHolder) holder, (String) item);
    }

    @NonNull
    protected TitleHolder createTitleHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new TitleHolder(inflater.inflate(R.layout.fragment_paper_sheet_title_item, parent, false));
    }

    protected void bindTitle(@NonNull TitleHolder holder, @NonNull String title) {
        holder.tvTitle.setText(title);
    }

    class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title) TextView tvTitle;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
