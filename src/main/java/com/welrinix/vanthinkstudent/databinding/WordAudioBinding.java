/*
 * Binds a word-book row: the word text, an audio play view whose animation shows whether this row
 * is the one playing, and a clickable root layout. Play state compares the value of a
 * MutableLiveData index with this row's own index. That LiveData is observed, so when the same
 * instance is given to several rows, a change rebinds each of them and only the rows whose index
 * matches animate. Setters mark one bit each and request a rebind, and executeBindings updates
 * only the views whose masks match. Clicks on the root go to collectListener and clicks on the
 * play view to playListener, both with the current word.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class WordAudioBinding extends ItemWordbookMyWordBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // progress has no binding expression, so mapBindings places it at index 3 by its id.
        sViewsWithIds.put(R.id.progress, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;


    public WordAudioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WordAudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, which is the LiveData in slot 0. Indexes: 1 the audio view, 3
        // the progress view, 2 the word text.
        super(bindingComponent, root, 1
            , (com.welrinix.student.widget.AudioPlayView) bindings[1]
            , (com.welrinix.lib.core.widget.RoundProgress) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.audioPlayView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 2);
        mCallback1 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial bit 0x20 lies inside masks 0x25 and 0x22, so the first pass sets the
                // animation state, the listeners and the text.
                mDirtyFlags = 0x20L;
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
            setWord((com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean) variable);
        }
        else if (37 == variableId) {
            // Id 37 carries the row index. It is stored in the base field index, not in a field
            // named currentIndex.
            setCurrentIndex((java.lang.Integer) variable);
        }
        else if (114 == variableId) {
            setCollectListener((kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean, kotlin.Unit>) variable);
        }
        else if (113 == variableId) {
            setPlayListener((kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean, kotlin.Unit>) variable);
        }
        else if (77 == variableId) {
            setIndexLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWord(@Nullable com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean Word) {
        this.word = Word;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setCurrentIndex(@Nullable java.lang.Integer CurrentIndex) {
        this.index = CurrentIndex;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x25, so changing the row index makes the animation state be
            // worked out again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCollectListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean, kotlin.Unit> CollectListener) {
        this.collectListener = CollectListener;
        synchronized(this) {
            // Bits 0x8 and 0x10 are never tested in executeBindings. Both listeners are read at
            // click time in onItemClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setPlayListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean, kotlin.Unit> PlayListener) {
        this.playListener = PlayListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setIndexLiveData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> IndexLiveData) {
        // Observes the LiveData as slot 0 and replaces any earlier one there. LiveData changes are
        // delivered only while a lifecycle owner is set on this binding.
        updateLiveDataRegistration(0, IndexLiveData);
        this.indexLiveData = IndexLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIndexLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onIndexLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> IndexLiveData, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A value change on the LiveData sets bit 0x1, and returning true asks for a
                    // rebind, which works out the animation state again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter or LiveData change during
        // this pass sets its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean word = this.word;
        java.lang.Integer currentIndex = this.index;
        java.lang.String wordWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> indexLiveData = this.indexLiveData;
        java.lang.Integer indexLiveDataGetValue = null;
        boolean indexLiveDataGetValueCurrentIndex = false;

        // Mask 0x25 means LiveData (0x1), row index (0x4) or initial bind (0x20). Integer.equals
        // compares values. Example: value 2 and index 2 give true; value 2 and index 3 give false;
        // null and null give true; null and 3 give false.
        if ((dirtyFlags & 0x25L) != 0) {


                if (indexLiveData != null) {
                    // read indexLiveData.getValue()
                    indexLiveDataGetValue = indexLiveData.getValue();
                }


                // read indexLiveData.getValue() == currentIndex
                indexLiveDataGetValueCurrentIndex = (indexLiveDataGetValue == null) ? (currentIndex == null) : indexLiveDataGetValue.equals(currentIndex);
        }
        // Mask 0x22 means word (0x2) or initial bind (0x20). A null word leaves the text value
        // null.
        if ((dirtyFlags & 0x22L) != 0) {


                if (word != null) {
                    // read word.word
                    wordWord = word.word;
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.audioPlayView.setAnimating(indexLiveDataGetValueCurrentIndex);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The audio view uses source 2, which calls playListener; the root uses source 1,
            // which calls collectListener.
            this.audioPlayView.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, wordWord);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The listener and the word are read at click time. A null listener makes the click do
        // nothing, and the word passed may be null.
        switch(sourceId) {
            case 1: {
                com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean word = this.word;
                kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean, kotlin.Unit> collectListener = this.collectListener;
                if (collectListener != null) {
                    collectListener.invoke(word);
                }
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function1<com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean, kotlin.Unit> playListener = this.playListener;
                com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean word = this.word;
                if (playListener != null) {
                    playListener.invoke(word);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: indexLiveData
        0x2L: word
        0x4L: currentIndex
        0x8L: collectListener
        0x10L: playListener
        0x20L: initial binding
    */
}
