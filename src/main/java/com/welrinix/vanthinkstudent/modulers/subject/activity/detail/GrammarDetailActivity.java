/*
 * Lists grammar questions with the correct answer and the student's own answer. initView parses
 * the "key_total" extra as JSON into a SubjectDetailBean and passes its grammars list to
 * GrammarAdapter. The adapter inflates one row per item, and its holder marks each answer right or
 * wrong through the selected state of an icon.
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
import com.welrinix.vanthinkstudent.bean.exercise.GrammarBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration2;

import java.util.List;

public class GrammarDetailActivity extends BaseActivity2 {
  @BindView(R.id.rv) RecyclerView mRv;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_grammar_detail;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    String detailJson = getIntent().getStringExtra("key_total");
    // Only the grammars list of the parsed bean is used; it may be null, and the adapter then
    // shows no rows.
    List<GrammarBean> grammars = new Gson().fromJson(detailJson, SubjectDetailBean.class).grammars;

    mRv.setLayoutManager(new LinearLayoutManager(this));
    // Allowed because the list is never changed after the adapter is set.
    mRv.setHasFixedSize(true);
    mRv.addItemDecoration(new DividerItemDecoration2(this));
    mRv.setAdapter(new GrammarAdapter(grammars));
  }

  class GrammarAdapter extends RecyclerView.Adapter<GrammarAdapter.Holder> {

    private List<GrammarBean> items;

    GrammarAdapter(List<GrammarBean> items) {
      this.items = items;
    }

    @Override
    public GrammarAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GrammarAdapter.Holder holder, int position) {
      bindHolder(holder, position);
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
      return new Holder(LayoutInflater
          .from(parent.getContext())
          .inflate(R.layout.activity_grammar_detail_item, parent, false));
    }

    /**
     * Reads the item at the holder's adapter position and writes the question, the correct answer
     * and the student's result into the row.
     */
    public void bindHolder(Holder holder, int position) {
      final int adapterPosition = holder.getAdapterPosition();
      GrammarBean item = items.get(adapterPosition);
      holder.tvQuestion.setText(item.question);
      holder.tvAnswer.setText(item.answer);
      // With no result the text and icon are reset, so a recycled holder does not keep the
      // previous row's answer.
      if (item.result != null) {
        holder.tvMine.setText(item.result.mine);
        holder.ivMine.setSelected(item.result.isCorrect());
      } else {
        holder.tvMine.setText(null);
        holder.ivMine.setSelected(false);
      }
    }

    @Override
    public int getItemCount() {
      // A null list counts as zero rows, so getItemCount is safe to call before any data exists.
      return items == null ? 0 : items.size();
    }

    class Holder extends RecyclerView.ViewHolder {
      @BindView(R.id.tv_question) TextView tvQuestion;
      @BindView(R.id.tv_answer) TextView tvAnswer;
      @BindView(R.id.tv_mine) TextView tvMine;
      @BindView(R.id.iv_mine) ImageView ivMine;

      /**
       * ButterKnife.bind fills the four fields from the item view, using the matching
       * Holder_ViewBinding class.
       */
      Holder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }
  }
}
