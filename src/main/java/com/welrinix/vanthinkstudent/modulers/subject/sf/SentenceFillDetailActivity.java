/*
 * Shows the report of a sentence-fill round: initView parses the subject JSON that
 * SentenceFillActivity puts under key_detail_total, and each sentence becomes one list row. A row
 * rebuilds the sentence from its token list, colours the blanked words, adds each wrong answer in
 * brackets with a strikethrough, and shows the hint and a selected mark only for a correct result.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sf;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.FixBean;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration2;

import java.util.List;

/**
 * 句子填空游戏 报告详情
 */

public class SentenceFillDetailActivity
        extends BaseActivity2 {


    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindColor(R.color.colorAccent)
    int mAccentColor;
    @BindColor(R.color.colorPrimary)
    int mPrimaryColor;
    @BindColor(R.color.game_text_error)
    int mWrongColor;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Rows show the fix lists and results as they stood when the report was started.
        List<SentenceBean> sentences = new Gson().fromJson(getIntent().getStringExtra("key_detail_total"), SubjectDetailBean.class).sentences;
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration2(this));
        mRv.setAdapter(new SentenceAdapter(sentences));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sentence_fill_detail;
    }


    class SentenceAdapter extends RecyclerView.Adapter<SentenceAdapter.Holder> {

        private List<SentenceBean> sentences;

        /**
         * The list is kept as given; getItemCount treats null as empty.
         */
        SentenceAdapter(List<SentenceBean> llist) {
            sentences = llist;
        }


        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_sentence_fill_detail_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {

            int adapterPosition = holder.getAdapterPosition();
            SentenceBean sentenceBean = sentences.get(adapterPosition);

            // mines stays null when the sentence has no result, and blanks then get no error
            // marks. The answers come one per blank in order, so blankIndex advances in step with
            // the tag-3 tokens.
            String[] mines = sentenceBean.result == null ? null : sentenceBean.result.mine.split("<@@>");

            Spannable spannable = new SpannableStringBuilder();
            int blankIndex = 0;
            String appendResult;
            // Blanks and tag 1 words are followed by a space and tag 0 punctuation is preceded by
            // one; for example He(3) is(1) happy(3) .(0) renders "He is happy  .".
            for (FixBean fixBean : sentenceBean.fix) {
                if (fixBean.tag == 3) {
                    appendResult = fixBean.word;
                    int length = spannable.length();
                    ((SpannableStringBuilder) spannable).append(appendResult + " ");
                    // The accent span covers only the word, not its trailing space;
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from taking on the colour.
                    spannable.setSpan(
                            new ForegroundColorSpan(mAccentColor),
                            length,
                            length + fixBean.word.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Exact comparison; the exercise already replaced answers that differ only in
                    // case or surrounding spaces with the expected word. Example: blank happy
                    // answered sad renders "happy (sad) " with the bracketed part in the error
                    // colour and struck through.
                    if (mines != null && !mines[blankIndex].equals(fixBean.word)) {
                        length = spannable.length();
                        String errorText = "(" + mines[blankIndex] + ")";
                        ((SpannableStringBuilder) spannable).append(errorText + " ");
                        spannable.setSpan(
                                new ForegroundColorSpan(mWrongColor),
                                length,
                                length + errorText.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(
                                new StrikethroughSpan(),
                                length,
                                length + errorText.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    blankIndex += 1;

                } else if (fixBean.tag == 0) {
                    ((SpannableStringBuilder) spannable).append(" " + fixBean.word);
                } else if (fixBean.tag == 1) {
                    ((SpannableStringBuilder) spannable).append(fixBean.word + " ");
                }
            }

            holder.correct.setText(spannable);

            holder.hint.setText(sentenceBean.explain);

            // A missing result shows the same unselected mark as a wrong answer.
            if (sentenceBean.result != null) {
                holder.ivMine.setSelected(sentenceBean.result.isCorrect());
            } else {
                holder.ivMine.setSelected(false);
            }
        }

        @Override
        public int getItemCount() {
            return sentences == null ? 0 : sentences.size();
        }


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
