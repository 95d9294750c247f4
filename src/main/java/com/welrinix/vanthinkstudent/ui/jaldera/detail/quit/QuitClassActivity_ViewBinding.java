/*
 * Binds QuitClassActivity's four view fields and routes clicks on the count_time and quit buttons
 * to its onClick. Each button gets a debouncing listener that forwards the clicked view, so
 * onClick can tell the two buttons apart by id. The two button views are kept so that unbind can
 * detach their listeners after clearing the Activity's fields. unbind may be called only once.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.quit;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class QuitClassActivity_ViewBinding extends BaseActivity_ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This stays non-null while the views are bound. unbind clears it, and any later unbind throws
     * IllegalStateException.
     */
    private QuitClassActivity target;

    /**
     * These two views are held only so that unbind can remove the listeners set in the
     * constructor.
     */
    private View countTimeView;
    private View quitView;

    @UiThread
    public QuitClassActivity_ViewBinding(QuitClassActivity target) {
        // The window's decor view serves as the root for finding the layout's views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuitClassActivity_ViewBinding(final QuitClassActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The same view backs both the mCountTime field and a click handler, so it is fetched once
        // without a type and then cast to Button.
        view = Utils.findRequiredView(source, R.id.count_time, "field 'mCountTime' and method 'onClick'");
        target.mCountTime = Utils.castView(view, R.id.count_time, "field 'mCountTime'", Button.class);
        countTimeView = view;
        // DebouncingOnClickListener ignores extra clicks that arrive before the pending one has
        // been handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 6044, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 6044, new Class[]{View.class},
                            void.class);
                    return;
                }
                target.onClick(p0);
            }
        });
        target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
        target.mTvSonicCode = Utils.findRequiredViewAsType(source, R.id.tv_sonic_code, "field 'mTvSonicCode'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);

        // The quit button has no field in the Activity, so only its listener is bound.
        view = Utils.findRequiredView(source, R.id.quit, "method 'onClick'");
        quitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 6045, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 6045, new Class[]{View.class},
                            void.class);
                    return;
                }
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6046, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6046, new Class[0], void.class);
            return;
        }
        QuitClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled first, which makes any later use of them through the Activity fail
        // instead of touching released views.
        target.mCountTime = null;
        target.mCode = null;
        target.mTvSonicCode = null;
        target.mTvPhone = null;

        // The anonymous listeners capture target, so removing them keeps the unbound Activity from
        // staying reachable through these views.
        countTimeView.setOnClickListener(null);
        countTimeView = null;
        quitView.setOnClickListener(null);
        quitView = null;

        super.unbind();
    }
}
