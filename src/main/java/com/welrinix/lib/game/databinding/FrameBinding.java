/*
 * Abstract binding whose only referenced view is a FrameLayout; the constructor forwards the
 * component, root and field count to ViewDataBinding and stores that frame.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.frameLayout = frameLayout;
    }
}
