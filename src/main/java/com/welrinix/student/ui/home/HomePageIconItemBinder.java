/*
 * Binds one home-page shortcut icon: its name, a rounded cover image, a click routed through
 * RouteNavigator and an optional reminder badge. Static state on HomePageBean is shared by all
 * icons. A click stores the icon's type in HomePageBean.iconType, and when the icon of that type
 * is bound again it takes HomePageBean.reminder as its reminder. The reminder string decides which
 * of three badge forms appears.
 */
package com.welrinix.student.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.util.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.home.HomePageBean;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;

import me.drakeet.multitype.ItemViewBinder;

public class HomePageIconItemBinder extends ItemViewBinder<HomePageBean.IconBean, HomePageIconItemBinder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_home_top_icon, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull HomePageBean.IconBean item) {
        holder.typeText.setText(item.name);
        // item.type must be non-null, since equals is called on it.
        if (item.type.equals(HomePageBean.iconType)){
            item.reminder = HomePageBean.reminder;
        }
        holder.itemView.setOnClickListener(
                v -> {
                    HomePageBean.iconType = item.type;
                    RouteNavigator.handleRoute(holder.itemView.getContext(), item);
                }
        );

        // Center-crops the image, then rounds all four corners with a 10dp radius and no margin.
        com.bumptech.glide.DrawableRequestBuilder target = Glide.with(holder.itemView.getContext()).load(item.imgUrl);
        target.bitmapTransform(
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(holder.itemView.getContext()),
                new jp.wasabeef.glide.transformations.RoundedCornersTransformation(holder.itemView.getContext(), DensityUtils.dp2px(10), 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL)
        );
        target.into(holder.notice);

        // All badge views are hidden first because a recycled holder may still show the badge of
        // an earlier item.
        holder.reminderText.setVisibility(View.GONE);
        holder.reminderSmall.setVisibility(View.GONE);
        holder.reminderImg.setVisibility(View.GONE);

        if (TextUtils.isEmpty(item.reminder)) {
            return;
        }
        if (item.type.equals(HomePageBean.iconType)){
            item.reminder = HomePageBean.reminder;
        }
        // A single space shows only the small marker image. A value starting with "http" is loaded
        // as a badge image, and any other text, such as "3", is shown as it is.
        if (TextUtils.equals(" ", item.reminder)) {
            holder.reminderSmall.setVisibility(View.VISIBLE);
        } else if (item.reminder.startsWith("http")) {
            Glide.with(holder.itemView.getContext()).load(item.reminder).into(holder.reminderImg);
            holder.reminderImg.setVisibility(View.VISIBLE);
        } else {
            holder.reminderText.setText(item.reminder);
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
