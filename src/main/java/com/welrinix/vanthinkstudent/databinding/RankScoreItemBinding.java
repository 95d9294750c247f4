/*
 * Fills one ranking row from a rank entry: a score label with a suffix, the account's nickName and
 * vipIcon, and an avatar. For index 1, 2 or 3 it shows a gold, silver or copper drawable behind a
 * blank rank label, and for any other index it shows the rank number. setRankList (id 45) keeps
 * the entry in rankFooter and raises bit 0x1, and invalidateAll raises 0x4. executeBindings acts
 * only when 0x1 or 0x4 is present, and it derives branch bits in its local flag copy to pick the
 * label and background.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.core.binding.ImageBindingAdapters;
import com.welrinix.student.R;
import com.welrinix.student.widget.HeadBindings;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.listening.RankBean;

public class RankScoreItemBinding extends RankFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    
    private long dirtyFlags = -1L;

    public RankScoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root is at 0 and the five children are at 1 to 5. Because viewIds is
        // null, none of them comes from an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private RankScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welrinix.student.widget.HeadContainerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.rankText.setTag(null);
        this.medalIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setRankList((com.welrinix.vanthinkstudent.bean.listening.RankBean.RankListBean) variable);
        }
        else if (37 == variableId) {
            setRankIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankList(@Nullable RankBean.RankListBean RankList) {
        this.rankFooter = RankList;
        // Bit 0x1 is raised under the lock, so the swap at the start of executeBindings either
        // sees it or leaves it for the next pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setRankIndex(@Nullable Integer RankIndex) {
        
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RankBean.RankListBean rankFooter = this.rankFooter;
        AccountBean account;
        int index;
        boolean isCopper;
        boolean isGold;
        String vipIcon;
        String nickName;
        String scoreLabel;
        boolean hasMedal;
        if ((dirtyFlags & 0x5L) != 0) {
            String score;
            // With no entry, index is 0 and score and account are null. That gives rank label "0",
            // no background and no avatar account.
            if (rankFooter != null) {
                account = rankFooter.account;
                index = rankFooter.index;
                score = rankFooter.score;
            } else {
                score = null;
                account = null;
                index = 0;
            }
            boolean isSilver = index == 2;
            isCopper = index == 3;
            isGold = index == 1;
            // String.valueOf turns a null score into the text null. For example, score "95" yields
            // "95" followed by the one-character suffix appended below.
            String scoreText = String.valueOf(score);
            if ((dirtyFlags & 0x20L) != 0) {
                if (isSilver) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // A rank that is not copper raises 0x8, and copper raises 0x10. Under 0x8, gold raises
            // 0x40 and anything else raises 0x20. These local bits steer the label and background
            // below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (isCopper) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (isGold) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (account != null) {
                vipIcon = account.vipIcon;
                nickName = account.nickName;
            } else {
                nickName = null;
                vipIcon = null;
            }
            scoreLabel = scoreText + "分";
            // A medal means index 1, 2 or 3. A medal raises 0x400, and no medal raises 0x200.
            hasMedal = isGold | isSilver | isCopper;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasMedal) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            scoreLabel = null;
            hasMedal = false;
            account = null;
            nickName = null;
            vipIcon = null;
            index = 0;
            isCopper = false;
            isGold = false;
        }
        Drawable rankBackground;
        String rankLabel;
        // 0x20 (not gold and not copper) allows the silver check, and 0x200 (no medal) allows the
        // numeric label. index is reread from the entry when one is present.
        if ((dirtyFlags & 0x220L) != 0) {
            if (rankFooter != null) {
                index = rankFooter.index;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                boolean isSilver = index == 2;
                dirtyFlags |= isSilver ? 0x100L : 0x80L;
                if (isSilver) {
                    rankBackground = getDrawableFromResource(this.rankText, R.drawable.rank_silver_medal_common);
                } else {
                    rankBackground = null;
                }
            } else {
                rankBackground = null;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // For example, index 12 gives the label "12".
                rankLabel = String.valueOf(index);
            } else {
                rankLabel = null;
            }
        } else {
            rankBackground = null;
            rankLabel = null;
        }
        // Gold replaces the background only while 0x8 is set. For a copper rank 0x8 is clear, so
        // the background is nulled here and the copper drawable is applied two steps later.
        if ((dirtyFlags & 0x8L) != 0) {
            if (isGold) {
                rankBackground = getDrawableFromResource(this.rankText, R.drawable.rank_gold_medal_common);
            }
        } else {
            rankBackground = null;
        }
        long rankDirty = dirtyFlags & 0x5L;
        if (rankDirty != 0) {
            // Any medal blanks the label, leaving only the drawable on rankText.
            if (hasMedal) {
                rankLabel = "";
            }
        } else {
            rankLabel = null;
        }
        if (rankDirty != 0) {
            if (isCopper) {
                rankBackground = getDrawableFromResource(this.rankText, R.drawable.rank_copper_medal_common);
            }
        } else {
            rankBackground = null;
        }
        // Trace for index 2: 0x8 and 0x20 are set and the silver drawable is chosen. Gold is
        // skipped, the label is blanked and copper is skipped, so rankText shows silver with no
        // text.
        if (rankDirty != 0) {
            HeadBindings.bindHead(this.avatarView, null, null, account);
            // nameText gets the score label and scoreText gets nickName. vipIcon is null without
            // an account and is passed to loadImage with two zero arguments.
            TextViewBindingAdapter.setText(this.nameText, scoreLabel);
            TextViewBindingAdapter.setText(this.scoreText, nickName);
            TextViewBindingAdapter.setText(this.rankText, rankLabel);
            ViewBindingAdapter.setBackground(this.rankText, rankBackground);
            ImageBindingAdapters.loadImage(this.medalIcon, vipIcon, 0, 0);
        }
    }
}
