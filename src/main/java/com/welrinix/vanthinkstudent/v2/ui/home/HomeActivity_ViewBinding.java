/*
 * Wires HomeActivity's views and click handlers from a root view. Three fields are looked up by
 * id, and the four tappable views forward clicks to onClick through debounced listeners. The
 * listener views are kept in fields so unbind can detach them; unbind may run once, after which
 * the activity's view fields are null.
 */
package com.welrinix.vanthinkstudent.v2.ui.home;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity_ViewBinding;

@SuppressWarnings("all")
public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeActivity target;
    private View viewTabHw;
    private View viewTabClass;
    private View viewReward;
    private View viewTabProfile;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has another type; the string
        // names the field in that error message.
        target.mHackVp = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mHackVp'",
                HackViewPager.class);
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mBottomBar'",
                LinearLayout.class);
        target.mUnreadTv = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'mUnreadTv'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_hw, "method 'onClick'");
        viewTabHw = view;
        // The debounced listener drops further clicks until its reset, posted to the main thread,
        // has run, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_class, "method 'onClick'");
        viewTabClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_profile, "method 'onClick'");
        viewTabProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reward, "method 'onClick'");
        viewReward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind fails fast instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHackVp = null;
        target.mBottomBar = null;
        target.mUnreadTv = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        viewTabHw.setOnClickListener(null);
        viewTabHw = null;
        viewTabClass.setOnClickListener(null);
        viewTabClass = null;
        viewTabProfile.setOnClickListener(null);
        viewTabProfile = null;
        viewReward.setOnClickListener(null);
        viewReward = null;

        // The base binding is released after this class's own fields.
        super.unbind();
    }
}
