/*
 * Connects PersonInfoActivity's view fields and click handler to the views in its layout, and
 * later disconnects them. The constructor finds four display views by id and writes them straight
 * into the activity's fields. It then attaches a debounced click listener to each of the five
 * profile rows, and each listener forwards to target.onClick. The row views and the target are
 * kept so that unbind can clear the listeners and fields; unbind may run only once.
 */
package com.welrinix.vanthinkstudent.ui.profile.personinfo;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class PersonInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The row views are kept only so unbind can detach their listeners.
     */
    private View avatarProfileView;
    private View nameProfileView;
    private View nickProfileView;
    private View phoneProfileView;
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    private PersonInfoActivity target;
    private View pwdProfileView;

    @UiThread
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mNick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'mNick'", TextView.class);
        target.mUserCode = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserCode'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        // The local view variable is reused for each row; the field copy is what unbind reads
        // later.
        View view = Utils.findRequiredView(source, R.id.avatar_profile, "method 'onClick'");
        this.avatarProfileView = view;
        // DebouncingOnClickListener filters rapid repeated taps before doClick; all five rows
        // forward to the one onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                // An installed patch replaces the forwarding, just as in the activity's own
                // methods.
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 5587, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 5587, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClick(clickedView);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.nick_profile, "method 'onClick'");
        this.nickProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 5588, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 5588, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClick(clickedView);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.name_profile, "method 'onClick'");
        this.nameProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 5589, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 5589, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClick(clickedView);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_profile, "method 'onClick'");
        this.phoneProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 5590, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 5590, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClick(clickedView);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.pwd_profile, "method 'onClick'");
        this.pwdProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 5591, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 5591, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClick(clickedView);
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5592, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5592, new Class[0], Void.TYPE);
            return;
        }
        PersonInfoActivity target = this.target;
        // A second unbind finds target null and throws, because the first call sets it to null
        // just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this, any later use of these fields in the activity, such as setText in a late
        // showAccountInfo, would throw NullPointerException.
        target.mAvatar = null;
        target.mNick = null;
        target.mUserCode = null;
        target.mPhone = null;
        // Each listener is removed before its view reference is dropped, since the field is the
        // only way back to that view.
        this.avatarProfileView.setOnClickListener(null);
        this.avatarProfileView = null;
        this.nickProfileView.setOnClickListener(null);
        this.nickProfileView = null;
        this.nameProfileView.setOnClickListener(null);
        this.nameProfileView = null;
        this.phoneProfileView.setOnClickListener(null);
        this.phoneProfileView = null;
        this.pwdProfileView.setOnClickListener(null);
        this.pwdProfileView = null;
        // The base binding is released last, after every field of this class has been cleared.
        super.unbind();
    }
}
