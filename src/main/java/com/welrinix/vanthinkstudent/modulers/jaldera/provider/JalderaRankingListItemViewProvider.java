/*
 * Shows one student row of a ranking list in a multitype RecyclerView. onCreateViewHolder inflates
 * the row layout into a RankingStudentHolder, and onBindViewHolder casts the item to
 * RankingStudentBean and fills the row. The rank type given at construction decides whether the
 * number column shows the score or the star count.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean;

import me.drakeet.multitype.ItemViewBinder;

public class JalderaRankingListItemViewProvider extends ItemViewBinder {

  /**
   * Fixed for the provider's lifetime and compared against "score" and "star" on every bind.
   */
  private String rankType;

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    bindStudent((RankingStudentHolder) holder, (RankingStudentBean) item);
  }

  @Override
  @NonNull
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return createHolder(inflater, parent);
  }

  public JalderaRankingListItemViewProvider(String rankType) {
    this.rankType = rankType;
  }

  @NonNull
  protected RankingStudentHolder createHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    return new RankingStudentHolder(
        inflater.inflate(R.layout.fragment_class_ranking_item, parent, false));
  }

  protected void bindStudent(@NonNull RankingStudentHolder holder,
      @NonNull RankingStudentBean bean) {
    Context context = holder.itemView.getContext();

    // Both branches set a colour because holders are recycled; otherwise a row reused after
    // showing the student's own entry would keep the highlight.
    if (bean.isSelf()) {
      holder.itemView.setBackgroundColor(ContextCompat.getColor(context,
          R.color.ranking_self_background));
    } else {
      holder.itemView.setBackgroundColor(ContextCompat.getColor(context,
          android.R.color.white));
    }

    holder.tvOrder.setText(String.valueOf(bean.getIndex()));
    // getAccount() must be non-null here and for the avatar below.
    holder.tvStudentName.setText(bean.getAccount().nickName);

    // The literal is the receiver, so a null rankType matches neither branch instead of throwing,
    // and tvNums then keeps its old text.
    if ("score".equals(rankType)) {
      holder.tvNums.setText(String.valueOf(bean.getScore()));
    } else if ("star".equals(rankType)) {
      holder.tvNums.setText(String.valueOf(bean.getStar()));
    }

    // The default head image shows while loading and on failure; the bitmap is cropped to a circle
    // and drawn without a fade.
    Glide.with(context).load(bean.getAccount().headUrl).placeholder(R.drawable.ic_head)
        .error(R.drawable.ic_head).bitmapTransform(new Transformation[]{new CropCircleTransformation(context)}).
        dontAnimate().into(holder.ivStudentIcon);
  }

  class RankingStudentHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_order)
    TextView tvOrder;

    @BindView(R.id.tv_student_name)
    TextView tvStudentName;

    @BindView(R.id.tv_nums)
    TextView tvNums;

    @BindView(R.id.iv_student_icon)
    ImageView ivStudentIcon;

    public RankingStudentHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
