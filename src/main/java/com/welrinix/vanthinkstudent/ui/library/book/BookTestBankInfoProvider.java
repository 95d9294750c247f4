/*
 * Binds each TestbankBean to a row showing its name, game type, a status line, play count, total
 * time and an optional share icon, and starts the test bank on tap. When
 * LibraryFragment.sharedTarget is true, a tap goes straight to a launcher. Otherwise it first
 * requests an anti-theft check through LibraryRepository and hands the result to a
 * BookTestBankSubscriber. One instance serves every row of its adapter, so clickable and bookId
 * are shared across all those rows.
 */
package com.welrinix.vanthinkstudent.ui.library.book;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.lib.game.ui.homework.hl.HlPlayActivity;
import com.welrinix.student.R;
import com.welrinix.student.ui.library.library.LibraryFragment;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.repository2.LibraryRepository;
import com.welrinix.vanthinkstudent.databinding.GifPlayerLayoutBinding;
import com.welrinix.vanthinkstudent.launcher.GameLauncher;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;

import me.drakeet.multitype.ItemViewBinder;

public class BookTestBankInfoProvider extends ItemViewBinder<TestbankBean, BookTestBankInfoProvider.InfoHolder> {
    /**
     * Passed on to GameLauncher.startHomework. Both callers supply the test bank list's id here.
     */
    String bookId;
    /**
     * One flag for all rows. A tap on any row blocks taps on every row until the flag is set back
     * to true.
     */
    Boolean clickable = true;

    public BookTestBankInfoProvider(String bookId, GifPlayerLayoutBinding binding){
        this.bookId = bookId;
    }

    @Override
    @NonNull
    protected BookTestBankInfoProvider.InfoHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new InfoHolder(inflater.inflate(R.layout.fragment_book_info_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(
            @NonNull BookTestBankInfoProvider.InfoHolder holder, @NonNull TestbankBean item) {
        Context context = holder.itemView.getContext();
        holder.itemView.setSelected(true);
        holder.tvTestbankName.setText(item.name);
        holder.tvTestbankType.setText(item.gameInfo.name);

        // These game types show completion instead of accuracy
        switch (item.gameInfo.id) {
            case 19:
            case 20:
            case 24:
            case 26:
                // Only whether accuracy is zero matters here, choosing between two fixed labels.
                // The default branch prints the number, so 85 shows as the label followed by 85
                // and a percent sign.
                holder.tvTestbankStatus.setText(item.accuracy == 0 ? "未作答" : "已完成");
                break;
            default:
                holder.tvTestbankStatus.setText("答对 " + item.accuracy + " %");
                break;
        }

        holder.tvTestbankNum.setText("练习 " + item.playCount + " 次");
        holder.tvTestbankTime.setText("累计用时 " + item.spendTime + " 分钟");


        // Rows without a shareBean hide the icon. The click listener below reads
        // shareBean.web.url, so it is reached only on rows whose icon is shown.
        holder.ivBookShow.setVisibility(item.shareBean != null ? View.VISIBLE : View.GONE);
        // The share's word shows and hides with it.
        holder.itemView.findViewById(R.id.book_show_word).setVisibility(holder.ivBookShow.getVisibility());
        holder.ivBookShow.setOnClickListener(view -> RouteNavigator.openRoute(context, item.shareBean.web.url));

        // clickable is cleared before anything is launched, so a quick double tap starts only one
        // anti-theft check. Taps are ignored until clickable is set back to true.
        holder.itemView.setOnClickListener(view -> {
                if (!clickable) {
                        return;
                }
                clickable = false;
                Object flag = LibraryFragment.sharedTarget;
                // equals(true) compares against Boolean.TRUE. Null or any non-Boolean value takes
                // the anti-theft check branch.
                if (flag != null && flag.equals(true)) {
                        if (TextUtils.isEmpty(item.resourceId)) {
                                // Without a resourceId, the test bank runs as homework with this
                                // provider's bookId. With one, it opens HlPlayActivity for that
                                // resource.
                                GameLauncher.startHomework(context, item.id, bookId, item.gameInfo, 0, true, 0);
                        } else {
                                HlPlayActivity.start(context, item.resourceId);
                        }
                        // Reset right after launching, so rows accept taps again.
                        clickable = true;
                } else {
                        // This branch leaves clickable false. The subscriber receives this
                        // provider, the item and the context to act on the check's result.
                        LibraryRepository.getInstance().checkAntiTheft(item.id, "testbank")
                                .subscribe(new BookTestBankSubscriber(this, item, context));
                }
        });
    }


    /**
     * Its view fields are filled by ButterKnife.bind through the matching InfoHolder view binding
     * class.
     */
    class InfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_testbank_name)
        TextView tvTestbankName;
        @BindView(R.id.tv_testbank_count)
        TextView tvTestbankCount;
        @BindView(R.id.tv_testbank_type)
        TextView tvTestbankType;
        @BindView(R.id.tv_testbank_status)
        TextView tvTestbankStatus;
        @BindView(R.id.tv_testbank_num)
        TextView tvTestbankNum;
        @BindView(R.id.tv_testbank_time)
        TextView tvTestbankTime;
        @BindView(R.id.iv_book_show)
        ImageView ivBookShow;

        InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
