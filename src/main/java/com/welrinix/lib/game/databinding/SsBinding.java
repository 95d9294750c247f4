/*
 * Binding base for the ss play screen. It holds a root layout, a floating action button, an
 * included header with its own CmTextSizeBinding, and underlined rich text inside a scroll view.
 * It is bound to an SsModel and to the SsPlayFragment itself, and only the fragment has an
 * abstract setter here.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.SsModel;
import com.welrinix.lib.game.play.ss.SsPlayFragment;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

public abstract class SsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final CmTextSizeBinding header;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RichUnderLineTextView text;

    @NonNull
    public final ScrollView scrollView;

    @Bindable
    protected SsPlayFragment state;

    @Bindable
    protected SsModel model;

    protected SsBinding(Object bindingComponent, View root, int localFieldCount,
                        LinearLayout root1, FloatingActionButton fab, CmTextSizeBinding header,
                        LinearLayout content, RichUnderLineTextView text, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.fab = fab;
        this.header = header;
        // setContainedBinding links the included header's binding to this one, so its pending
        // bindings run when this binding executes. It must follow the assignment because it is
        // passed the field.
        setContainedBinding(this.header);
        this.content = content;
        this.text = text;
        this.scrollView = scrollView;
    }

    public abstract void setState(@Nullable SsPlayFragment state);

}
