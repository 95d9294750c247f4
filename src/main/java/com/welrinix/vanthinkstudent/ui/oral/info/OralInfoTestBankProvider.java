/*
 * Renders one test bank as a list row showing its name, game type and completion status, and wires
 * two clicks. The share icon opens sharing, and tapping the row starts the homework game. The
 * class id given to the constructor goes, as a string, into every game launch from this binder.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.launcher.GameLauncher;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;

public class OralInfoTestBankProvider extends me.drakeet.multitype.ItemViewBinder<TestbankBean, OralInfoTestBankProvider.InfoHolder> {

    /**
     * Fixed for each binder instance, so every row bound by this binder launches with the same
     * value.
     */
    private int classId;

    public OralInfoTestBankProvider(int classId) {
        this.classId = classId;
    }

    @NonNull
    @Override
    protected InfoHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new InfoHolder(layoutInflater.inflate(R.layout.item_read_testbank, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull InfoHolder holder, @NonNull TestbankBean testbank) {
        final Context context = holder.itemView.getContext();
        holder.itemView.setSelected(true);
        holder.tvTestbankName.setText(testbank.name);

        holder.tvTestbankType.setText(testbank.gameInfo.name);
        // The status text takes the item count and a finished or unfinished label, chosen by
        // isFinish().
        holder.tvTestbankStatus.setText(context.getString(R.string.test_bank_status,
                testbank.itemCount, testbank.isFinish() ? "已完成" : "未完成"));
        // Sharing is clickable only for finished banks. The listener is set either way and is
        // replaced on every rebind of a recycled row.
        holder.ivShare.setEnabled(testbank.isFinish());
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bank with no share data shows a short toast instead of opening the share
                // screen.
                if (testbank.shareBean == null) {
                    Toast.makeText(context, "分享功能即将开启，敬请期待", Toast.LENGTH_SHORT).show();
                    return;
                }
                ShareActivity.startShare(v.getContext(), testbank.shareBean);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the game for this bank's id and game info, with the stored class id
                // converted to a string.
                GameLauncher.startHomework(context, testbank.id, String.valueOf(classId),
                        testbank.gameInfo, 0, true, 0);
            }
        });
    }

    class InfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_testbank_name)
        TextView tvTestbankName;
        @BindView(R.id.tv_testbank_type)
        TextView tvTestbankType;
        @BindView(R.id.tv_testbank_status)
        TextView tvTestbankStatus;
        @BindView(R.id.iv_share)
        ImageView ivShare;

        InfoHolder(View itemView) {
            super(itemView);
            // Binding must happen here so that onBindViewHolder finds all four view fields
            // non-null.
            ButterKnife.bind(this, itemView);
        }
    }
}
