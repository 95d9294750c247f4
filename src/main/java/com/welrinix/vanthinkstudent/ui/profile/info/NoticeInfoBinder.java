/*
 * Draws one notice per row: the sender's avatar cropped to a circle, the sender's nickname, the
 * message text and an unread marker. A tap on an unread notice asks the shared InfoPresenter to
 * mark it read. A long press calls the presenter's handleRead with true for any notice. The binder
 * holds no row state; every value comes from the bound InfoBean.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.info.InfoBean;

public class NoticeInfoBinder extends me.drakeet.multitype.ItemViewBinder<InfoBean, NoticeInfoBinder.NoticeHolder> {

    private InfoPresenter presenter;

    public NoticeInfoBinder(InfoPresenter presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    protected NoticeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new NoticeHolder(inflater.inflate(R.layout.fragment_notice_info_list_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull NoticeHolder holder, @NonNull final InfoBean info) {
        Context context = holder.itemView.getContext();
        // info.sender must be non-null, because its headUrl and nickName are read without a check.
        AccountBean senderInfo = info.sender;
        // Each call below changes this one request in place, and into starts it. ic_head shows
        // while loading and when the load fails, and dontAnimate drops the default fade-in.
        com.bumptech.glide.DrawableRequestBuilder request = Glide.with(context).load(senderInfo.headUrl);
        request.bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)});
        request.placeholder(R.drawable.ic_head);
        request.error(R.drawable.ic_head);
        request.dontAnimate();
        request.into(holder.ivIcon);
        holder.tvName.setText(senderInfo.nickName);
        holder.tvMsg.setText(info.content);
        // The marker is shown only for unread notices. It is set both ways because rows are
        // reused.
        if (info.hasRead) {
            holder.ivRead.setVisibility(View.GONE);
        } else {
            holder.ivRead.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a notice that is already read does nothing.
                if (!info.hasRead) {
                    presenter.markAsRead(info);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                presenter.handleRead(true, info);
                // Returning false leaves the long press unconsumed, so lifting the finger can
                // still deliver the click above.
                return false;
            }
        });
    }

    class NoticeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_sender_name)
        TextView tvName;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.iv_read)
        ImageView ivRead;

        public NoticeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
