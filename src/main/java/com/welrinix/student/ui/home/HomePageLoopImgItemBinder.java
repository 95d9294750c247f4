/*
 * Shows a home-page banner carousel whose pager loops by exposing many virtual pages and mapping
 * each back onto a short list of banner views with a modulo. onBindViewHolder sizes the pager and
 * builds the views. It then swaps the holder's page listener so the indicator tracks the current
 * banner, installs a fresh adapter and jumps to a middle page.
 */
package com.welrinix.student.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import app.util.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.bean.home.HomePageBean;
import com.welrinix.vanthinkstudent.misc.SimplePageChangeListener;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;
import com.welrinix.lib.core.widget.BroadcastViewPaper;
import com.welrinix.vanthinkstudent.widget.IndicatorView;

import me.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;

public class HomePageLoopImgItemBinder extends ItemViewBinder<HomePageBean.Banner, HomePageLoopImgItemBinder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_home_page_loop_img, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull HomePageBean.Banner item) {
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) holder.noticeImg.getLayoutParams();
        // Keeps the banner's height-to-width ratio against the screen width minus DensityUtils.dp2px(30). For
        // example, size 750x300 with a computed width of 690 gives a height of 276.
        layoutParams.height = (int) ((float) item.size.height * 1.0f /item.size.width * (app.util.ScreenUtils.getScreenSize().x -DensityUtils.dp2px(30)));;
        holder.noticeImg.setLayoutParams(layoutParams);
        final ArrayList<View> list = new ArrayList<>();
        Context context = holder.itemView.getContext();
        // One banner gets one view, while two or three banners get twice as many views, e.g. three
        // banners give views for banners 0,1,2,0,1,2, so neighbouring virtual pages map to
        // distinct View objects. Four or more banners get one view each, and no banners leave the
        // list empty.
        if (item.list.size() == 1){
            list.add(createBannerItemView(context, item.list.get(0)));
        } else if (item.list.size() > 1 && item.list.size() < 4) {
            fillBannerViews(context, item.list.size() * 2, item, list);
        } else {
            fillBannerViews(context, item.list.size(), item, list);
        }

        // The indicator counts banners, not views. Since the view count is pageCount or twice it,
        // position % pageCount still names the right banner, e.g. with two banners position 16381
        // maps to 1.
        final int pageCount = item.list.size();
        // Without this removal, every rebind of a recycled holder would add one more listener to
        // the same pager.
        if (holder.pageChangeListener != null) {
            holder.noticeImg.removeOnPageChangeListener(holder.pageChangeListener);
        }
        holder.pageChangeListener = new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                final int totalPosition = position % pageCount;
                holder.indicator.setIndicatorPosition(totalPosition);
            }
        };
        holder.noticeImg.addOnPageChangeListener(holder.pageChangeListener);
        holder.noticeImg.setAdapter(new PagerAdapter() {

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A virtual position wraps onto the view list, and the view itself is returned as
                // the page key that isViewFromObject compares by identity.
                int totalPosition = position % list.size();
                container.addView(list.get(totalPosition));
                return list.get(totalPosition);
            }


            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                int totalPosition = position % list.size();
                container.removeView(list.get(totalPosition));
            }


            @Override
            public int getCount() {
                // Two or more views give 32767 virtual pages for looping; a single view gives one
                // fixed page, and an empty list gives none.
                return list.size() > 1 ? 32767 : list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        });
        holder.indicator.setIndicatorTotal(pageCount);
        holder.indicator.setIndicatorPosition(0);
        holder.indicator.setVisibility(item.list.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        holder.noticeImg.startAutoScroll();
        // start near the middle of the virtual page range, aligned to the first banner
        if (!list.isEmpty()) {
            // E.g. six views give 16383 - 3 = 16380, which maps to view 0.
            holder.noticeImg.setCurrentItem(16383 - 16383 % list.size());
        }
    }

    private View createBannerItemView(Context context, HomePageBean.IconBean bean) {
        ConstraintLayout container = (ConstraintLayout) View.inflate(context, R.layout.item_home_page_banner_item, null);
        ImageView img = container.findViewById(R.id.img);



        ViewBindingAdapters.clipRound(img, DensityUtils.dp2px(10));

        img.setOnClickListener(v -> {
            RouteNavigator.handleRoute(context, bean);
        });
        Glide.with(context).load(bean.imgUrl).into(img);
        return container;
    }

    /**
     * Appends one view per call, cycling through banner.list by the current list size, until list
     * holds targetCount views, e.g. two banners and a target of 4 add banners 0,1,0,1. Recursion
     * depth equals targetCount. If banner.list is empty while views are still missing, list is
     * cleared and filling stops.
     */
    private void fillBannerViews(Context context, int targetCount, HomePageBean.Banner banner, ArrayList<View> list) {
        if (list.size() < targetCount) {
            if (banner.list.size() == 0) {
                list.clear();
                return;
            }
            int index = list.size() % banner.list.size();
            list.add(createBannerItemView(context, banner.list.get(index)));
            fillBannerViews(context, targetCount, banner, list);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.notice_img_list)
        BroadcastViewPaper noticeImg;
        @BindView(R.id.indicator)
        IndicatorView indicator;

        @BindView(R.id.container)
        ConstraintLayout container;

        /**
         * Listener from the last bind, kept so the next bind can detach it from noticeImg.
         */
        SimplePageChangeListener pageChangeListener;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
