/*
 * Renders one home-page course section: the label as its heading, a "more" button, and either up
 * to three course cards or an empty placeholder. onBindViewHolder picks a branch by whether
 * item.list has entries, fills cards through bindBookItem and bindBookView, then sets each card
 * slot's visibility from how many were filled. The "more" button and the placeholder share
 * postCourseListEvent, which posts a TabEvent on the RxBus, while a card click goes through
 * RouteNavigator with the course's route.
 */
package com.welrinix.student.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.util.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.student.R;
import com.welrinix.student.data.model.ai.Ai2HomeCourseBean;
import com.welrinix.student.ui.ai2.Ai2MyListActivity;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.bean.library.RecommendCourseBean;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;
import com.welrinix.vanthinkstudent.ui.home.TabEvent;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页课程列表组件
 */

public class HomeCourseListItemBinder extends ItemViewBinder<RecommendCourseBean, HomeCourseListItemBinder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_home_book, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull RecommendCourseBean item) {

        holder.hintText.setText(item.labelName);


        // Listeners are reset on every bind because holders are recycled between sections; only a
        // type of exactly "my_course" starts Ai2MyListActivity, and any other type, null included,
        // posts the tab event.
        if ("my_course".equals(item.type)) {
            holder.more.setOnClickListener(v -> {
                Ai2MyListActivity.start(v.getContext(), "");
            });
        } else {
            holder.more.setOnClickListener(v -> {
                postCourseListEvent();
            });
        }

        boolean isEmpty = item.list == null || item.list.size() == 0;

        int count = 0;
        if (isEmpty) {
            holder.more.setVisibility(View.GONE);
            bindEmptyState(holder, item);
        } else {
            holder.more.setVisibility(View.VISIBLE);
            holder.empty.setVisibility(View.GONE);
            holder.bookContainer.setVisibility(View.VISIBLE);

            // At most three entries are shown, e.g. five entries fill slots 0 to 2 and leave count
            // at 3, while two entries leave count at 2. bookContainer must have at least three
            // children, as getChildAt results are used without a null check.
            for (int i = 0; i < 3; i++) {
                if (i < item.list.size()) {
                    Ai2HomeCourseBean bookBean = item.list.get(i);
                    View bookItemView = holder.bookContainer.getChildAt(i);
                    bindBookItem(bookItemView, bookBean);
                    count++;
                }
            }
        }
        // Unfilled slots become INVISIBLE rather than GONE, so one course still keeps the space of
        // three slots; in the empty case count is 0 and all slots are hidden inside the GONE
        // container.
        for (int i = 0; i < 3; i++) {
            holder.bookContainer.getChildAt(i).setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Swaps the card row for the placeholder and gives the placeholder the same click as the
     * "more" button; being protected, it can be overridden to change the empty look.
     */
    protected void bindEmptyState(@NonNull Holder holder, @NonNull RecommendCourseBean item) {
        holder.bookContainer.setVisibility(View.GONE);
        holder.empty.setVisibility(View.VISIBLE);
        holder.emptyImg.setText("发现更多课程");
        holder.emptyImg.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_ai2_home_list_empty, 0, 0);
        holder.empty.setOnClickListener(v -> {
            postCourseListEvent();
        });
    }

    private void postCourseListEvent() {
        // Going through the RxBus singleton means this binder needs no reference to whatever
        // reacts to the tab event.
        RxBus.getInstance().post(new TabEvent(1));
    }

    private void bindBookItem(View view, Ai2HomeCourseBean bookBean) {
        bindBookView(view, bookBean.getName(), bookBean.getImgUrl());
        view.setOnClickListener(v -> {
            RouteNavigator.handleRoute(v.getContext(), bookBean.getRoute());
        });
        // The disable tag is hidden on every bind, so a slot bound here never shows it.
        View disableTagView = view.findViewById(R.id.disable);
        disableTagView.setVisibility(View.GONE);
    }

    private void bindBookView(View itemView, String bookName, String bookImgUrl) {
        ImageView bookImgView = itemView.findViewById(R.id.book_img);
        TextView bookNameView = itemView.findViewById(R.id.book_name);

        Context context = itemView.getContext();

        ViewBindingAdapters.clipRound(bookImgView, DensityUtils.dp2px(5));
        Glide.with(context).load(bookImgUrl).into(bookImgView);
        bookNameView.setText(bookName);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.hint_img)
        public ImageView hintImg;
        @BindView(R.id.hint_text)
        TextView hintText;
        @BindView(R.id.more)
        public TextView more;

        @BindView(R.id.book_container)
        LinearLayout bookContainer;

        @BindView(R.id.empty)
        public FrameLayout empty;
        @BindView(R.id.empty_img)
        public TextView emptyImg;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds HomeCourseListItemBinder$Holder_ViewBinding, whose
            // constructor fills the @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
