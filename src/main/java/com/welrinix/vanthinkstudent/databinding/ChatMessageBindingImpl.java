/*
 * Binds one chat message row to an avatar, a status icon, a play icon and a guideline inside a
 * root ConstraintLayout. Setters store the message or click listener in base-class fields, set a
 * bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values to the views. The message is also
 * observed, so a whole-object change marks it dirty again. Clicks on the status and play icons
 * come back through onItemClick with source ids 1 and 2, and both call the current message
 * listener.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class ChatMessageBindingImpl extends ItemChatVideoSendBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // right_line has an id but no binding expression, so mapBindings places it at index 4 by
        // that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_line, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ChatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 views. The indexes read below depend on
        // this order: 0 root layout, 1 to 3 the three ImageViews, 4 the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single registration slot 0
        // that setMessage uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.avatar.setTag(null);
        this.statusIcon.setTag(null);
        this.playIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding, so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        mCallback2 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 2);
        // Sets only the initial bit 0x8. executeBindings reads that bit on its own to set
        // listeners and clipping, and through mask 0x9 to load both images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone already triggers every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit is set from the moment a setter or a field change marks it until the next
            // executeBindings clears all of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that this binding ignored the variable.
        // Id 48 still returns true even though its setter stores nothing.
        boolean variableSet = true;
        if (45 == variableId) {
            setMessage((com.welrinix.student.data.model.common.chat.ChatMessageBean) variable);
        }
        else if (46 == variableId) {
            setMessageListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else if (48 == variableId) {
            setMessageCallback((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.welrinix.student.data.model.common.chat.ChatMessageBean Message) {
        // Observes Message as local field 0 and replaces any earlier message there; passing null
        // ends observation. onFieldChange routes changes from slot 0 to onMessageChanged.
        updateRegistration(0, Message);
        this.chatMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setMessageListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnMessageClick) {
        // Bit 0x2 is never tested in executeBindings. onItemClick reads messageListener at click
        // time, so a new listener takes effect on the next click without a rebind.
        this.messageListener = OnMessageClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setMessageCallback(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> LongClickCallback) {
        // not used by this layout's bindings
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot ever registered. Anything else returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((com.welrinix.student.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(com.welrinix.student.data.model.common.chat.ChatMessageBean MessageObj, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed. Any other fieldId returns
            // false and leaves the views as they are.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.common.chat.ChatMessageBean message = chatMessage;
        java.lang.String messageAccountHeadUrl = null;
        com.welrinix.vanthinkstudent.bean.account.AccountBean messageAccount = null;

        // Mask 0x9 means message (0x1) or initial bind (0x8). Account and headUrl are read with
        // null checks, so a null message or a null account leaves headUrl null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (message != null) {
                    // read message.account
                    messageAccount = message.getAccount();
                }


                if (messageAccount != null) {
                    // read message.account.headUrl
                    messageAccountHeadUrl = messageAccount.headUrl;
                }
        }
        // Runs on the first pass or after invalidateAll. The avatar is clipped to an oval and the
        // two icons receive their listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            com.welrinix.student.widget.binding.ViewBindingAdapters.clipOval(this.avatar, true);
            this.statusIcon.setOnClickListener(mCallback1);
            this.playIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read message.video's cover: its address once uploaded, else its own file
            com.welrinix.student.data.model.common.chat.ChatMessageBean.Video messageVideo = message != null ? message.getVideo() : null;
            // Example: a video whose remote thumbnail path is null or empty uses its local
            // thumbnail path, and a non-empty remote path wins over the local one. A null message
            // or null video gives a null cover.
            String messageVideoCover = messageVideo == null ? null : android.text.TextUtils.isEmpty(messageVideo.getThumbnailRemotePath()) ? messageVideo.getThumbnailLocalPath() : messageVideo.getThumbnailRemotePath();
            // The video cover loads into statusIcon and the account's head URL loads into avatar.
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.statusIcon, messageVideoCover, 0, 0);
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.avatar, messageAccountHeadUrl, 0, 0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources read chatMessage and messageListener at click time and pass the message,
        // which may be null, to the listener. If the listener is null the click does nothing.
        switch(sourceId) {
            case 1: {
                com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.chatMessage;
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> messageListener = this.messageListener;
                if (messageListener != null) {
                    messageListener.invoke(message);
                }
                break;
            }
            case 2: {
                com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.chatMessage;
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> messageListener = this.messageListener;
                if (messageListener != null) {
                    messageListener.invoke(message);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: message
        0x2L: message click listener
        0x8L: initial binding
    */
}
