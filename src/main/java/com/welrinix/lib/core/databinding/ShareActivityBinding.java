/*
 * Abstract binding for the share screen. It holds final references to ten views and the Bindable
 * ShareActivity variable, and leaves setActivity to the subclass. ShareActivityBindingImpl looks
 * the views up and passes them in, then wires their click listeners in executeBindings.
 */
package com.welrinix.lib.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.share.ShareActivity;
import com.welrinix.lib.core.widget.StatusLayout;

public abstract class ShareActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout imageArea;

    @NonNull
    public final RelativeLayout shareArea;

    @NonNull
    public final TextView shareTextView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView shareImageView;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    /**
     * Marked Bindable so that notifyPropertyChanged with BindingVariables.activity can announce
     * changes. It stays null until setActivity is called.
     */
    @Bindable
    protected ShareActivity activity;

    /**
     * Stores each view as given. The caller decides which bindings slot becomes which field, so
     * its arguments must follow this parameter order exactly.
     */
    protected ShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, FrameLayout imageArea, RelativeLayout shareArea, TextView shareTextView, LinearLayout bottomLayout, ImageView shareImageView, RelativeLayout imageLayout, StatusLayout statusLayout, TextView cancelText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.imageArea = imageArea;
        this.shareArea = shareArea;
        this.shareTextView = shareTextView;
        this.bottomLayout = bottomLayout;
        this.shareImageView = shareImageView;
        this.imageLayout = imageLayout;
        this.statusLayout = statusLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    /**
     * The implementation stores the activity and schedules a rebind. A null activity leaves the
     * four clickable views without handlers.
     */
    public abstract void setActivity(@Nullable ShareActivity activity);
}
