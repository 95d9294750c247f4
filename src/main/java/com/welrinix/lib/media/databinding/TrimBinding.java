/*
 * View binding for the crop-video screen. The constructor fills seven fields from the slots that
 * mapBindings gives each view id and then tags the root. The layout has no variables, so every
 * rebind path ends in an empty executeBindings.
 */
package com.welrinix.lib.media.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.media.R;
import com.welrinix.lib.media.video.crop.RangeSlider;

/**
 * Binding of media_activity_crop_video: the player, the play button, the thumbnail strip with its
 * range slider, the hint, the chosen length and the finish button. It has no variables.
 */
public class TrimBinding extends ViewDataBinding {

    /**
     * View id to slot in the bindings array; slot 0 stays the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.control, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.slider, 4);
        sViewsWithIds.put(R.id.hint, 5);
        sViewsWithIds.put(R.id.rule, 6);
        sViewsWithIds.put(R.id.time, 7);
    }

    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RangeSlider rangeSlider;
    @NonNull
    public final TextView finishText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView timeText;

    public TrimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TrimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.playerView = (PlayerView) bindings[1];
        // The field named imageView holds the view with id control.
        this.imageView = (ImageView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.rangeSlider = (RangeSlider) bindings[4];
        // finishText holds the view with id hint, ruleText the one with id rule, and timeText the
        // one with id time.
        this.finishText = (TextView) bindings[5];
        this.ruleText = (TextView) bindings[6];
        this.timeText = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind whose executeBindings does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
