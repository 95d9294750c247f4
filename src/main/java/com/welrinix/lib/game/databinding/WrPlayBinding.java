/*
 * Drives the word-reading play screen from a WrViewModel and a WrModel. The model supplies the
 * word, explanation, image and recording settings. The view model's playing flag, hint, record
 * config, record path and voice verification control colours, enabled states and which layouts
 * show. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears the bits, adds derived bits for the branches its conditions
 * take, then writes only the affected views. Clicks return through onItemClick as small indices
 * and are forwarded to the view model, which also serves both record views as their listener and
 * commit-audio provider.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameDrawables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.WrModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.play.wr.WrViewModel;
import com.welrinix.lib.game.widget.RecordView;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Observable slots are 0 view model, 1 its playing flag, 2 the WrModel, 3 hint, 4 voice
 * verification and 5 record config.
 */
public class WrPlayBinding extends AbstractWrPlayBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_INTS;

    static {
        INCLUDES = null;

        SPARSE_INTS = new SparseIntArray();
        // Views located by id fill slots 16 to 32 of the 33-slot array built by mapBindings.
        SPARSE_INTS.put(GameIds.rv, 16);
        SPARSE_INTS.put(GameIds.comble_one, 17);
        SPARSE_INTS.put(GameIds.comble_one_x, 18);
        SPARSE_INTS.put(GameIds.comble_one_num, 19);
        SPARSE_INTS.put(GameIds.comble_two_num, 20);
        SPARSE_INTS.put(GameIds.comble, 21);
        SPARSE_INTS.put(GameIds.glisten, 22);
        SPARSE_INTS.put(GameIds.icon, 23);
        SPARSE_INTS.put(GameIds.owl, 24);
        SPARSE_INTS.put(GameIds.round, 25);
        SPARSE_INTS.put(GameIds.comble_x, 26);
        SPARSE_INTS.put(GameIds.comble_img_num, 27);
        SPARSE_INTS.put(GameIds.text, 28);
        SPARSE_INTS.put(GameIds.comble_dialog_text, 29);
        SPARSE_INTS.put(GameIds.star_img_grey, 30);
        SPARSE_INTS.put(GameIds.star_img, 31);
        SPARSE_INTS.put(GameIds.star_img_full, 32);
    }

    // views
    @NonNull
    private final TextView sentenceView;
    @NonNull
    private final TextView titleView;

    // listeners
    @Nullable
    private final View.OnClickListener playClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener wordClickListener;
    @Nullable
    private final View.OnClickListener skipClickListener;
    @Nullable
    private final View.OnClickListener tipClickListener;
    // dirty flag
    private  long mDirtyFlags = -1;

    public WrPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, INCLUDES, SPARSE_INTS));
    }

    private WrPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching the six cases handled in onFieldChange.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[21]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (ImageView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[26]
                , (TextView) bindings[8]
                , (FloatingActionButton) bindings[15]
                , (VoiceButton) bindings[12]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[22]
                , (TextView) bindings[9]
                , (ImageView) bindings[23]
                , (RatioImageView) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[24]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[5]
                , (RecordView) bindings[13]
                , (RecordView) bindings[14]
                , (TextView) bindings[10]
                , (ImageView) bindings[25]
                , (RecyclerView) bindings[16]
                , (RatingBar) bindings[11]
                , (ImageView) bindings[31]
                , (ImageView) bindings[32]
                , (ImageView) bindings[30]
                , (ImageView) bindings[28]
        );
        this.wordText.setTag(null);
        this.skipButton.setTag(null);
        this.closeButton.setTag(null);
        this.headerLayout.setTag(null);
        this.explainText.setTag(null);
        this.coverImage.setTag(null);
        // sentenceView and titleView are held here rather than in the superclass, and only their
        // text colours are bound.
        this.sentenceView = (TextView) bindings[3];
        this.sentenceView.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.playContainer.setTag(null);
        this.playButton.setTag(null);
        this.hintText.setTag(null);
        this.tipButton.setTag(null);
        this.recordView.setTag(null);
        this.recordViewTwo.setTag(null);
        this.recordLayout.setTag(null);
        this.tipLayout.setTag(null);
        setRootTag(root);
        // listeners
        playClickListener = new ClickListener(this, 1);
        closeClickListener = new ClickListener(this, 4);
        wordClickListener = new ClickListener(this, 3);
        skipClickListener = new ClickListener(this, 5);
        tipClickListener = new ClickListener(this, 2);
        // Leaves only 0x100, which is part of every mask tested on the snapshot's base bits, so
        // the first pass binds every view.
        invalidateAll();
    }

    /**
     * Base bits are 0x1 view model, 0x2 playing, 0x4 WrModel, 0x8 hint, 0x10 voice verification,
     * 0x20 record config, 0x40 WrModel state, 0x80 WrModel mine and 0x100 everything. Higher bits
     * are added only inside executeBindings to record which branch a condition took.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Returns false for ids other than viewModel and wrModel; a value of the wrong type throws
        // ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((WrViewModel) variable);
        }
        else if (BindingVariables.wrModel == variableId) {
            setWrModel((WrModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWrModel(@Nullable WrModel wrModel) {
        // Observing the model in slot 2 routes its property notifications to onWrModelChange.
        updateRegistration(2, wrModel);
        this.wrModel = wrModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.wrModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WrViewModel viewModel) {
        // Observing the view model in slot 0 routes its whole-object notifications to
        // onViewModelChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((WrViewModel) object, fieldId);
            case 1 :
                return onPlayingChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onWrModelChange((WrModel) object, fieldId);
            case 3 :
                return onWordChange((ObservableField<String>) object, fieldId);
            case 4 :
                return onVoiceChange((ObservableField<VoiceVerificationBean>) object, fieldId);
            case 5 :
                return onRecordStateChange((ObservableField<RecordView.RecordConfig>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(WrViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayingChange(ObservableBoolean viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWrModelChange(WrModel wrModel, int fieldId) {
        // Whole-object, word and imageUrl notifications share bit 0x4. That bit also sits in the
        // mine and state masks, so these notifications re-evaluate the texts, the button enabling
        // and the record layout visibility.
        if (fieldId == BindingVariables.all || fieldId == BindingVariables.word || fieldId == BindingVariables.imageUrl) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.state) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.mine) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onWordChange(ObservableField<String> wrModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoiceChange(ObservableField<VoiceVerificationBean> wrModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordStateChange(ObservableField<RecordView.RecordConfig> wrModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        WrViewModel viewModel = this.viewModel;
        // The fields are copied once, so a setter running mid-pass cannot swap the objects being
        // read.
        WrModel wrModel = this.wrModel;
        ObservableBoolean viewModelPlaying = null;
        boolean viewModelPlayingGet = false;
        boolean invViewModelPlaying = false;
        int sentenceTextColor = 0;
        int hintTextColor = 0;
        Drawable playContainerBackground = null;
        int titleTextColor = 0;
        String viewModelHintGet = null;
        RecordView.RecordConfig viewModelRecordConfigGet = null;
        String wrModelCoreType = null;
        String wrModelExplain = null;
        String wrModelWord = null;
        String wrModelCustomizedLexicon = null;
        String wrModelImageUrl = null;
        boolean wrModelMineNotEmpty = false;
        boolean wrModelGetState3 = false;
        boolean invVoiceVerificationCanPlay = false;
        boolean mineButtonsEnabled = false;
        int recordLayoutVisibility = 0;
        boolean recordPathVisible = false;
        int tipLayoutVisibility = 0;

        // The mask 0x12b covers anything that changes the view model, playing, hint or record
        // config.
        if ((dirtyFlags & 0x12bL) != 0) {
            // Reading viewModel.playing again and registering slot 1 again keeps the observed flag
            // in step with a replaced view model. A null view model or a null field counts as not
            // playing.
            if ((dirtyFlags & 0x103L) != 0) {
                if (viewModel != null) {
                    // read viewModel.playing
                    viewModelPlaying = viewModel.playing;
                }
                updateRegistration(1, viewModelPlaying);
                if (viewModelPlaying != null) {
                    viewModelPlayingGet = viewModelPlaying.get();
                }
                invViewModelPlaying = !viewModelPlayingGet;
                // The branch bits record which side of the playing condition was taken. 0x1000,
                // set when not playing, later gates the record-path read.
                if (invViewModelPlaying) {
                    dirtyFlags |= 0x1000L | 0x10000L | 0x100000L | 0x1000000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x800L | 0x8000L | 0x80000L | 0x800000L | 0x2000000L;
                }
                // When not playing the texts use the themed colours and the container gets
                // game_anim_play_voice. While playing the texts turn white and the container gets
                // game_horn_white_3.
                sentenceTextColor = invViewModelPlaying ? getColorFromResource(sentenceView, GameColorIds.game_text_main) : getColorFromResource(sentenceView, android.R.color.white);
                hintTextColor = invViewModelPlaying ? getColorFromResource(hintText, GameColorIds.colorAccent) : getColorFromResource(hintText, android.R.color.white);
                playContainerBackground = getDrawableFromResource(playContainer, invViewModelPlaying ? GameDrawables.game_anim_play_voice : GameDrawables.game_horn_white_3);
                titleTextColor = invViewModelPlaying ? getColorFromResource(titleView, GameColorIds.game_text_main) : getColorFromResource(titleView, android.R.color.white);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.hint;
                }
                updateRegistration(3, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                ObservableField<RecordView.RecordConfig> viewModelRecordConfig = null;
                if (viewModel != null) {
                    // read viewModel.recordConfig
                    viewModelRecordConfig = viewModel.recordConfig;
                }
                updateRegistration(5, viewModelRecordConfig);
                if (viewModelRecordConfig != null) {
                    viewModelRecordConfigGet = viewModelRecordConfig.get();
                }
            }
        }
        // The mask 0x1d7 gathers every bit that affects values derived from the WrModel: the
        // model, its state and mine, plus view model, playing and voice verification.
        if ((dirtyFlags & 0x1d7L) != 0) {
            // With a null model all five strings stay null, which clears the texts and the
            // record-view settings.
            if ((dirtyFlags & 0x104L) != 0 && wrModel != null) {
                // read wrModel.coreType
                wrModelCoreType = wrModel.coreType;
                // read wrModel.explain
                wrModelExplain = wrModel.explain;
                // read wrModel.word
                wrModelWord = wrModel.word;
                // read wrModel.customizedLexicon
                wrModelCustomizedLexicon = wrModel.customizedLexicon;
                // read wrModel.imageUrl
                wrModelImageUrl = wrModel.imageUrl;
            }
            // A null model or an empty getMine() counts as empty, and the result picks bit 0x40000
            // or 0x20000.
            if ((dirtyFlags & 0x187L) != 0) {
                // read !TextUtils.isEmpty(wrModel.getMine)
                wrModelMineNotEmpty = !TextUtils.isEmpty(wrModel != null ? wrModel.getMine() : null);
                if (wrModelMineNotEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // The state is compared with GameConstant.GAME_STATE_SUBMITTED; with a null model the
            // compared value stays 0.
            if ((dirtyFlags & 0x155L) != 0) {
                int wrModelGetState = 0;
                if (wrModel != null) {
                    // read wrModel.getState
                    wrModelGetState = wrModel.getState();
                }
                // read 3 == wrModel.getState
                wrModelGetState3 = wrModelGetState == GameConstant.GAME_STATE_SUBMITTED;
                if (wrModelGetState3) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // The mask 0x440000 means mine is present or the state is submitted, and only then are
        // playing and voice verification needed below.
        if ((dirtyFlags & 0x440000L) != 0) {
            // This is needed when only mine changed (0x80). In that case the playing block above
            // did not run and invViewModelPlaying would still hold its default false. The read
            // falls back to that earlier value when the field is null.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    viewModelPlaying = viewModel.playing;
                }
                updateRegistration(1, viewModelPlaying);
                invViewModelPlaying = !(viewModelPlaying != null ? viewModelPlaying.get() : viewModelPlayingGet);
                // Branch bits are added only when the playing block is also dirty, mirroring the
                // bits that block would set.
                if ((dirtyFlags & 0x103L) != 0) {
                    if (invViewModelPlaying) {
                        dirtyFlags |= 0x1000L | 0x10000L | 0x100000L | 0x1000000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x8000L | 0x80000L | 0x800000L | 0x2000000L;
                    }
                }
            }
            // Slot 4 is registered only on passes where the state is submitted.
            if ((dirtyFlags & 0x400000L) != 0) {
                ObservableField<VoiceVerificationBean> viewModelVoiceVerification = null;
                if (viewModel != null) {
                    // read viewModel.voiceVerification
                    viewModelVoiceVerification = viewModel.voiceVerification;
                }
                updateRegistration(4, viewModelVoiceVerification);
                VoiceVerificationBean viewModelVoiceVerificationGet = null;
                if (viewModelVoiceVerification != null) {
                    viewModelVoiceVerificationGet = viewModelVoiceVerification.get();
                }
                // A null verification value counts as unable to play, so the negation comes out
                // true.
                invVoiceVerificationCanPlay = !(viewModelVoiceVerificationGet != null ? viewModelVoiceVerificationGet.canPlay() : false);
            }
        }
        // For example, a non-empty mine while not playing gives true, and an empty mine gives
        // false whatever playing is.
        if ((dirtyFlags & 0x187L) != 0) {
            // buttons need a recorded answer and no playback in progress
            mineButtonsEnabled = wrModelMineNotEmpty ? invViewModelPlaying : false;
        }
        // The record layout is visible only when the state is submitted and voice verification is
        // null or cannot play. With the state submitted and canPlay() true it is GONE, and any
        // other state also forces GONE.
        if ((dirtyFlags & 0x155L) != 0) {
            if (!wrModelGetState3) {
                invVoiceVerificationCanPlay = false;
            }
            dirtyFlags |= invVoiceVerificationCanPlay ? 0x400L : 0x200L;
            recordLayoutVisibility = invVoiceVerificationCanPlay ? View.VISIBLE : View.GONE;
        }
        // Bit 0x1000 is set only when not playing, so the record path is queried only then.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read viewModel.getRecordPath != null
            recordPathVisible = (viewModel != null ? viewModel.getRecordPath() : null) != null;
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The tip layout shows only while not playing and a record path exists; playing always
            // hides it.
            if (!invViewModelPlaying) {
                recordPathVisible = false;
            }
            dirtyFlags |= recordPathVisible ? 0x4000L : 0x2000L;
            tipLayoutVisibility = recordPathVisible ? View.VISIBLE : View.GONE;
        }

        // The word, play and tip controls are enabled exactly when not playing.
        if ((dirtyFlags & 0x103L) != 0) {
            this.wordText.setEnabled(invViewModelPlaying);
            this.sentenceView.setTextColor(sentenceTextColor);
            this.titleView.setTextColor(titleTextColor);
            ViewBindingAdapter.setBackground(this.playContainer, playContainerBackground);
            this.playButton.setEnabled(invViewModelPlaying);
            this.hintText.setTextColor(hintTextColor);
            this.tipButton.setEnabled(invViewModelPlaying);
            this.tipLayout.setVisibility(tipLayoutVisibility);
        }
        // Listeners and the disabled second record view are applied only on a full rebind, since
        // those values are fixed for the binding's life.
        if ((dirtyFlags & 0x100L) != 0) {
            this.wordText.setOnClickListener(wordClickListener);
            this.skipButton.setOnClickListener(skipClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
            this.playButton.setOnClickListener(playClickListener);
            this.tipButton.setOnClickListener(tipClickListener);
            this.recordViewTwo.setEnabled(false);
        }
        // Both record views receive the same word, core type and customized lexicon.
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.wordText, wrModelWord);
            TextViewBindingAdapter.setText(this.explainText, wrModelExplain);
            BindingAdapters.loadImage(this.coverImage, wrModelImageUrl, 0, 0);
            this.recordView.setWrod(wrModelWord);
            this.recordView.setCoreType(wrModelCoreType);
            this.recordView.setCustomizedLexicon(wrModelCustomizedLexicon);
            this.recordViewTwo.setWrod(wrModelWord);
            this.recordViewTwo.setCoreType(wrModelCoreType);
            this.recordViewTwo.setCustomizedLexicon(wrModelCustomizedLexicon);
        }
        // Skip and close are enabled only with a non-empty mine and no playback.
        if ((dirtyFlags & 0x187L) != 0) {
            this.skipButton.setEnabled(mineButtonsEnabled);
            this.closeButton.setEnabled(mineButtonsEnabled);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHintGet);
        }
        // Both record views are given the same config object, or null.
        if ((dirtyFlags & 0x121L) != 0) {
            this.recordView.setConfig(viewModelRecordConfigGet);
            this.recordViewTwo.setConfig(viewModelRecordConfigGet);
        }
        // The view model, possibly null, is attached again to both record views whenever it is
        // replaced or on a full rebind.
        if ((dirtyFlags & 0x101L) != 0) {
            this.recordView.setOnRecordListener(viewModel);
            this.recordView.setOnCommitAudioProvider(viewModel);
            this.recordViewTwo.setOnRecordListener(viewModel);
            this.recordViewTwo.setOnCommitAudioProvider(viewModel);
        }
        if ((dirtyFlags & 0x155L) != 0) {
            this.recordLayout.setVisibility(recordLayoutVisibility);
        }
    }
    // listener
    @Override
    public final void onItemClick(int index, View view) {
        // The index comes from the ClickListener built in the constructor, and a null view model
        // turns every click into a no-op.
        switch(index) {
            // Index 1, the play button, and index 3, the word text, both call playOriginalAudio.
            case 1: {
                WrViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playOriginalAudio();
                }
                break;
            }
            // Index 5 is the skip button's listener, and it calls close.
            case 5: {
                WrViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
            case 3: {
                WrViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playOriginalAudio();
                }
                break;
            }
            // Index 2, the tip button, calls nextSpeed.
            case 2: {
                WrViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.nextSpeed();
                }
                break;
            }
            // Index 4 is the close button's listener, and it calls playRecording.
            case 4: {
                WrViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playRecording();
                }
                break;
            }
        }
    }
}
