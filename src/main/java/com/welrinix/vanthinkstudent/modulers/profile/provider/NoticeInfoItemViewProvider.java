/*
 * Shows system notices as RecyclerView rows for the MultiType adapter: onCreateViewHolder inflates
 * a row into a NoticeHolder, and onBindViewHolder fills it from an InfoBean. Each bind loads the
 * sender's avatar as a circle, writes the nickname and message, and shows the unread marker only
 * for unread notices. It also installs click and long-click handlers that report the row's current
 * adapter position to the listeners set through the two setters. The listener fields are read when
 * a click happens, so they may be set or replaced after rows are bound.
 */
package com.welrinix.vanthinkstudent.modulers.profile.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.info.InfoBean;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.library.listener.OnItemLongClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class NoticeInfoItemViewProvider extends ItemViewBinder {

    /**
     * Told of taps only on unread notices; may stay null, in which case taps do nothing.
     */
    private OnItemClickListener clickListener;
    /**
     * Told of long presses on any notice; when null, long presses are left unconsumed.
     */
    private OnItemLongClickListener longClickListener;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items routed here must be InfoBean and holders must come from onCreateViewHolder, or the
        // casts throw ClassCastException.
        bindNotice((NoticeHolder) holder, (InfoBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createNoticeHolder(inflater, parent);
    }


    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @NonNull
    protected NoticeHolder createNoticeHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        return new NoticeHolder(inflater.inflate(R.layout.fragment_notice_info_list_item, parent, false));
    }

    protected void bindNotice(@NonNull final NoticeHolder holder, @NonNull final InfoBean info) {
        Context context = holder.itemView.getContext();

        // The sender supplies both the avatar URL and the nickname shown below.
        AccountBean accountBean = info.sender;
        //头像
        Glide.with(context).load(accountBean.headUrl)
                .bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
                .placeholder(R.drawable.ic_head)
                .error(R.drawable.ic_head)
                .dontAnimate()
                .into(holder.ivIcon);

        //发送者昵称
        holder.tvName.setText(accountBean.nickName);

        //消息
        holder.tvMsg.setText(info.content);

        //已读未读
        if (info.hasRead){
            // GONE rather than INVISIBLE, so a read row does not keep space for the marker.
            holder.ivRead.setVisibility(View.GONE);
        }else{
            holder.ivRead.setVisibility(View.VISIBLE);
        }

        // Handlers are set on every bind because rows are recycled; each new handler replaces the
        // previous item's one and captures this item's info.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A read notice swallows the tap without calling the listener; hasRead is checked
                // at click time, so a change to the same InfoBean after binding takes effect even
                // though the marker is not redrawn.
                if (!info.hasRead) {
                    if (clickListener != null) {
                        // The position is asked for at click time, so it reflects moves since
                        // binding and can be RecyclerView.NO_POSITION (-1) while a layout is
                        // pending.
                        clickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            }
        });


        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press; returning false leaves the event to
                // normal handling.
                boolean result = false;
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(v, holder.getAdapterPosition());
                    result = true;
                }
                return result;
            }
        });
    }

    /**
     * ButterKnife.bind in the constructor fills the four annotated fields, so they are usable as
     * soon as the holder exists.
     */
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
