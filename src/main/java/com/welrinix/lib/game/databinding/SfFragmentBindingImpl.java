package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import com.welrinix.lib.game.play.sf.PlaySfFragment;
import com.welrinix.lib.game.widget.GameAnalysis;
import com.welrinix.lib.game.widget.GameVideoAnalysis;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_sf: maps its views into SfFragmentBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class SfFragmentBindingImpl extends SfFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"game_keyboard_with_hide"},
            new int[] {8},
            new int[] {R.layout.game_keyboard_with_hide});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.analysis_view, 1);
        sViewsWithIds.put(R.id.tv_first, 2);
        sViewsWithIds.put(R.id.tv_second, 3);
        sViewsWithIds.put(R.id.tv_third, 4);
        sViewsWithIds.put(R.id.btn_first, 5);
        sViewsWithIds.put(R.id.btn_second, 6);
        sViewsWithIds.put(R.id.btn_third, 7);
        sViewsWithIds.put(R.id.frame_container, 9);
        sViewsWithIds.put(R.id.rich_text, 10);
        sViewsWithIds.put(R.id.video_analysis, 11);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public SfFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SfFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GameAnalysis) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[7]
            , (KeyboardBinding) bindings[8]
            , (FrameLayout) bindings[9]
            , (RichUnderLineTextView) bindings[10]
            , (GameVideoAnalysis) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        keyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyboard.hasPendingBindings()) {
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
    public void setState(@Nullable PlaySfFragment value) {
        this.state = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keyboard.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(keyboard);
    }
}
