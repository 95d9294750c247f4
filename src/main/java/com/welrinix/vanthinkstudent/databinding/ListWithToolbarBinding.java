/*
 * Abstract binding for a RecyclerView page with a header image, a noClassHint text, and a toolbar
 * held as a nested IncludeTitleBarBinding. It has no bindable data, so the screen drives the views
 * directly.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final TextView noClassHint;

    @NonNull
    public final RecyclerView rv;

    protected ListWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImage, IncludeTitleBarBinding toolbar, TextView noClassHint, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.toolbar = toolbar;
        // This call is handed this.toolbar, so it must come after the assignment above.
        setContainedBinding(this.toolbar);
        this.noClassHint = noClassHint;
        this.rv = rv;
    }
}
