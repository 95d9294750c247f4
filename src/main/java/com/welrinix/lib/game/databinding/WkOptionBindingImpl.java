/*
 * Binds one option row. It shows up to four option images, each visible only when the option list
 * is long enough, with a drawable from the bean's answer status for that position and its mine
 * value. It also has a previous icon, hidden on the first row, and a next icon. Six ClickListener
 * objects, created once, carry source ids that onItemClick maps to the current previous, next or
 * item-click function, the last with position 0 to 3. executeBindings writes drawables and
 * visibilities on option changes, the previous icon on index changes, and click listeners on a
 * full refresh.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;

public class WkOptionBindingImpl extends OptionItemBinding implements com.welrinix.lib.game.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public WkOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the ConstraintLayout, and 1 to 6 are the six image views; there are no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WkOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, so only the option bean, at slot 0, is registered for change events.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        this.optionImage.setTag(null);
        this.checkIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.selectedIcon.setTag(null);
        this.nextIcon.setTag(null);
        this.optionLayout.setTag(null);
        this.prevIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.welrinix.lib.game.listener.ClickListener(this, 6);
        // Each listener is built with this binding as its callback and the source id that
        // onItemClick switches on. Id 1 is previous, id 2 is next, and ids 3 to 6 are the option
        // images at positions 0 to 3. The fields are final, so these objects are never replaced.
        mCallback4 = new com.welrinix.lib.game.listener.ClickListener(this, 4);
        mCallback2 = new com.welrinix.lib.game.listener.ClickListener(this, 2);
        mCallback5 = new com.welrinix.lib.game.listener.ClickListener(this, 5);
        mCallback3 = new com.welrinix.lib.game.listener.ClickListener(this, 3);
        mCallback1 = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        // Sets bit 0x40, the only bit that attaches the click listeners, so they are attached in
        // the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x40 lies in masks 0x61, 0x48 and 0x40, so this single bit rewrites the drawables, the
     * visibilities, the previous icon and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * A set bit means some change has not yet been applied by executeBindings.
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
     * The listener values are Kotlin function types. A value of another type fails at its cast,
     * and an unknown id returns false so the caller knows this layout does not use it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onPrevListener == variableId) {
            setOnPrevListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.welrinix.lib.game.bean.WkOptionBean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.onNextListener == variableId) {
            setOnNextListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask of executeBindings, so no view is rewritten. onItemClick reads
     * mOnPrevListener when a click arrives, so the new function applies from the next click.
     */
    @Override
    public void setOnPrevListener(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnPrevListener) {
        this.mOnPrevListener = OnPrevListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onPrevListener);
        super.requestRebind();
    }
    /**
     * As with the previous function, bit 0x4 changes no view; the item-click function is read at
     * click time.
     */
    @Override
    public void setOnItemClickListener(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    /**
     * Registers the bean at slot 0, dropping any listener on the previous bean, so its later
     * changes reach onOptionChanged. Bit 0x1 selects mask 0x61.
     */
    @Override
    public void setOption(@Nullable com.welrinix.lib.game.bean.WkOptionBean Option) {
        updateRegistration(0, Option);
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies only in mask 0x48, so a new index changes only the previous icon's visibility.
     */
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    /**
     * Bit 0x10 changes no view; onItemClick reads mOnNextListener when the next icon is clicked.
     */
    @Override
    public void setOnNextListener(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnNextListener) {
        this.mOnNextListener = OnNextListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onNextListener);
        super.requestRebind();
    }

    /**
     * Only slot 0, the option bean, is observed, so every other local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOptionChanged((com.welrinix.lib.game.bean.WkOptionBean) object, fieldId);
        }
        return false;
    }
    private boolean onOptionChanged(com.welrinix.lib.game.bean.WkOptionBean Option, int fieldId) {
        // A whole-object change sets 0x1 and a change to the options property sets 0x20. Both fall
        // in mask 0x61, so either one rebuilds the drawables and visibilities. Any other property
        // id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.options) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change made during this pass sets a
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.bean.WkOptionBean option = this.mOption;
        java.lang.Integer index = this.mIndex;
        boolean optionIsFirst = false;
        int ivPrevVISIBLEGONE = 0;
        int ivOptionBVISIBLEGONE = 0;
        int ivOptionCVISIBLEGONE = 0;
        boolean optionOptionSizeGt2 = false;
        int ivOptionAVISIBLEGONE = 0;
        boolean optionOptionSizeGt3 = false;
        boolean optionOptionSizeGt0 = false;
        boolean optionOptionSizeGt1 = false;
        java.util.List<java.lang.String> optionOptions = null;
        android.graphics.drawable.Drawable optionAnswerStatusIvOptionBOptionMineVarOne = null;
        int ivOptionDVISIBLEGONE = 0;
        android.graphics.drawable.Drawable optionAnswerStatusIvOptionDOptionMineVarMinesOne = null;
        java.lang.String optionMine = null;
        android.graphics.drawable.Drawable optionAnswerStatusIvOptionCOptionMineVarLesOne = null;
        android.graphics.drawable.Drawable optionAnswerStatusIvOptionAOptionMineVarZeroData = null;

        if ((dirtyFlags & 0x61L) != 0) {


            // A null option leaves mine null and all four drawables null, which clears the images.
            if (option != null) {
                // read option.mine
                optionMine = option.getMine();
            }
                // Positions 0 to 3 go to optionImage, checkIcon, closeIcon and selectedIcon. The
                // visibility tests and the click positions use the same order.
                if (option != null) {
                    // read option.getAnswerStatus(1, option.mine)
                    optionAnswerStatusIvOptionBOptionMineVarOne = option.getAnswerStatus(1, optionMine);
                    // read option.getAnswerStatus(0, option.mine)
                    optionAnswerStatusIvOptionAOptionMineVarZeroData = option.getAnswerStatus(0, optionMine);
                    // read option.getAnswerStatus(3, option.mine)
                    optionAnswerStatusIvOptionDOptionMineVarMinesOne = option.getAnswerStatus(3, optionMine);
                    // read option.getAnswerStatus(2, option.mine)
                    optionAnswerStatusIvOptionCOptionMineVarLesOne = option.getAnswerStatus(2, optionMine);
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {




                // A null option or a null options list leaves all four size tests false, so every
                // option image is GONE.
                if (option != null) {
                    // read option.options
                    optionOptions = option.options;
                }


                // Example: a list of 3 entries makes >0, >1 and >2 true and >3 false, so the first
                // three images are VISIBLE and selectedIcon is GONE.
                if (optionOptions != null) {
                    // read option.options.size()
                    int optionOptionsSize = optionOptions.size();


                    // read option.options.size() > 2
                    optionOptionSizeGt2 = optionOptionsSize > 2;
                    // read option.options.size() > 0
                    optionOptionSizeGt0 = optionOptionsSize > 0;
                    // read option.options.size() > 1
                    optionOptionSizeGt1 = optionOptionsSize > 1;
                    // read option.options.size() > 3
                    optionOptionSizeGt3 = optionOptionsSize > 3;
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(optionOptionSizeGt2) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(optionOptionSizeGt0) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(optionOptionSizeGt1) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(optionOptionSizeGt3) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read option.options.size() > 2 ? View.VISIBLE : View.GONE
                ivOptionCVISIBLEGONE = (optionOptionSizeGt2) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read option.options.size() > 1 ? View.VISIBLE : View.GONE
                ivOptionBVISIBLEGONE = (optionOptionSizeGt1) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read option.options.size() > 0 ? View.VISIBLE : View.GONE
                ivOptionAVISIBLEGONE = (optionOptionSizeGt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read option.options.size() > 3 ? View.VISIBLE : View.GONE
                ivOptionDVISIBLEGONE = (optionOptionSizeGt3) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // safeUnbox turns a null index into 0, so a row with no index counts as the first row.
        if ((dirtyFlags & 0x48L) != 0) {



                // read safeUnbox(index) == 0
                optionIsFirst = androidx.databinding.ViewDataBinding.safeUnbox(index) == 0;
            if((dirtyFlags & 0x48L) != 0) {
                if(optionIsFirst) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(index) == 0 ? View.INVISIBLE : View.VISIBLE
                ivPrevVISIBLEGONE = (optionIsFirst) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.optionImage, optionAnswerStatusIvOptionAOptionMineVarZeroData);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, optionAnswerStatusIvOptionBOptionMineVarOne);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeIcon, optionAnswerStatusIvOptionCOptionMineVarLesOne);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectedIcon, optionAnswerStatusIvOptionDOptionMineVarMinesOne);
        }
        // Only the full-refresh bit attaches the listeners. They read the function fields at click
        // time, so setting a new function never needs this step again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.optionImage.setOnClickListener(mCallback3);
            this.checkIcon.setOnClickListener(mCallback4);
            this.closeIcon.setOnClickListener(mCallback5);
            this.selectedIcon.setOnClickListener(mCallback6);
            this.nextIcon.setOnClickListener(mCallback2);
            this.prevIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.optionImage.setVisibility(ivOptionAVISIBLEGONE);
            this.checkIcon.setVisibility(ivOptionBVISIBLEGONE);
            this.closeIcon.setVisibility(ivOptionCVISIBLEGONE);
            this.selectedIcon.setVisibility(ivOptionDVISIBLEGONE);
        }
        // INVISIBLE rather than GONE on the first row keeps the previous icon's space in the
        // layout.
        if ((dirtyFlags & 0x48L) != 0) {

            this.prevIcon.setVisibility(ivPrevVISIBLEGONE);
        }
    }

    /**
     * Reads the three function fields into locals once, so each null check and the call that
     * follows it use the same value. A null function means the click is ignored.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // prevListener
        kotlin.jvm.functions.Function0<kotlin.Unit> prevListener = this.mOnPrevListener;
        // nextListener
        kotlin.jvm.functions.Function0<kotlin.Unit> nextListener = this.mOnNextListener;
        // itemClickListener
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> itemClickListener = this.mOnItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;


        // Source ids 3, 4, 5 and 6 pass positions 0, 1, 2 and 3 to the item-click function,
        // matching the drawable and visibility order. Ids 1 and 2 call the previous and next
        // functions.
        switch(sourceId) {
            // case 6
            case 6: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {

                    itemClickListener.invoke(3);
                }
                break;
            }
            // case 4
            case 4: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {

                    itemClickListener.invoke(1);
                }
                break;
            }
            // case 2
            case 2: {
                // nextListener != null
                if (nextListener != null) {

                    nextListener.invoke();
                }
                break;
            }
            // case 5
            case 5: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {

                    itemClickListener.invoke(2);
                }
                break;
            }
            // case 3
            case 3: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {

                    itemClickListener.invoke(0);
                }
                break;
            }
            // case 1
            case 1: {
                // prevListener != null
                if (prevListener != null) {

                    prevListener.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): onPrevListener
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): index
        flag 4 (0x10L): onNextListener
        flag 5 (0x20L): option.options
        flag 6 (0x40L): null
        flag 7 (0x80L): index == 0 ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): index == 0 ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): options.size() > 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): options.size() > 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): options.size() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): options.size() > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): options.size() > 3 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): options.size() > 3 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): options.size() > 2 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): options.size() > 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
