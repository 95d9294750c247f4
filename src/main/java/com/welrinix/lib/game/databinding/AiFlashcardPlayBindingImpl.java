/*
 * Wires the AI flashcard screen's layout to its binding class without binding any data. The
 * constructor maps the root and nine id'd views into an array, passes the nine views to the
 * superclass and tags the root. The dirty-flag methods then only track whether a rebind is
 * pending, and executeBindings clears the flags without touching a view.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.homework.FlashcardPlayViewModel;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_activity_ai_flashcard: maps its views into AiFlashcardPlayBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class AiFlashcardPlayBindingImpl extends AiFlashcardPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number paired with each id is its slot in the array from mapBindings; slot 0 is the
        // root, so container is slot 1 and pager slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.timer, 4);
        sViewsWithIds.put(R.id.question_frame, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.bottom_frame, 7);
        sViewsWithIds.put(R.id.status_layout, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public AiFlashcardPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AiFlashcardPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[7]
            , (StatusLayout) bindings[8]
            , (HackViewPager) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with only the rebind bit, 0x2, and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full rebind; bit 0 belongs to viewModel, so after setViewModel the
            // flags read 0x1 or 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is matched, so the result is false for every id; the view model reaches this
        // binding only through setViewModel.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlashcardPlayViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            // The lock keeps this read-modify-write from racing executeBindings, which resets the
            // flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
    }
}
