/*
 * Binds a home icon row with its name, icon image and a click that routes through RouteNavigator.
 * The row shows at most one reminder badge, chosen from the reminder string.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.home.HomePageBean;

import me.drakeet.multitype.ItemViewBinder;

public class HomeTypeItemBinder extends ItemViewBinder<HomePageBean.IconBean, HomeTypeItemBinder.Holder> {


    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new Holder(layoutInflater.inflate(R.layout.item_home_type, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull HomePageBean.IconBean iconBean) {
        holder.typeText.setText(iconBean.name);
        holder.itemView.setOnClickListener(view -> RouteNavigator.handleRoute(view.getContext(), iconBean));
        // The icon is loaded into the view bound as notice.
        Glide.with(holder.itemView.getContext()).load(iconBean.imgUrl).into(holder.notice);
        // All reminder views are hidden first because holders are reused; otherwise a badge from a
        // previous row would stay visible.
        holder.reminderText.setVisibility(View.GONE);
        holder.reminderSmall.setVisibility(View.GONE);
        holder.reminderImg.setVisibility(View.GONE);
        // A null or empty reminder shows no badge.
        if (TextUtils.isEmpty(iconBean.reminder)) {
            return;
        }
        // A reminder of exactly one space shows only the small badge; two spaces would fall
        // through and show as text.
        if (TextUtils.equals(" ", iconBean.reminder)) {
            holder.reminderSmall.setVisibility(View.VISIBLE);
            return;
        }

        // A reminder beginning with "http", such as an https address, is loaded as an image; any
        // other string is shown as text.
        if (iconBean.reminder.startsWith("http")) {
            Glide.with(holder.itemView.getContext()).load(iconBean.reminder).into(holder.reminderImg);
            holder.reminderImg.setVisibility(View.VISIBLE);
        } else {
            holder.reminderText.setText(iconBean.reminder);
            holder.reminderText.setVisibility(View.VISIBLE);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_text)
        TextView typeText;
        @BindView(R.id.reminder_text)
        TextView reminderText;
        @BindView(R.id.reminder_small)
        ImageView reminderSmall;
        @BindView(R.id.reminder_img)
        ImageView reminderImg;
        @BindView(R.id.notice)
        ImageView notice;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
