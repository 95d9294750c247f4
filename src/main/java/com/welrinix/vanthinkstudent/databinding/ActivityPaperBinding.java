/*
 * Holds typed references to the paper screen's views: an image, an included title bar binding, a
 * recycler and a submit button. A subclass supplies the views through the protected constructor.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPaperBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final IncludeTitleBarBinding headerLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Button submitButton;

    protected ActivityPaperBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, IncludeTitleBarBinding headerLayout, RecyclerView rv, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.headerLayout = headerLayout;
        // Registers the title bar as a child binding right after its field is set, so rebind
        // requests from it are routed through this binding.
        setContainedBinding(this.headerLayout);
        this.rv = rv;
        this.submitButton = submitButton;
    }

}
