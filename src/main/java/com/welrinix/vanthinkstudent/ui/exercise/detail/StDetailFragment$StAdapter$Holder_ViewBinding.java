/*
 * Binds one StDetailFragment row holder's question, right answer, student answer and indicator
 * image views, and resolves its main and error text colors from the row's context. The Holder
 * constructor triggers this through ButterKnife.bind. unbind nulls the stored holder first, so a
 * second call throws. It then clears the four views but leaves both int colors in place.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class StDetailFragment$StAdapter$Holder_ViewBinding implements Unbinder {
  private StDetailFragment.StAdapter.Holder holder;

  @UiThread
  public StDetailFragment$StAdapter$Holder_ViewBinding(StDetailFragment.StAdapter.Holder holder, View source) {
    this.holder = holder;

    holder.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    holder.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    holder.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    holder.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);

    // Every holder resolves both colors from its own row view's context when it is created.
    Context context = source.getContext();
    holder.mainColor = ContextCompat.getColor(context, R.color.game_text_main);
    holder.errorColor = ContextCompat.getColor(context, R.color.game_text_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable while the stored reference is nulled, so the
    // second-call check works.
    StDetailFragment.StAdapter.Holder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvQuestion = null;
    holder.tvAnswer = null;
    holder.tvMine = null;
    holder.ivMine = null;
  }
}
