/*
 * Binds one audio entry in a photowork list whose icon, when tapped, hands the entry's Audio
 * object to a Kotlin callback. setAudio and setListener only store their values and set dirty
 * bits. executeBindings acts only on a full rebind: it wires the icon's click listener and tags
 * the root layout. The audio and the callback are read when the tap happens, so changing them
 * needs no view update.
 */
package com.welrinix.vanthinkstudent.databinding;

public class ItemPhotoworkAudioWithDeleteBindingImpl extends ItemPhotoworkAudioWithDeleteBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expressions; their ids are mapped to slots 2 and 3, and
        // the icon and root take slots 1 and 0 from layout tags.
        sViewsWithIds.put(com.welrinix.student.R.id.audio_play_view, 2);
        sViewsWithIds.put(com.welrinix.student.R.id.space, 3);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mOnClickListener;
    // runtime
    private long mDirtyFlags = -1;

    public ItemPhotoworkAudioWithDeleteBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPhotoworkAudioWithDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welrinix.lib.media.audio.list.AudioPlayItemView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Space) bindings[3]
        );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // 45 selects the audio, 65 the listener and 37 the position; any other id returns false.
        if (45 == variableId) {
            setAudio((com.welrinix.student.data.model.homework.PhotoworkBean.Audio) variable);
        }
        else if (65 == variableId) {
            setListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Audio, kotlin.Unit>) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudio(@androidx.annotation.Nullable com.welrinix.student.data.model.homework.PhotoworkBean.Audio Audio) {
        // The dirty bit set here leads to no view write, because executeBindings checks only 0x8.
        this.mAudio = Audio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Audio, kotlin.Unit> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Both writes happen only on a full rebind, which the constructor's invalidateAll
            // triggers.
            this.icon.setOnClickListener(mOnClickListener);
            this.rootLayout.setTag(2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // audio
        com.welrinix.student.data.model.homework.PhotoworkBean.Audio audio = this.mAudio;
        // listener
        kotlin.jvm.functions.Function1<com.welrinix.student.data.model.homework.PhotoworkBean.Audio, kotlin.Unit> listener = this.mListener;



        boolean onItemClickJavaLangObjectNull = false;


        // With no listener, a tap is ignored; otherwise the listener gets the current audio, which
        // may be null.
        onItemClickJavaLangObjectNull = (listener) != (null);
        if (onItemClickJavaLangObjectNull) {



            listener.invoke(audio);
        }
    }
    /**
     * setVariable accepts the position id and returns true, but this setter stores nothing.
     */
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
    }
}
