/*
 * Binds HomeActivity's views from a root view, wires its three bottom tabs to the activity's
 * onClick, and undoes all of it in unbind. The constructor looks up the pager, the bottom bar and
 * the unread-count text by id and assigns them straight into the activity's fields. It also keeps
 * each tab view so that unbind can detach its listener. The activity reference doubles as the
 * bound flag: unbind nulls it first, so a second call throws. Every method first asks PatchProxy
 * whether a replacement implementation is registered in changeQuickRedirect, and if one is, that
 * runs instead of the body.
 */
package com.welrinix.vanthinkstudent.ui.home;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null unless a replacement implementation is installed. Every PatchProxy check in this class
     * reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null while the binding is live. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private HomeActivity activity;

    /**
     * The three tab views are kept only so that unbind can remove the listener set on each one.
     */
    private View homeTabView;
    private View classTabView;
    private View profileTabView;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity activity) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups below throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity holder, View source) {
        super(holder, source);
        this.activity = holder;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error message.
        holder.mHackVp = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mHackVp'", HackViewPager.class);
        holder.mBottomBar = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mBottomBar'", LinearLayout.class);
        //未读消息count
        holder.mUnreadTv = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'mUnreadTv'", TextView.class);
        View view;
        // One local is reused for all three tabs. Each view is stored in its own field before the
        // next lookup overwrites the local.
        view = Utils.findRequiredView(source, R.id.tab_home, "method 'onClick'");
        homeTabView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
        // burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4982, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4982, new Class[]{View.class}, Void.TYPE);
                } else {
                    // All three tabs share the activity's single onClick, which receives the
                    // clicked view to tell the tabs apart.
                    holder.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_class, "method 'onClick'");
        classTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4983, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4983, new Class[]{View.class}, Void.TYPE);
                } else {
                    holder.onClick(v);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_profile, "method 'onClick'");
        profileTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4984, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4984, new Class[]{View.class}, Void.TYPE);
                } else {
                    holder.onClick(v);
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4985, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4985, new Class[0], Void.TYPE);
        } else {
            HomeActivity target = this.activity;
            // Binding is one-shot: after the first unbind the activity field is null, so this
            // throws rather than clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The flag is cleared before the fields, so an exception further down still leaves the
            // binding marked as released.
            this.activity = null;
            target.mHackVp = null;
            target.mBottomBar = null;
            target.mUnreadTv = null;
            // Removing each listener drops the anonymous listener's reference to the activity, so
            // the tab views no longer keep the activity reachable.
            this.homeTabView.setOnClickListener(null);
            this.homeTabView = null;
            this.classTabView.setOnClickListener(null);
            this.classTabView = null;
            this.profileTabView.setOnClickListener(null);
            this.profileTabView = null;
            // The base binding is released last, after this class has cleared its own fields.
            super.unbind();

        }
    }
}
