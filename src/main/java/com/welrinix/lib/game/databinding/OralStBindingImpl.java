/*
 * Binds the scored oral screen. setOral and setViewModel store a value, set a dirty bit and
 * schedule a rebind, and onFieldChange sets bits when the registered oral model reports a change.
 * executeBindings then takes the accumulated bits and updates only the views whose masks they hit.
 * Clicks on the voice button and next go through two ClickListener instances back to onItemClick.
 * That method looks up the current viewModel and oral at click time, so the listeners never need
 * replacing when either value changes.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralStViewModel;
import com.welrinix.lib.game.widget.AnimView;
import com.welrinix.lib.game.widget.RecordView;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Binding for layout/game_fragment_oral_st: the views of OralStBinding by their ids, the sentence
 * of oral in the header, its audio on the voice button, the record view reading the sentence with
 * the view model as its listener and commit provider, and next (the view model's close), enabled
 * once oral has an answer.
 */
public class OralStBindingImpl extends OralStBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 hold the bound views without ids: the record view and next.
        sViewsWithIds = new SparseIntArray();
        // Id slots run from 3 to 20, in the order the superclass constructor takes its views.
        // mapBindings fills the array by these numbers.
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.anim_view, 4);
        sViewsWithIds.put(R.id.placeholder_view, 5);
        sViewsWithIds.put(R.id.voice_button, 6);
        sViewsWithIds.put(R.id.iv_speaker, 7);
        sViewsWithIds.put(R.id.layout_score, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.iv_perfect, 11);
        sViewsWithIds.put(R.id.star_one, 12);
        sViewsWithIds.put(R.id.star_two, 13);
        sViewsWithIds.put(R.id.star_three, 14);
        sViewsWithIds.put(R.id.star_four, 15);
        sViewsWithIds.put(R.id.layout_finish, 16);
        sViewsWithIds.put(R.id.tv_round, 17);
        sViewsWithIds.put(R.id.iv_picture, 18);
        sViewsWithIds.put(R.id.tv_word, 19);
        sViewsWithIds.put(R.id.tv_result, 20);
    }

    // views
    @NonNull
    private final RecordView recordView;
    /**
     * Kept in this class because only this class uses it: it toggles the view's enabled state and
     * attaches the next click listener.
     */
    @NonNull
    private final TextView nextView;
    // listeners
    @Nullable
    private final View.OnClickListener playClickListener;
    @Nullable
    private final View.OnClickListener nextClickListener;

    public OralStBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0, the two views without ids at 1 and 2, and the ids at 3 through
        // 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private OralStBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for oral.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (AnimView) bindings[4]
            , (View) bindings[5]
            , (VoiceButton) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RatingBar) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        // After mapBindings has found the view, setTag(null) removes the tag the layout put on it.
        this.recordView = (RecordView) bindings[1];
        this.recordView.setTag(null);
        this.nextView = (TextView) bindings[2];
        this.nextView.setTag(null);
        setRootTag(root);
        // listeners
        playClickListener = new ClickListener(this, 1);
        nextClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 (0x8) is the full-rebind bit. It is also the only bit that attaches the click
            // listeners, so they are set on the first pass and again only after another
            // invalidateAll.
            mDirtyFlags = 0x8L;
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
        // Only viewModel is routed here. Any other id, oral's included, returns false and nothing
        // is stored.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((OralStViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOral(@Nullable OralModel oral) {
        // Registers oral in observable slot 0 before storing it, replacing any earlier
        // registration there, so later change notices from it reach onFieldChange.
        updateRegistration(0, oral);
        this.oral = oral;
        synchronized(this) {
            // Bit 0 makes the next pass reread every oral value, since it falls inside both the
            // 0x9 and 0xd masks.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OralStViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // viewModel is not registered as an observable. This notice tells observers of the binding
        // that it was replaced; changes inside the model itself trigger nothing.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false and no rebind
                // follows.
                return onOralChange((OralModel) object, fieldId);
        }
        return false;
    }

    private boolean onOralChange(OralModel oral, int fieldId) {
        // BindingVariables.all means any property may have changed, so the whole oral bit is set.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.mine) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // No view reads oral's other properties. Returning false tells ViewDataBinding not to
        // schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during the pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OralModel oral = this.oral;
        OralStViewModel viewModel = this.viewModel;
        String oralSentence = null;
        String oralCoreType = null;
        String oralCustomizedLexicon = null;
        boolean oralMineNotEmpty = false;

        // 0x9 is the oral bit or the full-rebind bit. With oral null the three strings stay null,
        // and the header and record view receive null.
        if ((dirtyFlags & 0x9L) != 0 && oral != null) {
            // read oral.sentence
            oralSentence = oral.sentence;
            // read oral.coreType
            oralCoreType = oral.coreType;
            // read oral.customizedLexicon
            oralCustomizedLexicon = oral.customizedLexicon;
        }
        // 0xd adds bit 2. Example: if only mine changed, the flags are 0x4. Then 0x4 & 0x9 is 0,
        // so the header block is skipped, while 0x4 & 0xd is 4, so only this value and next's
        // enabled state are recomputed. A null oral or an empty mine gives false, which disables
        // next.
        if ((dirtyFlags & 0xdL) != 0) {
            // read !TextUtils.isEmpty(oral.mine)
            oralMineNotEmpty = !TextUtils.isEmpty(oral != null ? oral.getMine() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.layoutHeader, oralSentence);
            // The record view gets the same sentence as the header, plus the core type and lexicon
            // that oral carries.
            this.recordView.setWrod(oralSentence);
            this.recordView.setCoreType(oralCoreType);
            this.recordView.setCustomizedLexicon(oralCustomizedLexicon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.nextView.setEnabled(oralMineNotEmpty);
        }
        // The view model listens to the record view and provides its upload.
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the viewModel bit or the full-rebind bit. A null viewModel is handed to the
            // record view as null.
            this.recordView.setOnRecordListener(viewModel);
            this.recordView.setOnCommitAudioProvider(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind. The listeners read this.viewModel and this.oral when
            // clicked, so swapping either value needs no reattachment.
            this.voiceButton.setOnClickListener(playClickListener);
            this.nextView.setOnClickListener(nextClickListener);
        }
    }

    // listener
    @Override
    public final void onItemClick(int index, View view) {
        // Reads both fields once, so the null checks and the call below see the same objects.
        OralStViewModel viewModel = this.viewModel;
        OralModel oral = this.oral;
        if (viewModel == null) {
            // With no view model set, both clicks do nothing.
            return;
        }
        switch(index) {
            case 1: {
                if (oral != null) {
                    // Play needs oral for its audio, so with oral null this click is ignored.
                    // Next, in case 2, works without oral.
                    viewModel.playAudio(oral.audio);
                }
                break;
            }
            case 2: {
                viewModel.close();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oral
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): oral.mine
        flag 3 (0x8L): null
    flag mapping end*/
}
