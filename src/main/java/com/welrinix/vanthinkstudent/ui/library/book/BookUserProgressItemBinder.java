/*
 * Draws one rank list row for a RankListBean: the VIP icon loaded through Glide, the nickname,
 * time spent, like count and like state, a rank badge and the avatar. Like taps are not handled
 * here. They pass to the OnLikeClickListener given at construction, which BookDetailFragment
 * implements to send the like and redraw.
 */
package com.welrinix.vanthinkstudent.ui.library.book;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.student.widget.HeadContainerView;
import com.welrinix.vanthinkstudent.bean.library.BookDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class BookUserProgressItemBinder extends ItemViewBinder<BookDetailBean.RankListBean, BookUserProgressItemBinder.Holder> {
    private OnLikeClickListener listener;

    BookUserProgressItemBinder(OnLikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_book_user_progress, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull BookDetailBean.RankListBean item) {
        com.bumptech.glide.DrawableRequestBuilder request =  com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(item.account.vipIcon);
        // dontAnimate drops Glide's crossfade, so recycled rows swap icons directly.
        request.dontAnimate();
        request.into(holder.vipIcon);

        holder.name.setText(item.account.nickName);
        holder.time.setText(item.spendTime);
        holder.like.setText(item.likeCount);
        // isLike() drives the selected state, letting the layout style liked and unliked counts
        // differently.
        holder.like.setSelected(item.isLike());

        // The top three ranks show a medal instead of a number
        int resid = 0;
        String title = "";
        if (item.index == 1) {
            resid = R.drawable.ic_book_detail_rank_first;
        } else if (item.index == 2) {
            resid = R.drawable.ic_book_detail_rank_second;
        } else if (item.index == 3) {
            resid = R.drawable.ic_book_detail_rank_third;
        } else {
            title = String.valueOf(item.index);
        }
        holder.rank.setBackgroundResource(resid);
        holder.rank.setText(title);

        holder.head.setHead(item.account);

        // The listener receives the bound item object itself, so changes made to it show once the
        // adapter is notified.
        holder.like.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLikeClick(item);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.like)
        TextView like;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.rank)
        TextView rank;
        @BindView(R.id.vip_icon)
        ImageView vipIcon;
        @BindView(R.id.head)
        HeadContainerView head;

        Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    /**
     * BookDetailFragment implements this to send a like request for the tapped item.
     */
    public interface OnLikeClickListener {
        void onLikeClick(BookDetailBean.RankListBean item);
    }

}
