/*
 * Lists sentence exercises, each with its explanation, the correct sentence and a right or wrong
 * mark. initView parses the "key_total" extra as JSON into a SubjectDetailBean and passes its
 * sentences list to SentenceAdapter, which inflates one row per item. Unlike the grammar list, a
 * row shows only whether the answer was correct, not the student's text.
 */
package com.welrinix.vanthinkstudent.modulers.subject.activity.detail;

import android.os.Bundle;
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
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration2;

import java.util.List;

public class SentenceDetailActivity extends BaseActivity2 {
  @BindView(R.id.rv) RecyclerView mRv;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_sentence_detail;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    String detailJson = getIntent().getStringExtra("key_total");
    // Only the sentences list of the parsed bean is used; a null list leaves the adapter with zero
    // rows.
    List<SentenceBean> sentences = new Gson().fromJson(detailJson, SubjectDetailBean.class).sentences;

    mRv.setLayoutManager(new LinearLayoutManager(this));
    // The list is not changed after the adapter is set, so a fixed size holds.
    mRv.setHasFixedSize(true);
    mRv.addItemDecoration(new DividerItemDecoration2(this));
    mRv.setAdapter(new SentenceAdapter(sentences));
  }

  class SentenceAdapter extends RecyclerView.Adapter<SentenceAdapter.Holder> {

    private List<SentenceBean> items;

    SentenceAdapter(List<SentenceBean> items) {
      this.items = items;
    }

    @Override
    public SentenceAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SentenceAdapter.Holder holder, int position) {
      bindHolder(holder, position);
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
      return new Holder(LayoutInflater
          .from(parent.getContext())
          .inflate(R.layout.activity_sentence_detail_item, parent, false));
    }

    /**
     * Puts the explanation into the hint view and the sentence into the answer view, taking the
     * item at the holder's adapter position.
     */
    public void bindHolder(Holder holder, int position) {
      final int adapterPosition = holder.getAdapterPosition();
      SentenceBean item = items.get(adapterPosition);
      holder.hint.setText(item.explain);
      holder.correct.setText(item.sentence);
      // With no result the icon is unselected, so a recycled holder does not keep the previous
      // row's mark.
      if (item.result != null) {
        holder.ivMine.setSelected(item.result.isCorrect());
      } else {
        holder.ivMine.setSelected(false);
      }
    }

    @Override
    public int getItemCount() {
      // A null list counts as zero rows.
      return items == null ? 0 : items.size();
    }

    class Holder extends RecyclerView.ViewHolder {
      @BindView(R.id.tv_hint) TextView hint;
      @BindView(R.id.tv_answer) TextView correct;
      @BindView(R.id.iv_mine) ImageView ivMine;

      /**
       * ButterKnife.bind fills the three fields from the item view through the matching
       * Holder_ViewBinding class.
       */
      Holder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }
  }
}
