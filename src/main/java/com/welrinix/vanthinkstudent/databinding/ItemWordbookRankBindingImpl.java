/*
 * Binds one row of a wordbook ranking list: a rank item object goes in, and the row shows an
 * avatar, a head view, a nickname, a word-count score and a rank cell. setRankList or setVariable
 * stores the item, sets a dirty bit and requests a rebind, and the data binding runtime later
 * calls executeBindings. executeBindings snapshots the bits and reads the item. It then sorts the
 * rank into gold (1), silver (2), copper (3) or plain, and writes every view in one pass. Medal
 * ranks get a drawable background and empty text, and plain ranks show their number.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.core.binding.ImageBindingAdapters;
import com.welrinix.student.R;
import com.welrinix.student.data.model.wordbook.WordbookRankBean;
import com.welrinix.student.widget.HeadBindings;
import com.welrinix.student.widget.HeadContainerView;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;

public class ItemWordbookRankBindingImpl extends WordbookRankItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings collects the layout's 6 bound views into an array, and the private constructor
     * below unpacks it.
     */
    public ItemWordbookRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only marks bit 0x1 and requests a rebind; the views change later in executeBindings, not
     * here. Property id 45 is the same id that setVariable routes to this method.
     */
    public void setRankList(@Nullable WordbookRankBean.RankListBean rankList) {
        this.rankItem = rankList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setRankPosition(@Nullable Integer rankPosition) {

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets them again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WordbookRankBean.RankListBean rankList = this.rankItem;
        AccountBean accountBean;
        int rankListIndex;
        boolean isCopper;
        boolean isGold;
        String vipIcon;
        String nickName;
        String scoreText;
        boolean isMedal;

        // 0x5 covers a rank-list change (0x1) or a full invalidation (0x4). A null item is read as
        // index 0, count 0 and no account, so it renders as a plain rank 0.
        if ((dirtyFlags & 0x5L) != 0L) {
            int rankCount;
            if (rankList != null) {
                accountBean = rankList.getAccount();
                rankListIndex = rankList.getIndex();
                rankCount = rankList.getCount();
            } else {
                accountBean = null;
                rankListIndex = 0;
                rankCount = 0;
            }
            boolean isSilver = rankListIndex == 2;
            isCopper = rankListIndex == 3;
            isGold = rankListIndex == 1;
            String countString = String.valueOf(rankCount);
            if ((dirtyFlags & 0x20L) != 0L) {
                if (isSilver) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Always true inside this block. From here on, bits are set only on the local copy and
            // steer the branches below: 0x10 means copper and 0x8 non-copper; 0x40 means gold and
            // 0x20 neither gold nor copper; 0x400 means a medal rank and 0x200 a plain rank.
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isCopper) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0L) {
                if (isGold) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (accountBean != null) {
                vipIcon = accountBean.vipIcon;
                nickName = accountBean.nickName;
            } else {
                vipIcon = null;
                nickName = null;
            }
            boolean isGoldOrSilver = isGold | isSilver;
            // The score is the count followed by one fixed suffix character, so a count of 37
            // becomes "37" plus that character.
            scoreText = countString + "\u8bcd";
            isMedal = isGoldOrSilver | isCopper;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isMedal) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            accountBean = null;
            scoreText = null;
            isMedal = false;
            vipIcon = null;
            nickName = null;
            rankListIndex = 0;
            isCopper = false;
            isGold = false;
        }

        // The top three ranks show a medal background, the others show their rank number.
        Drawable rankBackground;
        String rankText;
        // Runs for ranks that are neither gold nor copper (0x20) or that are plain (0x200). Index
        // 2 carries 0x8, 0x20 and 0x400, so it gets the silver drawable and no text here. Index 5
        // carries 0x8, 0x20 and 0x200, so it gets no background and the text "5".
        if ((dirtyFlags & 0x220L) != 0L) {
            if (rankList != null) {
                rankListIndex = rankList.getIndex();
            }
            long silverFlag = dirtyFlags & 0x20L;
            if (silverFlag != 0L) {
                boolean isSilver = rankListIndex == 2;
                if (silverFlag != 0L) {
                    dirtyFlags |= isSilver ? 0x100L : 0x80L;
                }
                if (isSilver) {
                    rankBackground = getDrawableFromResource(rankIndex, R.drawable.rank_silver_medal_common);
                } else {
                    rankBackground = null;
                }
            } else {
                rankBackground = null;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                rankText = String.valueOf(rankListIndex);
            } else {
                rankText = null;
            }
        } else {
            rankBackground = null;
            rankText = null;
        }
        // Index 1 carries 0x8 and 0x40, so it gets the gold drawable. Index 3 has no 0x8, so its
        // background is reset to null here and set only by the copper branch below.
        if ((dirtyFlags & 0x8L) != 0L) {
            if (isGold) {
                rankBackground = getDrawableFromResource(rankIndex, R.drawable.rank_gold_medal_common);
            }
        } else {
            rankBackground = null;
        }
        long bindFlag = dirtyFlags & 0x5L;
        if (bindFlag != 0L) {
            // Medal ranks blank the number, so only the medal drawable shows in the rank cell.
            if (isMedal) {
                rankText = "";
            }
        } else {
            rankText = null;
        }
        if (bindFlag != 0L) {
            if (isCopper) {
                rankBackground = getDrawableFromResource(rankIndex, R.drawable.rank_copper_medal_common);
            }
        } else {
            rankBackground = null;
        }

        // rankName receives the score text and rankScore the nickname. The avatar image view loads
        // the account's vipIcon value, and the head container is bound from the account alone.
        if (bindFlag != 0L) {
            HeadBindings.bindHead(this.headContainer, null, null, accountBean);
            TextViewBindingAdapter.setText(this.rankName, scoreText);
            TextViewBindingAdapter.setText(this.rankScore, nickName);
            TextViewBindingAdapter.setText(this.rankIndex, rankText);
            ViewBindingAdapter.setBackground(this.rankIndex, rankBackground);
            ImageBindingAdapters.loadImage(this.avatar, vipIcon, 0, 0);
        }
    }

    /**
     * Assumes the bindings are not {@code null}.
     */
    private ItemWordbookRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the mapped views to the base class's typed fields, then clears their binding tags.
        // invalidateAll then schedules the first full binding.
        super(bindingComponent, root, 0
            , (HeadContainerView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            );
        this.headContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankName.setTag(null);
        this.rankScore.setTag(null);
        this.rankIndex.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than OR-ed, leaving exactly 0x4. executeBindings
                // treats that like a rank-list change and rewrites every view from the current
                // rankItem.
                mDirtyFlags = 0x4L;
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
        if (45 == variableId) {
            setRankList((WordbookRankBean.RankListBean) variable);
        }
        else if (37 == variableId) {
            setRankPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
