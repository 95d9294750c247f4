/*
 * Shows a paper's sentence items as a vertical list. Each row has the item's explanation, the
 * correct sentence, and a mark that is selected when the item's result is correct. newInstance
 * serializes the list to JSON and stores it in the arguments. onViewCreated parses it back and
 * hands it to the inner adapter, which inflates rows and fills them through its holder. The
 * "sentenceBeans" key must match in both methods.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.result;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;

import java.util.List;

public class SentencePaperDetailFragment extends BaseAppFragment2 {

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * The whole list travels as one JSON string. A null list serializes as "null", parses back to
     * null, and then shows an empty list through getItemCount.
     */
    public static SentencePaperDetailFragment newInstance(List<SentenceBean> sentences) {
        SentencePaperDetailFragment fragment = new SentencePaperDetailFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString("sentenceBeans", gson.toJson(sentences));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_sentence_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass carries the generic List<SentenceBean> type, which Gson
        // needs to build SentenceBean elements rather than generic maps.
        List<SentenceBean> sentenceBeans = gson.fromJson(getArguments().getString("sentenceBeans"), new TypeToken<List<SentenceBean>>() {
        }.getType());
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows changing their content does not change the RecyclerView's own size, so layout
        // passes can skip measuring it again.
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(getContext()));
        mRv.setAdapter(new SentenceAdapter(sentenceBeans));
    }

    class SentenceAdapter extends RecyclerView.Adapter<SentenceAdapter.Holder> {
        private List<SentenceBean> items;

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        SentenceAdapter(List<SentenceBean> items) {
            this.items = items;
        }

        public Holder createHolder(ViewGroup parent, int viewType) {
            return new SentenceAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_sentence_detail_item, parent, false));
        }

        /**
         * The row index comes from the holder's adapter position rather than the position
         * argument. The bound mark uses the selected state, so the row drawable decides how
         * correct and wrong look.
         */
        public void bindHolder(final Holder holder, final int position) {
            final int index = holder.getAdapterPosition();
            final SentenceBean bean = items.get(index);
            holder.hint.setText(bean.explain);
            holder.correct.setText(bean.sentence);
            // Items without a result show the mark unselected.
            if (bean.result != null) {
                holder.ivMine.setSelected(bean.result.isCorrect());
            } else {
                holder.ivMine.setSelected(false);
            }
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of a NullPointerException.
            return items == null ? 0 : items.size();
        }

        /**
         * ButterKnife.bind in the constructor fills hint, correct and ivMine through the matching
         * Holder_ViewBinding class.
         */
        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_hint)
            TextView hint;
            @BindView(R.id.tv_answer)
            TextView correct;
            @BindView(R.id.iv_mine)
            ImageView ivMine;

            Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
