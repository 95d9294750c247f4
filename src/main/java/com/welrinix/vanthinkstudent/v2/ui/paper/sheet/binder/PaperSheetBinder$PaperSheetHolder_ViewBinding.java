/*
 * Finds PaperSheetHolder's title text, count text and nested RecyclerView in the inflated item
 * view. A missing id makes the lookup throw IllegalStateException that names the field. unbind
 * nulls all three references and throws if it is called a second time.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.sheet.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class PaperSheetBinder$PaperSheetHolder_ViewBinding implements Unbinder {
  private PaperSheetBinder.PaperSheetHolder target;

  @UiThread
  public PaperSheetBinder$PaperSheetHolder_ViewBinding(PaperSheetBinder.PaperSheetHolder target,
      View source) {
    this.target = target;

    target.tvSheetTitle = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title, "field 'tvSheetTitle'", TextView.class);
    target.tvSheetNum = Utils.findRequiredViewAsType(source, R.id.tv_sheet_num, "field 'tvSheetNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperSheetBinder.PaperSheetHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSheetTitle = null;
    target.tvSheetNum = null;
    target.recyclerView = null;
  }
}
