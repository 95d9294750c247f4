/*
 * Binds a PaperAnswerCardBinder.Holder to its inflated section view. The title and count TextViews
 * and the nested RecyclerView are looked up by id, and a drawable is loaded from the view's
 * context. unbind clears the holder reference and the three view fields, and it throws if run a
 * second time.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class PaperAnswerCardBinder$Holder_ViewBinding implements Unbinder {
  private PaperAnswerCardBinder.Holder holder;

  @UiThread
  public PaperAnswerCardBinder$Holder_ViewBinding(PaperAnswerCardBinder.Holder target, View source) {
    this.holder = target;

    target.tvSheetTitle = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title, "field 'tvSheetTitle'", TextView.class);
    target.tvSheetNum = Utils.findRequiredViewAsType(source, R.id.tv_sheet_num, "field 'tvSheetNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    target.mGameTypeDrawable = ContextCompat.getDrawable(context, R.drawable.shape_game_type_fillet);
  }

  @CallSuper
  @Override
  public void unbind() {
    PaperAnswerCardBinder.Holder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.tvSheetTitle = null;
    target.tvSheetNum = null;
    // The drawable is left in the holder; only the three view references are cleared.
    target.recyclerView = null;

  }
}
