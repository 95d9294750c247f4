/*
 * Keeps one option row in step with its option bean and the preview view model. Setters and change
 * callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads the option fields and the view model's
 * text, and updates only the view groups whose mask the bits hit. Texts and picture depend on the
 * option alone, while the colors and horn icon depend on both objects. Taps go through two
 * ClickListener objects whose source ids pick the action in onItemClick: the picture starts
 * PictureDetailActivity, and the row plays the option's audio.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

/**
 * Binds one PlOptionBean row: sentence, explanation, picture, and a horn icon that is highlighted
 * when the view model's current audio equals this option's audio. Observed objects use local field
 * ids 0 (option), 1 (viewModel.text) and 2 (viewModel). Dirty bits 0x1, 0x2 and 0x4 match those
 * ids, and 0x10 means rebind everything.
 */
public class ItemPlOptionBindingImpl extends PlPreviewItemBinding implements com.welrinix.lib.game.listener.ClickListener.ClickCallback {

    /**
     * Both tables are null: the layout has no included layouts and no view is looked up by id, so
     * mapBindings finds all five views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The 5 is the number of bound views. The resulting array holds the root layout at 0, the horn
     * icon at 1, the title at 2, the picture at 3 and the description at 4.
     */
    public ItemPlOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable ids (0 to 2) used by updateRegistration and
        // onFieldChange. The array slots are cast and handed to the superclass view fields in the
        // order its constructor takes them.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (com.welrinix.lib.core.widget.RatioImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.descText.setTag(null);
        this.imageView.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.lib.game.listener.ClickListener(this, 2);
        mCallback2 = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        // Starting with 0x10 makes the first executeBindings pass every mask test (0x11, 0x17 and
        // 0x10), so texts, colors and click listeners are all set once.
        invalidateAll();
    }

    /**
     * Overwriting rather than OR-ing is enough, because 0x10 alone already falls inside every mask
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this reports pending work until the first executeBindings
     * clears it.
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
     * Returns false for any id other than item, viewModel or position, so a caller can tell the
     * layout has no such variable. Position is accepted but has no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setOption((com.welrinix.lib.game.bean.PlOptionBean) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel) variable);
            }
            else if (BR.position == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Moves observation slot 0 from the old option to the new one before storing it. Bit 0x1 lies
     * in both the 0x11 and 0x17 masks, so a new option refreshes texts, picture, colors and icon.
     */
    public void setOption(@Nullable com.welrinix.lib.game.bean.PlOptionBean Option) {
        updateRegistration(0, Option);
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in the 0x17 mask, so swapping the view model recomputes colors and the horn
     * icon but leaves texts and picture alone.
     */
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, so changing the position never redraws this row.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        // position is not bound in this layout
    }

    /**
     * Local ids here must match the slots passed to updateRegistration: 0 for the option, 1 for
     * viewModel.text and 2 for the view model. A true result tells the base class the change is
     * relevant.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOptionChanged((com.welrinix.lib.game.bean.PlOptionBean) object, fieldId);
            case 1 :
                return onAudioChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the option dirty. A change reported for a
     * single property id returns false and is ignored, as in the other two handlers.
     */
    private boolean onOptionChanged(com.welrinix.lib.game.bean.PlOptionBean Option, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with BR._all, so each new value of viewModel.text
     * sets 0x2 and brings the highlight up to date.
     */
    private boolean onAudioChanged(androidx.databinding.ObservableField<java.lang.String> Audio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionImageUrl = null;
        android.graphics.drawable.Drawable vtDrawable = null;
        com.welrinix.lib.game.bean.PlOptionBean option = this.option;
        boolean optionExplainNull = false;
        com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel viewModel = this.viewModel;
        java.lang.String audioGet = null;
        java.lang.String stringFormatOptionExplain = null;
        java.lang.String optionSentence = null;
        java.lang.String stringFormatOptionSentence = null;
        boolean optionSentenceNull = false;
        boolean optionAudioEqualsAudioGet = false;
        androidx.databinding.ObservableField<java.lang.String> audioGet1 = null;
        java.lang.String optionAudio = null;
        java.lang.String optionExplain = null;
        int tvExplainAndroidColorColorAccent = 0;
        int tvSentenceAndroidColorColorAccent = 0;

        // 0x17 covers option, text, view model and full rebind, which is everything that decides
        // the highlight. 0x11 below is option or full rebind only.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                    // read option
                    if (option != null) {
                        // With a null option all three values stay null, so both texts show the 无
                        // placeholder and loadImage receives a null URL.
                        optionImageUrl = option.imageUrl;
                        optionExplain = option.explain;
                        optionSentence = option.sentence;
                    }


                    // read android.text.TextUtils.isEmpty(optionExplain)
                    optionExplainNull = android.text.TextUtils.isEmpty(optionExplain);
                    // read android.text.TextUtils.isEmpty(optionSentence)
                    optionSentenceNull = android.text.TextUtils.isEmpty(optionSentence);

                if((dirtyFlags & 0x11L) != 0) {
                    if(optionExplainNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(optionSentenceNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

                // read option != null ? option.audio : null
                if (option != null) {
                    optionAudio = option.audio;
                }
                if (viewModel != null) {
                    // read viewModel.text
                    audioGet1 = viewModel.text;
                }
                // Slot 1 is registered again on every pass, so observation follows the current
                // view model's text field. When the view model or its text is null, registering
                // null clears the slot.
                updateRegistration(1, audioGet1);


                // read viewModel.text.get()
                audioGet = audioGet1 != null ? audioGet1.get() : null;

                // read TextUtils.equals(option.audio, viewModel.text.get())
                optionAudioEqualsAudioGet = android.text.TextUtils.equals(optionAudio, audioGet);


                if((dirtyFlags & 0x17L) != 0) {
                    if(optionAudioEqualsAudioGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
            // TextUtils.equals counts two nulls as equal, so an option with no audio is
            // highlighted while no audio is current or no view model is set. Example: option.audio
            // "a.mp3" and text "a.mp3" give accent-colored texts and the green horn, while text
            // "b.mp3" gives the plain colors and the grey horn.
            if(optionAudioEqualsAudioGet) {
                    tvExplainAndroidColorColorAccent = androidx.databinding.ViewDataBinding.getColorFromResource(descText, com.welrinix.lib.game.GameColorIds.colorAccent);
                    vtDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(iconView, com.welrinix.lib.game.GameDrawables.game_horn_green_3);
                    tvSentenceAndroidColorColorAccent = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, com.welrinix.lib.game.GameColorIds.colorAccent);
            }
            else {
                    tvExplainAndroidColorColorAccent = androidx.databinding.ViewDataBinding.getColorFromResource(descText, com.welrinix.lib.game.GameColorIds.secondary_text_color);
                    vtDrawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(iconView, com.welrinix.lib.game.GameDrawables.game_horn_grey);
                    tvSentenceAndroidColorColorAccent = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, com.welrinix.lib.game.GameColorIds.primary_text_color);
            }
        }
        // isEmpty is true for both null and "". A sentence of "" therefore shows as 句子:无, and an
        // explanation of "x" shows as 解释:x.
        if ((dirtyFlags & 0x11L) != 0) {

                // read android.text.TextUtils.isEmpty(optionSentence) ? "无" : optionSentence
                optionSentence = optionSentenceNull ? "无" : optionSentence;
                // read android.text.TextUtils.isEmpty(optionExplain) ? "无" : optionExplain
                optionExplain = optionExplainNull ? "无" : optionExplain;
                stringFormatOptionSentence = "句子:" + optionSentence;
                stringFormatOptionExplain = "解释:" + optionExplain;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, stringFormatOptionExplain);
            com.welrinix.lib.game.binding.BindingAdapters.loadImage(this.imageView, optionImageUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringFormatOptionSentence);
        }
        // Colors and the horn are written whenever the option, the text or the view model changed,
        // even if the match result stayed the same.
        if ((dirtyFlags & 0x17L) != 0) {

            this.descText.setTextColor(tvExplainAndroidColorColorAccent);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, vtDrawable);
            this.titleText.setTextColor(tvSentenceAndroidColorColorAccent);
        }
        // The listeners never change, so they are attached only on a full rebind, which the
        // constructor's invalidateAll supplies.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.layoutRoot.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // option.imageUrl
                java.lang.String optionImageUrl = null;
                // option != null
                boolean optionJavaLangObjectNull = false;
                // option
                com.welrinix.lib.game.bean.PlOptionBean option = this.option;

                // A null clicked view or a null option makes the tap do nothing. The option is
                // read at tap time, not taken from the last bind.
                if (callbackArg_0 != null) {

                    callbackArg_0.getContext();

                    optionJavaLangObjectNull = (option) != (null);
                    if (optionJavaLangObjectNull) {


                        optionImageUrl = option.imageUrl;

                        // The clicked view is passed along with its context and the image URL,
                        // which may itself be null.
                        com.welrinix.lib.core.utils.PictureDetailActivity.start(callbackArg_0.getContext(), optionImageUrl, callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // option != null
                boolean optionJavaLangObjectNull = false;
                // option
                com.welrinix.lib.game.bean.PlOptionBean option = this.option;

                // Both the view model and the option must be set. option.audio is passed as is,
                // even when it is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                optionJavaLangObjectNull = (option) != (null);
                if (viewModelJavaLangObjectNull && optionJavaLangObjectNull) {

                    viewModel.playAudio(option.audio);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
