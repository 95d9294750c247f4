/*
 * View binding for the crop-media screen. The constructor maps the layout's views into an array by
 * id, assigns four fields from its slots and tags the root. Because there are no variables,
 * rebinding does nothing.
 */
package com.welrinix.lib.media.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.R;

/**
 * Binding of media_activity_crop_media: the back button, the title, the next button and the
 * container of the crop fragments. It has no variables.
 */
public class EditorBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView next;
    @NonNull
    public final FrameLayout container;

    public EditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The field named imageView holds the view with id back.
        this.imageView = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.next = (TextView) bindings[3];
        this.container = (FrameLayout) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests a rebind, but executeBindings is empty, so nothing changes on screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there are never bindings left to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, meaning no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
