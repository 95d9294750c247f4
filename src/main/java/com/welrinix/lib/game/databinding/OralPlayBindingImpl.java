package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.ui.game.play.oral.OralViewModel;
import com.welrinix.lib.game.widget.DynamicTrendView;
import com.welrinix.lib.game.widget.StatusFloatingActionButton;
import com.welrinix.lib.game.widget.VoiceButton;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_oral: maps its views into OralPlayBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class OralPlayBindingImpl extends OralPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.fab_play, 2);
        sViewsWithIds.put(R.id.voice_button, 3);
        sViewsWithIds.put(R.id.fab_status, 4);
        sViewsWithIds.put(R.id.tv_word, 5);
        sViewsWithIds.put(R.id.tv_phonetic, 6);
        sViewsWithIds.put(R.id.iv_picture, 7);
        sViewsWithIds.put(R.id.iv_speaker, 8);
        sViewsWithIds.put(R.id.layout_score, 9);
        sViewsWithIds.put(R.id.tv_score_value, 10);
        sViewsWithIds.put(R.id.layout_trend, 11);
        sViewsWithIds.put(R.id.tv_trend_label, 12);
        sViewsWithIds.put(R.id.layout_record, 13);
        sViewsWithIds.put(R.id.tv_record_time, 14);
        sViewsWithIds.put(R.id.rating_bar, 15);
        sViewsWithIds.put(R.id.trend_view, 16);
        sViewsWithIds.put(R.id.trend_view_bottom, 17);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public OralPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private OralPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (VoiceButton) bindings[3]
            , (StatusFloatingActionButton) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RatioImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[14]
            , (RatingBar) bindings[15]
            , (DynamicTrendView) bindings[16]
            , (DynamicTrendView) bindings[17]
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
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OralViewModel value) {
        this.viewModel = value;
        synchronized(this) {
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
