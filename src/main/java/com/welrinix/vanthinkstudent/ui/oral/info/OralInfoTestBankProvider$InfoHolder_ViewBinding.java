/*
 * Binds the four views of a test-bank row holder to its fields by id, and clears those fields
 * again on unbind.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.student.R;

public class OralInfoTestBankProvider$InfoHolder_ViewBinding implements Unbinder {
    private OralInfoTestBankProvider.InfoHolder holder;

    @UiThread
    public OralInfoTestBankProvider$InfoHolder_ViewBinding(OralInfoTestBankProvider.InfoHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if the id is missing from the row layout or the view has a different
        // type, so a layout change must keep these ids and view types.
        holder.tvTestbankName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_testbank_name, "field 'tvTestbankName'", TextView.class);
        holder.tvTestbankType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_testbank_type, "field 'tvTestbankType'", TextView.class);
        holder.tvTestbankStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_testbank_status, "field 'tvTestbankStatus'", TextView.class);
        holder.ivShare = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OralInfoTestBankProvider.InfoHolder holder = this.holder;
        // A second unbind finds the stored holder already nulled and fails loudly instead of
        // silently clearing nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder first is what makes any later unbind call hit the check above.
        this.holder = null;

        holder.tvTestbankName = null;
        holder.tvTestbankType = null;
        holder.tvTestbankStatus = null;
        holder.ivShare = null;
    }
}
