/*
 * Shows one oral exercise and drives its three buttons. Two objects are observed: slot 0 holds the
 * exercise's oral model, re-registered whenever it is read again, and slot 1 holds the view
 * model's recording LiveData. Changes to these set bits 0x2 and 0x4, while a new view model sets
 * 0x1 and a full rebind sets 0x10. executeBindings reads again only what the set bits need and
 * writes each group of views under its own mask, so a recording change touches only the record
 * button and a new answer touches only the score views. Clicks on fabPlay, fabStatus and
 * voiceButton go through ClickListener objects into onItemClick, which reads the current oral
 * model at click time.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.play.oral.OralViewModel;
import com.welrinix.lib.game.widget.DynamicTrendView;
import com.welrinix.lib.game.widget.StatusFloatingActionButton;
import com.welrinix.lib.game.widget.VoiceButton;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_oral: maps its views into OralPlayBinding by their ids and binds
 * the view model's oral exercise: its game's name as the title, its sentence, explanation and
 * picture, its audio on fabPlay, the recording on voiceButton, the record button (fabStatus, the
 * view model's start) showing whether it records, and once answered the engine's score and the
 * checked stars.
 */
public class OralPlayBindingImpl extends OralPlayBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seventeen ids fill slots 1 to 17 after the root at slot 0, so mapBindings is given 18.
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
    // listeners
    @Nullable
    private final View.OnClickListener playClickListener;
    @Nullable
    private final View.OnClickListener recordClickListener;
    @Nullable
    private final View.OnClickListener mineClickListener;

    public OralPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private OralPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the exercise's oral model, 1 for the recording state.
        super(bindingComponent, root, 2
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
        // The number given to each ClickListener matches the index onItemClick handles: 1 plays
        // the exercise audio, 2 starts the view model, 3 plays the recorded answer.
        playClickListener = new ClickListener(this, 1);
        recordClickListener = new ClickListener(this, 2);
        mineClickListener = new ClickListener(this, 3);
        // Leaves only the full-rebind bit 0x10, which is also the only bit that attaches the three
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // Only the view model id is accepted; other ids return false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((OralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OralViewModel value) {
        // No registration happens here. The view model itself is not observed; only the oral model
        // and the recording value read from it in executeBindings are.
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // an answer (mine) shows the score
                if (fieldId == BindingVariables.all || fieldId == BindingVariables.mine) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // For the recording LiveData, only the all-properties id marks the record button
                // for refresh.
                if (fieldId == BindingVariables.all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        // Any other slot number is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OralViewModel viewModel = this.viewModel;
        OralModel oral = null;
        String gameName = null;
        MutableLiveData<Boolean> viewModelRecording = null;
        boolean recording = false;
        boolean oralMineNotEmpty = false;

        // 0x13 covers a new view model, an oral model property change or a full rebind. It reads
        // the oral model and game name again and moves the slot-0 observer to the oral model read
        // now, or drops the observer when there is none.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null && viewModel.getExerciseBean() != null) {
                // read viewModel.exerciseBean.oral
                oral = viewModel.getExerciseBean().getOral();
                // read viewModel.exerciseBean.gameInfo.name
                gameName = viewModel.getExerciseBean().gameInfo != null ? viewModel.getExerciseBean().gameInfo.name : null;
            }
            updateRegistration(0, oral);
            // The score shows only when the answer string (getMine) is non-empty;
            // TextUtils.isEmpty counts null as empty.
            oralMineNotEmpty = oral != null && !android.text.TextUtils.isEmpty(oral.getMine());
        }
        // 0x15 covers a new view model, a recording change or a full rebind.
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                // read viewModel.recording
                viewModelRecording = viewModel.getRecording();
            }
            // Observes the recording LiveData in slot 1. With a null view model, the old
            // observation is dropped.
            updateLiveDataRegistration(1, viewModelRecording);
            // safeUnbox turns a missing or null value into false, so having no value reads as not
            // recording.
            recording = ViewDataBinding.safeUnbox(viewModelRecording != null ? viewModelRecording.getValue() : null);
        }
        // 0x11: only a new view model or a full rebind resets the title. The title is written even
        // when gameName is null.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, gameName);
        }
        // An oral model property change alone does not reach this block, so the sentence,
        // explanation and picture stay as they were. With no oral model, they keep their old
        // content.
        if ((dirtyFlags & 0x11L) != 0 && oral != null) {
            TextViewBindingAdapter.setText(this.tvWord, oral.sentence);
            TextViewBindingAdapter.setText(this.tvPhonetic, oral.explain);
            BindingAdapters.loadImage(this.ivPicture, oral.imageUrl, 0, 0);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: an answer with text gives a visible score row, the score as text and the
            // oral model's star value. An empty answer hides the row, clears the text and sets the
            // rating to 0.
            this.layoutScore.setVisibility(oralMineNotEmpty ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvScoreValue, oralMineNotEmpty ? String.valueOf(oral.getScore()) : null);
            this.ratingBar.setRating(oralMineNotEmpty ? oral.getStar : 0);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.fabStatus.setStatus(recording ? 3 : 1);
        }
        // The listeners are final fields, so attaching them on each full rebind is enough; other
        // passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fabPlay.setOnClickListener(playClickListener);
            this.fabStatus.setOnClickListener(recordClickListener);
            this.voiceButton.setOnClickListener(mineClickListener);
        }
    }

    // listener
    @Override
    public final void onItemClick(int index, View view) {
        OralViewModel viewModel = this.viewModel;
        // Clicks before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        // Read at click time rather than kept from the last pass, so a click uses the exercise as
        // it is now.
        OralModel oral = viewModel.getExerciseBean() != null ? viewModel.getExerciseBean().getOral() : null;
        if (index == 1) {
            if (oral != null) {
                viewModel.playAudio(oral.audio);
            }
        } else if (index == 2) {
            // Starting needs no oral model, so it runs even when the exercise has none.
            viewModel.start();
        } else if (index == 3) {
            if (oral != null) {
                // Plays the answer recorded for this exercise through the same playAudio that
                // plays the exercise's own audio.
                viewModel.playAudio(oral.getMine());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.exerciseBean.oral
        flag 2 (0x4L): viewModel.recording
        flag 4 (0x10L): null
    flag mapping end*/
}
