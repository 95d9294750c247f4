package com.welrinix.vanthinkstudent.ui.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

/**
 * Wires the views and the pay_complete click for ParentPayActivity; unbind() undoes all of it and may
 * run only once.
 */
public class ParentPayActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ParentPayActivity target;
    private View payCompleteView;

    @UiThread
    public ParentPayActivity_ViewBinding(ParentPayActivity target) {
        // With no view given, the activity's decor view is the root that views are bound from.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParentPayActivity_ViewBinding(ParentPayActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mPayType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'mPayType'",
                TabLayout.class);
        target.mCardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'mCardType'",
                TextView.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'",
                ViewPager.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'",
                StatusLayout.class);
        target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'",
                TextView.class);
        View view;
        // Kept in a field so unbind() can remove its listener later.
        view = Utils.findRequiredView(source, R.id.pay_complete, "method 'onViewClicked'");
        payCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ParentPayActivity target = this.target;
        // A second call to unbind() throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPayType = null;
        target.mCardType = null;
        target.mVp = null;
        target.mStatusLayout = null;
        target.mHint = null;

        // The listener is removed and the view dropped before super.unbind(), which runs last.
        payCompleteView.setOnClickListener(null);
        this.payCompleteView = null;

        super.unbind();
    }
}
