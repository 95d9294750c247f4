/*
 * Holds eight views of the privacy settings screen: seven TextViews and one SwitchCompat. Each is
 * stored once by the protected constructor, after the ViewDataBinding constructor runs.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the privacy settings screen: one row per permission, the system settings row and the personalised recommendation switch.
 */
public abstract class BasePrivacySettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView camara;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView record;

    @NonNull
    public final TextView settings;

    @NonNull
    public final TextView sms;

    @NonNull
    public final TextView store;

    /**
     * A SwitchCompat; this class attaches no listener, so changes to its checked state go
     * unnoticed unless the caller registers one.
     */
    @NonNull
    public final SwitchCompat switchExample;

    @NonNull
    public final TextView wifi;

    /**
     * Seven of the eight parameters are TextViews, so a subclass that misorders them compiles but
     * wires the wrong rows.
     */
    protected BasePrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView camara, TextView phone, TextView record, TextView settings, TextView sms, TextView store, SwitchCompat switchExample, TextView wifi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camara = camara;
        this.phone = phone;
        this.record = record;
        this.settings = settings;
        this.sms = sms;
        this.store = store;
        this.switchExample = switchExample;
        this.wifi = wifi;
    }
}
