/*
 * Binds a sent chat text message to a row: an avatar image, the message text and a status view,
 * plus two tap routes. setMessage registers the message as observed object 0. A status change
 * inside that message (field id 102) then marks only bit 0x8 and rebinds just the status view,
 * while a whole-message change marks 0x1 and rebinds everything. Taps on contentText go to
 * onRetryClick and taps on statusView go to onAvatarClick, each given the message held at tap
 * time. A full invalidate (0x10) also sets the round clipping and attaches both listeners once.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class ItemChatTextSendBindingImpl extends ItemChatTextSendBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new android.util.SparseIntArray();
        // The two guidelines get slots 4 and 5 only so they can be passed to the parent. Nothing
        // is bound on them.
        sViewIds.put(R.id.right_line, 4);
        sViewIds.put(R.id.left_line, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mItemClickListener;
    @Nullable
    private final android.view.View.OnClickListener mStatusClickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatTextSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three bound views and the two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private ItemChatTextSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: the message, registered at local id 0 in
        // setMessage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.welrinix.student.ui.chat.widget.ChatStatusView) bindings[3]
            , (com.welrinix.student.widget.CornerTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        mStatusClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the listeners and the clipping. It is also
                // inside masks 0x19 and 0x11, so one invalidate rebinds every view.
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
        // Variable ids: 45 is message, 46 is onRetryClick and 48 is onAvatarClick. Any other id
        // returns false.
        if (45 == variableId) {
            setMessage((com.welrinix.student.data.model.common.chat.ChatMessageBean) variable);
        }
        else if (46 == variableId) {
            setOnRetryClick((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else if (48 == variableId) {
            setOnAvatarClick((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the message. Events for any other id are ignored and return false.
                return onMessageChanged((com.welrinix.student.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(com.welrinix.student.data.model.common.chat.ChatMessageBean Message, int fieldId) {
        // whole message changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class a rebind is needed. An unknown field id
                    // returns false and nothing is redrawn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // message status changed
        else if (fieldId == 102) {
            synchronized(this) {
                    // Bit 0x8 lies only in mask 0x19. A status change therefore skips the text and
                    // avatar blocks (mask 0x11) and updates only statusView.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setMessage(@Nullable com.welrinix.student.data.model.common.chat.ChatMessageBean Message) {
        // updateRegistration moves the change listener from the previous message to the new one,
        // so the old message no longer marks this binding dirty.
        updateRegistration(0, Message);
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOnRetryClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnRetryClick) {
        this.onRetryClick = OnRetryClick;
        synchronized(this) {
            // Bits 0x2 and 0x4 are outside every mask executeBindings tests (0x19, 0x11, 0x10), so
            // callback changes redraw nothing. The new function is read on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setOnAvatarClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnAvatarClick) {
        this.onAvatarClick = OnAvatarClick;
        synchronized(this) {
            // Same as for onRetryClick: no view depends on this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int message2Status = 0;
        java.lang.String messageAccountHeadUrl = null;
        com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.message;
        java.lang.String messageTextText = null;
        com.welrinix.student.data.model.common.chat.ChatMessageBean.Text messageText = null;
        com.welrinix.vanthinkstudent.bean.account.AccountBean messageAccount = null;

        // Status is read for 0x1, 0x8 or 0x10. A null message gives status 0.
        if ((dirtyFlags & 0x19L) != 0) {

                if (message != null) {
                    // read message.status
                    message2Status = message.getStatus();
                }

            // Text and account are read only for 0x1 or 0x10. A status-only pass leaves them null
            // here, which does no harm because their views are not written in that pass.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (message != null) {
                        // read message.text
                        messageText = message.getText();
                    }

                    // A null message or a null text object leaves the text null, and null is what
                    // contentText receives.
                    if (messageText != null) {
                        // read message.text.text
                        messageTextText = messageText.getText();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (message != null) {
                        // read message.account
                        messageAccount = message.getAccount();
                    }

                    // headUrl is read as a field. A null account leaves the URL null for
                    // loadImage.
                    if (messageAccount != null) {
                        // read message.account.headUrl
                        messageAccountHeadUrl = messageAccount.headUrl;
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Done only on a full invalidate because the clipping and the listeners do not depend
            // on the message.
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipOval(this.avatar, true);
            this.statusView.setOnClickListener(mStatusClickListener);
            this.contentText.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.avatar, messageAccountHeadUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageTextText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a full bind, a new message and a status-only change alike.
            this.statusView.setStatus(message2Status);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // message
                com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.message;
                // onRetryClick != null
                boolean onRetryClickJavaLangObjectNull = false;
                // onRetryClick
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> onRetryClick = this.onRetryClick;

                // A null callback makes the tap do nothing. A set callback receives the message
                // even if it is null.
                onRetryClickJavaLangObjectNull = (onRetryClick) != (null);
                if (onRetryClickJavaLangObjectNull) {

                    onRetryClick.invoke(message);
                }
                break;
            }
            case 2: {
                // message
                com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.message;
                // onAvatarClick != null
                boolean onAvatarClickJavaLangObjectNull = false;
                // onAvatarClick
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> onAvatarClick = this.onAvatarClick;

                onAvatarClickJavaLangObjectNull = (onAvatarClick) != (null);
                // Same rule as case 1, for taps on statusView.
                if (onAvatarClickJavaLangObjectNull) {

                    onAvatarClick.invoke(message);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): onRetryClick
        flag 2 (0x4L): onAvatarClick
        flag 3 (0x8L): message.status
        flag 4 (0x10L): null
    flag mapping end*/
}
