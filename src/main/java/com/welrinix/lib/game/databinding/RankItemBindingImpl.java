/*
 * Fills one ranking row from a RankBean and a row index. The rank text shows the index plus one,
 * and the name, accuracy and time texts come from the bean. All four texts use the accent color
 * when the bean's isSelf is true and the main text color otherwise. The two setters store their
 * value, set a dirty bit and request a rebind. executeBindings later takes those bits under the
 * object lock and writes only the views whose inputs changed: bit 0x1 is the bean, 0x2 the index
 * and 0x4 a full refresh.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;

public class RankItemBindingImpl extends RankItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 is the root LinearLayout, and 1 to 4 are the name, accuracy, time and
        // rank text views, in the order the superclass takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, so neither input is registered for change
        // events; this is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, once the views are held in
        // fields.
        this.rankText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view even if no
        // setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them. Bit 0x4 lies inside both masks, 0x5 and 0x6, so
     * it alone makes executeBindings rewrite every text and color, and any other pending bits
     * would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * A set bit means a setter or refresh has not yet been applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id. A value of the wrong type fails with ClassCastException at the
     * cast, and an unknown id returns false so the caller knows this layout does not use it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.index == variableId) {
            setRowIndex((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setRank((com.welrinix.lib.game.bean.homework.ReportBean.ClassBean.RankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is tested only by mask 0x6, so a new index rewrites the rank number without touching
     * the bean's texts or colors.
     */
    public void setRowIndex(@Nullable java.lang.Integer RowIndex) {
        this.mIndex = RowIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is tested only by mask 0x5, so a new bean rewrites the name, accuracy, time and all
     * four colors but not the rank number.
     */
    public void setRank(@Nullable com.welrinix.lib.game.bean.homework.ReportBean.ClassBean.RankBean Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Always false, because with no observed fields no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter that runs during this pass sets a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankTvStr = null;
        com.welrinix.lib.game.bean.homework.ReportBean.ClassBean.RankBean rank = this.mRank;
        int rankTvNewColor = 0;
        int nameTvOldColor = 0;
        java.lang.String accuracyTvStr = null;
        java.lang.Integer rowIndex = this.mIndex;
        int accuracyTvNewColor = 0;
        com.welrinix.lib.game.bean.AccountBean Account = null;
        java.lang.String timeTvStr = null;
        java.lang.String nameTvStr = null;
        int rankValue = 0;
        boolean rankIsSelf = false;
        int timeTvOldColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean the defaults stay in place: null texts, accuracy 0 shown as "0
                // %", and isSelf false, so all four texts get the main color.
                if (rank != null) {
                    // read rank.spendTime
                    timeTvStr = rank.spendTime;
                    // read rank.accuracy
                    rankValue = rank.accuracy;
                    // read rank.account
                    Account = rank.account;
                    // read rank.isSelf
                    rankIsSelf = rank.isSelf;
                }
                // Example: accuracy 87 gives "87 %", with a space before the percent sign.
                accuracyTvStr = (rankValue) + (" %");
            if((dirtyFlags & 0x5L) != 0) {
                if(rankIsSelf) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read rankIsSelf ? @color/colorAccent : @color/game_text_main
                rankTvNewColor = rankIsSelf ? getColorFromResource(rankText, com.welrinix.lib.game.R.color.colorAccent) : getColorFromResource(rankText, com.welrinix.lib.game.R.color.game_text_main);
                // read rankIsSelf ? @color/colorAccent : @color/game_text_main
                nameTvOldColor = rankIsSelf ? getColorFromResource(nameText, com.welrinix.lib.game.R.color.colorAccent) : getColorFromResource(nameText, com.welrinix.lib.game.R.color.game_text_main);
                // read rankIsSelf ? @color/colorAccent : @color/game_text_main
                accuracyTvNewColor = rankIsSelf ? getColorFromResource(scoreText, com.welrinix.lib.game.R.color.colorAccent) : getColorFromResource(scoreText, com.welrinix.lib.game.R.color.game_text_main);
                // read rankIsSelf ? @color/colorAccent : @color/game_text_main
                timeTvOldColor = rankIsSelf ? getColorFromResource(timeText, com.welrinix.lib.game.R.color.colorAccent) : getColorFromResource(timeText, com.welrinix.lib.game.R.color.game_text_main);



                // A null account leaves the name text null, which empties the view.
                if (Account != null) {
                    // read rank.account.nickName
                    nameTvStr = Account.nickName;
                }
        }
        // safeUnbox turns a null index into 0, so a null index shows "1" and index 4 shows "5".
        if ((dirtyFlags & 0x6L) != 0) {



                // read (rowIndex) + (1)
                rankTvStr = String.valueOf((androidx.databinding.ViewDataBinding.safeUnbox(rowIndex)) + (1));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankTvStr);
        }
        // Colors are written together with the texts on every bean change, so a reused row whose
        // isSelf goes from true to false gets the main color back.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rankText.setTextColor(rankTvNewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTvStr);
            this.nameText.setTextColor(nameTvOldColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, accuracyTvStr);
            this.scoreText.setTextColor(accuracyTvNewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTvStr);
            this.timeText.setTextColor(timeTvOldColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): rowIndex
        flag 2 (0x4L): null
    flag mapping end*/
}
