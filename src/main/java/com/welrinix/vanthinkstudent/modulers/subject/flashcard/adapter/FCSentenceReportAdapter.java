/*
 * Shows sentences with their explanations, one row each, and gives every row a star toggle. Star
 * state is kept in the starIds list handed in by the caller. The adapter reads that list while
 * binding and edits it in place on each tap, so the owner sees every change in its own list. After
 * each toggle the optional listener is called, which lets the owner refresh anything that depends
 * on how many stars there are.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;

import java.util.List;

public class FCSentenceReportAdapter extends RecyclerView.Adapter {

    private List<SentenceBean> mSentences;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    /**
     * Ids of starred sentences. The list is shared with the caller, and the taps here add to it
     * and remove from it.
     */
    private List<Integer> mStarIds;

    public FCSentenceReportAdapter(Context context, List<SentenceBean> sentences, List<Integer> starIds) {
        mContext = context;
        mSentences = sentences;
        mStarIds = starIds;
        mInflater = LayoutInflater.from(context);
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSentenceHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSentenceHolder((SentenceHolder) holder, position);
    }

    public SentenceHolder createSentenceHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the parent's layout params apply while leaving it
        // to RecyclerView to attach the row.
        return new SentenceHolder(mInflater.inflate(R.layout.game_fc_sentence_report_item, parent, false));
    }

    public void bindSentenceHolder(final SentenceHolder holder, final int position) {
        SentenceBean bean = mSentences.get(position);
        holder.mWord.setText(bean.sentence);
        holder.mExplain.setText(bean.explain);
        // The star shows as selected only when the sentence's id is in the shared list. For
        // example, with ids [3, 7] a sentence with id 7 is drawn selected.
        holder.mStar.setSelected(mStarIds.contains(bean.id));
        holder.mStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // k is an index, and remove(int) on a List<Integer> removes by index, not by
                // value, which is why indexOf comes first. Tapping id 7 turns [3, 7] into [3];
                // tapping id 5 turns it into [3, 5].
                int k = mStarIds.indexOf(mSentences.get(position).id);
                if (k != -1) {
                    mStarIds.remove(k);
                    v.setSelected(false);
                } else {
                    mStarIds.add(mSentences.get(position).id);
                    v.setSelected(true);
                }

                if (mListener != null) {
                    // The listener gets the holder's adapter position as it is at tap time.
                    mListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSentences.size();
    }

    class SentenceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_word)
        TextView mWord;
        @BindView(R.id.tv_explain)
        TextView mExplain;
        @BindView(R.id.iv_select)
        ImageView mStar;

        public SentenceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
