/*
 * Fills the four row views of a PaperRankingHolder by id and clears them again on unbind. Each
 * lookup throws if the view is absent or of another type. unbind works once per binding, and a
 * second call throws because target has already been nulled.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.ranking;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class PaperRankingBinder$PaperRankingHolder_ViewBinding implements Unbinder {
    private PaperRankingBinder.PaperRankingHolder target;

    @UiThread
    public PaperRankingBinder$PaperRankingHolder_ViewBinding(PaperRankingBinder.PaperRankingHolder target, View source) {
        this.target = target;

        // Order badge, avatar, name and score views; PaperRankingBinder writes to all four on
        // every bind.
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaperRankingBinder.PaperRankingHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrder = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvScore = null;
    }
}
