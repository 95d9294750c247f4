/*
 * Connects an InfoHolder to its row layout. The constructor looks up seven child views of source
 * by id, checks each one's type and stores them in the holder's fields, and unbind nulls those
 * fields again. The holder reference is kept only between these two steps, so unbind works once
 * and a second call finds it null and throws.
 */
package com.welrinix.vanthinkstudent.ui.library.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class BookTestBankInfoProvider$InfoHolder_ViewBinding implements Unbinder {
  private BookTestBankInfoProvider.InfoHolder holder;

  @UiThread
  public BookTestBankInfoProvider$InfoHolder_ViewBinding(BookTestBankInfoProvider.InfoHolder holder,
                                                         View source) {
    this.holder = holder;

    // findRequiredViewAsType throws when an id is missing from source or its view has another
    // type, naming the field in the message. A layout change therefore fails at bind time rather
    // than at first use.
    holder.tvTestbankName = Utils.findRequiredViewAsType(source, R.id.tv_testbank_name, "field 'tvTestbankName'", TextView.class);
    holder.tvTestbankCount = Utils.findRequiredViewAsType(source, R.id.tv_testbank_count, "field 'tvTestbankCount'", TextView.class);
    holder.tvTestbankType = Utils.findRequiredViewAsType(source, R.id.tv_testbank_type, "field 'tvTestbankType'", TextView.class);
    holder.tvTestbankStatus = Utils.findRequiredViewAsType(source, R.id.tv_testbank_status, "field 'tvTestbankStatus'", TextView.class);
    holder.tvTestbankNum = Utils.findRequiredViewAsType(source, R.id.tv_testbank_num, "field 'tvTestbankNum'", TextView.class);
    holder.tvTestbankTime = Utils.findRequiredViewAsType(source, R.id.tv_testbank_time, "field 'tvTestbankTime'", TextView.class);
    holder.ivBookShow = Utils.findRequiredViewAsType(source, R.id.iv_book_show, "field 'ivBookShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookTestBankInfoProvider.InfoHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first marks this binding as spent for any later unbind call.
    this.holder = null;

    holder.tvTestbankName = null;
    holder.tvTestbankCount = null;
    holder.tvTestbankType = null;
    holder.tvTestbankStatus = null;
    holder.tvTestbankNum = null;
    holder.tvTestbankTime = null;
    holder.ivBookShow = null;
  }
}
