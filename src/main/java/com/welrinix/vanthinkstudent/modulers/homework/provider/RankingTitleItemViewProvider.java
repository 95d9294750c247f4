/*
 * Shows a plain text heading row in a ranking list. The item itself is the title string, so the
 * list must register this provider for String items and any string in the list is drawn as a
 * heading.
 */
package com.welrinix.vanthinkstudent.modulers.homework.provider;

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

public class RankingTitleItemViewProvider extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Every item routed here is cast to String, so a non-String item fails with
        // ClassCastException.
        bindTitle((TitleHolder) holder, (String) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createTitleHolder(inflater, parent);
    }

    @NonNull
    protected TitleHolder createTitleHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching, since the RecyclerView adds the row to the parent itself.
        return new TitleHolder(inflater.inflate(R.layout.fragment_testbank_ranking_title_item, parent, false));
    }

    protected void bindTitle(@NonNull TitleHolder holder, @NonNull String title) {
        // The title string is shown as given; any formatting must be done before it is added to
        // the list.
        holder.tvTitle.setText(title);
    }

    class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
