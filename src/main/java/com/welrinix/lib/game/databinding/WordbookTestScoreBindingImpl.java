/*
 * Writes the accuracy and spend time of a score result bean into two texts; the other views are
 * only mapped to fields for the screen to use. setScoreResult stores the bean, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock before writing.
 * Nothing is observed, so changes made inside the bean after it is set show only once
 * setScoreResult or invalidateAll runs again.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.bean.wordbook.WordbookTestSaveScoreResultBean;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_activity_wordbook_test_report: maps its views into WordbookTestScoreBinding by their ids and
 * shows the score result's accuracy and time.
 */
public class WordbookTestScoreBindingImpl extends WordbookTestScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot in the array that mapBindings fills, with the root at 0. Slots 1
        // to 24 must match the order and casts of the private constructor; for example, slot 9 is
        // cast to RatioImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_home, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.layout_root, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.layout_stats, 7);
        sViewsWithIds.put(R.id.tv_coins, 8);
        sViewsWithIds.put(R.id.ratio_image, 9);
        sViewsWithIds.put(R.id.guideline_top, 10);
        sViewsWithIds.put(R.id.tv_correct_rate, 11);
        sViewsWithIds.put(R.id.tv_spend_time, 12);
        sViewsWithIds.put(R.id.guideline_bottom, 13);
        sViewsWithIds.put(R.id.tv_integral, 14);
        sViewsWithIds.put(R.id.status_layout, 15);
        sViewsWithIds.put(R.id.layout_buttons, 16);
        sViewsWithIds.put(R.id.guideline_left, 17);
        sViewsWithIds.put(R.id.guideline_right, 18);
        sViewsWithIds.put(R.id.guideline_center, 19);
        sViewsWithIds.put(R.id.tv_label_correct_rate, 20);
        sViewsWithIds.put(R.id.tv_label_spend_time, 21);
        sViewsWithIds.put(R.id.iv_avatar, 22);
        sViewsWithIds.put(R.id.btn_share, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public WordbookTestScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private WordbookTestScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (RatioImageView) bindings[9]
            , (Guideline) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (Guideline) bindings[13]
            , (TextView) bindings[14]
            , (StatusLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (Guideline) bindings[17]
            , (Guideline) bindings[18]
            , (Guideline) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (ImageView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, which keeps hasPendingBindings true
        // until the first executeBindings runs.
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
        // Every variable id is refused; the result arrives only through setScoreResult.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setScoreResult(@Nullable WordbookTestSaveScoreResultBean value) {
        this.scoreResult = value;
        synchronized(this) {
            // 0x1 marks the result; together with the 0x2 bit that invalidateAll sets, the mask
            // 0x3 in executeBindings covers both.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change ever reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so bits set during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        WordbookTestSaveScoreResultBean scoreResult = this.scoreResult;
        // For example, after setScoreResult the flags are 0x1; since 0x1 & 0x3 is nonzero, both
        // texts are written. A null result writes nothing, and the texts keep their earlier
        // values.
        if ((dirtyFlags & 0x3L) != 0 && scoreResult != null) {
            this.tvCorrectRate.setText(scoreResult.accuracy);
            this.tvSpendTime.setText(scoreResult.spendTime);
        }
    }
}
