/*
 * Binds one option cell of a YY game. The option decides whether the cell shows a word, an
 * explanation or an image, and its status sets the ring color of a second image. setOption and
 * observed option changes set dirty bits and request a rebind; executeBindings later recomputes
 * everything derived from the option. A tap on the root invokes the listener with the current
 * option. Bits are 0x1 option, 0x2 listener and 0x4 full refresh; bits from 0x8 up record branch
 * choices within one pass.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.Status;
import com.welrinix.lib.game.bean.yy.game.YYGameBean;
import com.welrinix.lib.game.bean.yy.game.detail.YYMgModel;
import com.welrinix.lib.game.listener.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class YYMgOptionBinding extends MgOptionBinding implements ClickListener.ClickCallback {

    /**
     * There are no included layouts and no views found by id alone; all four views are found
     * through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;

    /**
     * mapBindings collects four views into slots 0 to 3. Slot 0 is the root ConstraintLayout, and
     * slots 1 to 3 go to the superclass by position.
     */
    public YYMgOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private YYMgOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by the option. The listener is stored without
        // being observed.
        super(bindingComponent, root, 1
                , (com.welrinix.lib.game.widget.yy.YYRoundCornerImageView) bindings[1]
                , (com.welrinix.lib.game.widget.yy.YYRoundCornerImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.firstImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondImage.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets the bits to 0x4, which every write mask below includes, so the first pass sets
        // all views and the click listener.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the option and listener variables; any other id returns false.
        if (BindingVariables.option == variableId) {
            setOption((YYMgModel.MgOption) variable);
        } else if (BindingVariables.listener == variableId) {
            setListener((Function1<YYMgModel.MgOption, Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable YYMgModel.MgOption Option) {
        // Moves the slot-0 observer to the new option, so its change notifications reach
        // onChangeOption.
        updateRegistration(0, Option);
        this.option = Option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOption((YYMgModel.MgOption) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOption(YYMgModel.MgOption Option, int fieldId) {
        // Only a whole-object (_all) notification marks the option dirty. Single-property ids
        // return false and trigger no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during binding is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YYMgModel.MgOption option = this.option;
        // 0x5 means the option changed or a full refresh is due. Only then are its fields read and
        // the derived values recomputed.
        long optionFlags = dirtyFlags & 0x5L;
        boolean hideImage = true;
        boolean optionIsEnglish = false;
        Status optionStatus = null;
        boolean optionIsNotEnglish = false;
        boolean optionStatusIsInit = false;
        String optionImageUrl = null;

        if (optionFlags != 0) {
            // A null option reads as not English with no status, so it takes the explanation path
            // with null text.
            if (option != null) {
                optionImageUrl = option.getImageUrl();
                optionIsEnglish = option.isEnglish();
                optionStatus = option.getStatus();
            }
            if (optionFlags != 0) {
                // English sets 0x40 to read the word, plus 0x4000. Otherwise 0x20 reads the
                // explanation and 0x2000 requests the game-mode check for the image.
                if (optionIsEnglish) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
            }
            optionIsNotEnglish = !optionIsEnglish;
            optionStatusIsInit = optionStatus == Status.INIT;
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x1000 requests the mode check that may hide the label; it is set only for
                // non-English options.
                if (optionIsNotEnglish) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x200, meaning not INIT, requests a ring color computed from the status; INIT
                // skips that step.
                if (optionStatusIsInit) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // round color: select color while playing, finish color otherwise
        int secondImageRoundColor = 0;
        long statusFlags = dirtyFlags & 0x200L;
        if (statusFlags != 0) {
            boolean optionStatusIsPlaying = optionStatus == Status.PLAYING;
            if (statusFlags != 0) {
                dirtyFlags |= optionStatusIsPlaying ? 0x10000L : 0x8000L;
            }
            // getColorFromResource resolves the color id against the context of secondImage.
            secondImageRoundColor = ViewDataBinding.getColorFromResource(this.secondImage,
                    optionStatusIsPlaying ? GameColorIds.yy_mg_color_select : GameColorIds.yy_mg_color_finish);
        }

        // Only one of word and explanation is fetched, chosen by the bits set above.
        String optionWord = (dirtyFlags & 0x40L) != 0 && option != null ? option.getWord() : null;
        String optionExplain = (dirtyFlags & 0x20L) != 0 && option != null ? option.getExplain() : null;

        boolean hideWord = false;
        boolean gameInfoModeNotOne = false;
        // Game info and its mode are read only for non-English options, and a missing game info
        // counts as mode 0.
        if ((dirtyFlags & 0x3000L) != 0) {
            YYGameBean optionGameInfo = option != null ? option.getGameInfo() : null;
            int gameInfoMode = optionGameInfo != null ? optionGameInfo.getMode() : 0;
            // For example, a non-English option in mode 1 gets hideWord true and
            // gameInfoModeNotOne false; in mode 2 it is the reverse.
            hideWord = (dirtyFlags & 0x1000L) != 0 && gameInfoMode == 1;
            gameInfoModeNotOne = (dirtyFlags & 0x2000L) != 0 && gameInfoMode != 1;
        }

        int firstImageVisibility;
        int wordVisibility;
        String wordText;
        long bindFlags = dirtyFlags & 0x5L;
        if (bindFlags != 0) {
            wordText = optionIsEnglish ? optionWord : optionExplain;
            if (optionStatusIsInit) {
                secondImageRoundColor = 0;
            }
            // English options always keep the label and never show firstImage, because hideImage
            // stays at its initial true.
            if (!optionIsNotEnglish) {
                hideWord = false;
            }
            if (!optionIsEnglish) {
                hideImage = gameInfoModeNotOne;
            }
            if (bindFlags != 0) {
                // Bits 0x100/0x80 and 0x10/0x8 only record choices; nothing later reads them.
                dirtyFlags |= hideWord ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hideImage ? 0x10L : 0x8L;
            }
            // Trace: English gives the image GONE and the label VISIBLE with the word. Non-English
            // in mode 1 gives the image VISIBLE and the label GONE. Any other mode gives the image
            // GONE and the label VISIBLE with the explanation.
            firstImageVisibility = View.GONE;
            wordVisibility = hideWord ? View.GONE : View.VISIBLE;
            if (!hideImage) {
                firstImageVisibility = View.VISIBLE;
            }
        } else {
            // These defaults apply when the option did not change. The write block below is
            // skipped in that case, so they never reach a view.
            wordText = null;
            firstImageVisibility = 0;
            secondImageRoundColor = 0;
            wordVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.firstImage.setVisibility(firstImageVisibility);
            // loadImage runs with the option's URL even when firstImage is GONE.
            BindingAdapters.loadImage(this.firstImage, optionImageUrl, 0, 0);
            this.secondImage.setRingColor(secondImageRoundColor);
            this.label.setVisibility(wordVisibility);
            TextViewBindingAdapter.setText(this.label, wordText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh. The listener itself is read at tap time, so
            // replacing it needs no rebind.
            this.rootLayout.setOnClickListener(mCallback13);
        }
    }

    @Override
    public void setListener(@Nullable Function1<YYMgModel.MgOption, Unit> Listener) {
        // Only the reference is stored. Bit 0x2 matches no write mask, so the rebind requested
        // here changes no view.
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    /**
     * Reads the option and the listener at tap time, so the latest values are used. The option
     * passed on may be null, and with no listener the tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        YYMgModel.MgOption option = this.option;
        Function1<YYMgModel.MgOption, Unit> listener = this.listener;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.invoke(option);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
