/*
 * Creates the listening play binding from an inflated root. mapBindings fills a 20-slot array with
 * the root, 18 id-tagged views and, in slot 6, the binding of the included title bar layout. The
 * private constructor passes slots 1 to 19 to the base class in its parameter order. With no
 * variables declared, invalidateAll sets only bit 0x1 for a full rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each forwarded to the included
 * binding, which keeps the two in step.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_activity_hl: maps its views into GameActivityHlBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class GameActivityHlBindingImpl extends GameActivityHlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes hang off slot 0, the root. The included game_include_title_bar layout is bound
        // into slot 6, which is why sViewsWithIds skips 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"game_include_title_bar"},
            new int[] {6},
            new int[] {R.layout.game_include_title_bar});
        // Each id maps to the slot read by the matching cast in the private constructor. For
        // example, R.id.view_model goes to slot 10, the ImageView stored as viewModel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.timer, 4);
        sViewsWithIds.put(R.id.question_frame, 5);
        sViewsWithIds.put(R.id.bottom_frame, 7);
        sViewsWithIds.put(R.id.status_layout, 8);
        sViewsWithIds.put(R.id.pager, 9);
        sViewsWithIds.put(R.id.view_model, 10);
        sViewsWithIds.put(R.id.content_layout, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.seek_bar, 13);
        sViewsWithIds.put(R.id.control_layout, 14);
        sViewsWithIds.put(R.id.guideline_end, 15);
        sViewsWithIds.put(R.id.iv_next, 16);
        sViewsWithIds.put(R.id.iv_previous, 17);
        sViewsWithIds.put(R.id.tv_index, 18);
        sViewsWithIds.put(R.id.tv_count, 19);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public GameActivityHlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private GameActivityHlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TitleBarBinding) bindings[6]
            , (Guideline) bindings[7]
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (SeekBar) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (Guideline) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, the full-rebind bit is 0x1 here, not 0x2 as in layouts with one
            // variable.
            mDirtyFlags = 0x1L;
        }
        // Invalidating the included title bar as well makes the next pass redraw it too, not only
        // this layout.
        image.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the title bar keeps this method returning true even after this
        // binding's own flags are cleared.
        if (image.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes with the same lifecycle.
        image.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(image);
    }
}
