/*
 * Turns a banner's entry list into a looping image pager. onBindViewHolder builds one rounded,
 * padded image view per slot through createNoticeImage and fillNoticeList. It then installs an
 * adapter whose page count is inflated and whose positions wrap back onto the views with a modulo.
 * The holder keeps its page listener between binds so that a recycled holder can drop the old one,
 * and that listener maps pages back to real entry indexes for the indicator.
 */
package com.welrinix.vanthinkstudent.ui.home;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.home.HomePageBean;
import com.welrinix.vanthinkstudent.misc.SimplePageChangeListener;
import com.welrinix.vanthinkstudent.widget.AutoBroadcastViewPaper;
import com.welrinix.vanthinkstudent.widget.IndicatorView;
import com.welrinix.vanthinkstudent.widget.RatioImageView;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class HomeNoticeImgItemBinder extends ItemViewBinder<HomePageBean.Banner, HomeNoticeImgItemBinder.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.notice_img_list)
        AutoBroadcastViewPaper noticeImg;
        @BindView(R.id.indicator)
        IndicatorView indicator;
        @BindView(R.id.container)
        ConstraintLayout container;
        /**
         * The listener added on the last bind, kept so the next bind can remove it first.
         */
        SimplePageChangeListener pageListener;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private Context context;

    public HomeNoticeImgItemBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new Holder(layoutInflater.inflate(R.layout.item_notice_img_list, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull HomePageBean.Banner item) {

        ArrayList<View> list = new ArrayList<>();
        Context context = holder.itemView.getContext();
        // One entry gives one view; 2 or 3 entries are doubled, so 3 entries give views for
        // entries 0,1,2,0,1,2; 0 entries give no views, and 4 or more give one view per entry.
        if (item.list.size() == 1) {
            list.add(createNoticeImage(context, item.list.get(0), item));
        } else if (item.list.size() > 1 && item.list.size() < 4) {
            // Doubling keeps the pages beside the current one on distinct View objects; a View can
            // have only one parent, and with two views pages p-1 and p+1 would share one.
            fillNoticeList(context, item.list.size() * 2, item, list);
        } else {
            fillNoticeList(context, item.list.size(), item, list);
        }


        // The indicator counts real entries, not views, so duplicated views light the same dot.
        int count = item.list.size();


        // Without this removal a recycled holder would keep every earlier row's listener.
        if (holder.pageListener != null) {
            holder.noticeImg.removeOnPageChangeListener(holder.pageListener);
        }
        holder.pageListener = new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 3 entries, page 16385 selects dot 16385 % 3 = 2.
                position = position % count;
                holder.indicator.setIndicatorPosition(position);
            }
        };
        holder.noticeImg.addOnPageChangeListener(holder.pageListener);

        holder.noticeImg.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                position = position % list.size();
                container.removeView(list.get(position));
            }

            @Override
            public int getCount() {
                // Two or more views get Short.MAX_VALUE (32767) pages so the pager can scroll in a
                // loop; 0 or 1 view gives exactly that many pages.
                return list.size() > 1 ? Short.MAX_VALUE : list.size();
            }

            @Override
            @NonNull
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Page positions map back onto the view list, so with 4 views pages 5 and 9 both
                // show view 1.
                position = position % list.size();
                container.addView(list.get(position));
                return list.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        holder.indicator.setIndicatorTotal(count);
        holder.indicator.setIndicatorPosition(0);
        holder.indicator.setVisibility(item.list.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        holder.noticeImg.startAutoScroll();
        // Starts near the middle so the user can swipe far both ways; with 4 views it selects
        // 16383 % 4 + 16383 = 16386, which shows view 16386 % 4 = 2.
        holder.noticeImg.setCurrentItem(list.isEmpty() ? 0 : Short.MAX_VALUE / 2 % list.size() + Short.MAX_VALUE / 2);
    }


    /**
     * Scales by the logical display density. At a density of 2, 15dp becomes 30px.
     */
    private int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest: at density 1.5, 15dp is 22.5 and becomes 23px.
        return Math.round((float) dp * density);
    }

    private View createNoticeImage(Context context, HomePageBean.IconBean iconBean, HomePageBean.Banner item) {
        RatioImageView imageView = new RatioImageView(context);
        // Height over width, with 1.0f forcing float division: 300 by 750 gives 0.4, where integer
        // division would give 0.
        imageView.setAspectRatio(1.0f * item.size.height / item.size.width);
        imageView.setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(v -> RouteNavigator.handleRoute(context, iconBean));
        // The request uses the context passed to the constructor, while the view itself is built
        // with the holder's context.
        com.bumptech.glide.DrawableRequestBuilder requestBuilder = Glide.with(this.context).load(iconBean.imgUrl);
        requestBuilder.bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.RoundedCornersTransformation(context, 30, 0)});
        requestBuilder.into(imageView);
        return imageView;
    }


    /**
     * Appends one view per call, cycling through entries by list.size() % entries, and recurses
     * until the list holds count views; with 2 entries and count 4 it adds entries 0,1,0,1, and
     * the recursion depth equals count.
     */
    private void fillNoticeList(Context context, int count, HomePageBean.Banner item, ArrayList<View> list) {
        if (list.size() < count) {
            if (item.list.size() == 0) {
                list.clear();
            } else {
                int mod = list.size() % item.list.size();
                list.add(createNoticeImage(context, item.list.get(mod), item));
                fillNoticeList(context, count, item, list);
            }
        }
    }
}
