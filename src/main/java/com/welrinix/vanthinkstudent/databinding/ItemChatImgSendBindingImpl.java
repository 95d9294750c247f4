/*
 * Binds one sent image message in a chat list: the message supplies the image in statusIcon, the
 * sender's avatar address and a status code for statusView, and two taps report the message to
 * callbacks. The message is observed as local field 0, so a change to all of it or to its status
 * marks flags that executeBindings turns into updates. A status change alone only resets
 * statusView, while a whole-message change also reloads both images. Each tap goes through a
 * ClickListener whose source id picks the callback in onItemClick, and callbacks are read at tap
 * time.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class ItemChatImgSendBindingImpl extends ItemChatImgSendBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the guideline is found by id (slot 4); slots 0 to 3 come from binding tags, making
        // the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.right_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public ItemChatImgSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private ItemChatImgSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the message, registered as field 0 in
        // setMessage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.welrinix.student.ui.chat.widget.ChatStatusView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 2);
        mCallback107 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the first-bind bit; masks 0x19, 0x11 and 0x10 all contain it, so the
                // first pass loads both images, sets the status, clips the avatar and attaches
                // both listeners.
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
        switch(variableId) {
            case 45 :
                setMessage((com.welrinix.student.data.model.common.chat.ChatMessageBean) variable);
                break;
            case 46 :
                setOnResend((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
                break;
            case 48 :
                setOnSelect((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.welrinix.student.data.model.common.chat.ChatMessageBean Message) {
        // Registering before storing lets whole-message and status changes on this message reach
        // onChangeMessage as local field 0.
        updateRegistration(0, Message);
        this.mChatMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOnResend(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnResend) {
        this.mOnResend = OnResend;
        synchronized(this) {
            // Bits 0x2 and 0x4 are in no mask of executeBindings; both callbacks are read only in
            // onItemClick, so replacing one needs no redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setOnSelect(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnSelect) {
        this.mOnSelect = OnSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.welrinix.student.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.welrinix.student.data.model.common.chat.ChatMessageBean Message, int fieldId) {
        // Field id 0 is the library's id for all properties and raises the message bit 0x1; id 102
        // is the status property and raises only 0x8. Any other property returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // message.status changed
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.mChatMessage;
        java.lang.String messageAccountHeadUrl = null;
        com.welrinix.vanthinkstudent.bean.account.AccountBean messageAccount = null;
        int messageStatus = 0;

        // Worked example: a status change alone raises 0x8, and 0x8 & 0x19 is nonzero so the
        // status is re-read, but 0x8 & 0x11 is 0 so the account and both images are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                if (message != null) {
                    // read message.account
                    messageAccount = message.getAccount();
                }


                // No message or no account leaves the avatar address null.
                if (messageAccount != null) {
                    // read message.account.headUrl
                    messageAccountHeadUrl = messageAccount.headUrl;
                }
            }
                if (message != null) {
                    // read message.status
                    messageStatus = message.getStatus();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Clipping and both listeners are applied once on the first bind; the listeners look
            // up the message and callbacks on each tap.
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipOval(this.avatarView, true);
            this.statusIcon.setOnClickListener(mCallback106);
            this.statusView.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // read message.img: its own file while this device has one, else its address
            com.welrinix.student.data.model.common.chat.ChatMessageBean.Img messageImg = message != null ? message.getImg() : null;
            String messageImgSource = messageImg == null ? null : messageImg.getLocalPath() != null ? messageImg.getLocalPath() : messageImg.getRemotePath();
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.statusIcon, messageImgSource, 0, 0);
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.avatarView, messageAccountHeadUrl, 0, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null message gives status 0.
            this.statusView.setStatus(messageStatus);
        }
    }

    /**
     * Source id 1, from statusView, calls onSelect, and id 2, from statusIcon, calls onResend;
     * each is skipped while its callback is null, and the message, which may be null, is passed as
     * is.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // onSelect
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> onSelect = mOnSelect;
                // message
                com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.mChatMessage;
                // onSelect != null
                boolean onSelectJavaLangObjectNull = false;

                onSelectJavaLangObjectNull = (onSelect) != (null);
                if (onSelectJavaLangObjectNull) {

                    onSelect.invoke(message);
                }
                break;
            }
            case 2: {
                // onResend
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> onResend = mOnResend;
                // message
                com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.mChatMessage;
                // onResend != null
                boolean onResendJavaLangObjectNull = false;

                onResendJavaLangObjectNull = (onResend) != (null);
                if (onResendJavaLangObjectNull) {

                    onResend.invoke(message);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): onResend
        flag 2 (0x4L): onSelect
        flag 3 (0x8L): message.status
    flag mapping end*/
}
