/*
 * Binds the fragment's status layout, list and refresh layout by id, and routes taps on the reward
 * view to the fragment's onClick. Unbind nulls those fields, detaches the reward listener and then
 * lets the base binding clear its own part.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class OralInfosFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private OralInfosFragment target;

    private View rewardView;

    @UiThread
    public OralInfosFragment_ViewBinding(final OralInfosFragment target, View source) {
        // The base binding does its own binding first, before this class binds the fragment's
        // fields.
        super(target, source);

        this.target = target;

        target.mStatusLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        target.mRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);


        // The reward view has no field on the fragment, so it is kept here so that unbind can
        // detach its listener.
        rewardView = butterknife.internal.Utils.findRequiredView(source,R.id.reward, "method 'onClick'");
        // The debouncing listener ignores rapid repeat taps, so a quick double tap does not open
        // the reward screen twice.
        rewardView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OralInfosFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mStatusLayout = null;
        target.mRv = null;
        target.mSwipeRefreshLayout = null;

        // Removing the listener drops its reference to the fragment before the view is released.
        rewardView.setOnClickListener(null);
        rewardView = null;

        super.unbind();
    }
}
