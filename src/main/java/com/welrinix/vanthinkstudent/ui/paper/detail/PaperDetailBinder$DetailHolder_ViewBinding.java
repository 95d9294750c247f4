/*
 * Binds a sheet row's holder: three required, typed TextViews, plus the row drawable loaded from
 * the source view's context. A missing id or wrong view class throws at bind time. unbind throws
 * if called twice.
 */
package com.welrinix.vanthinkstudent.ui.paper.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class PaperDetailBinder$DetailHolder_ViewBinding implements Unbinder {
    private PaperDetailBinder.DetailHolder holder;

    @UiThread
    public PaperDetailBinder$DetailHolder_ViewBinding(PaperDetailBinder.DetailHolder holder, View source) {
        this.holder = holder;

        holder.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // The drawable is looked up through ContextCompat with the row's own context.
        holder.mGameTypeDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.shape_game_type_fillet);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperDetailBinder.DetailHolder holder = this.holder;
        // The holder reference is cleared on the first unbind, so any repeat call reaches this
        // throw.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvScore = null;
        holder.tvName = null;
        holder.tvDesc = null;
    }
}
