/*
 * Binds a received chat video row: the sender's head image and nick name, the video thumbnail, and
 * two tappable icons. The message is observed through slot 0, so either setChatMessage or the
 * message's own notification of field 0 sets dirty bit 0x1. Setting the listener sets 0x2, and
 * invalidateAll sets 0x4. executeBindings recomputes all message-derived values when 0x1 or 0x4 is
 * set, and it attaches the clip and click handlers only on 0x4. Taps on the thumbnail and the
 * close icon reach onItemClick through two ClickListener objects with ids 1 and 2, which read the
 * listener and message fields at tap time.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;
import com.welrinix.student.data.model.common.chat.ChatMessageBean;

public class ItemChatVideoReceiveBindingImpl extends ItemChatVideoReceiveBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener leftIconClickListener;
    @Nullable
    private final android.view.View.OnClickListener rightIconClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is located by id; slots 1 to 4 are not in this map.
        sViewsWithIds.put(R.id.right_line, 5);
    }

    public ItemChatVideoReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the slot used by
        // updateRegistration(0, ...) in setChatMessage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.avatar.setTag(null);
        this.thumbnail.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the values onItemClick switches on. Both listener objects are built once
        // and attached during a full rebind.
        leftIconClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        rightIconClickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 2);
        // Replaces the all-ones initial flags with bit 0x4, so the first pass both attaches the
        // click handlers and binds the message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setChatMessage((ChatMessageBean) variable);
        }
        else if (46 == variableId) {
            setChatMessageListener((kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit>) variable);
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatMessage(@Nullable ChatMessageBean ChatMessage) {
        // Stops observing the previous message and starts observing this one in slot 0, so its
        // later changes reach onFieldChange.
        updateRegistration(0, ChatMessage);
        this.mChatMessage = ChatMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setChatMessageListener(@Nullable kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> ChatMessageListener) {
        // Only the field and flag change here. The click path reads listener at click time.
        this.mChatMessageListener = ChatMessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the message registered in setChatMessage; no other slot is observed.
                return onChatMessageChange((ChatMessageBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change notification with field id 0 marks the message dirty. Returning true makes the
     * base class schedule a rebind, and returning false ignores the change.
     */
    private boolean onChatMessageChange(ChatMessageBean ChatMessage, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the message changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // The fields are copied to locals once, so a setter running during the pass cannot swap
        // the message between reads.
        com.welrinix.student.data.model.common.chat.ChatMessageBean chatMessage = this.mChatMessage;
        java.lang.String chatMessageAccountNickName = null;
        java.lang.String chatMessageAccountHeadUrl = null;
        com.welrinix.vanthinkstudent.bean.account.AccountBean chatMessageAccount = null;
        boolean nickNameEmpty = false;

        // The mask 0x5 is the message bit 0x1 plus the full-rebind bit 0x4. A listener-only change
        // (0x2) skips this block and leaves the views as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                if (chatMessage != null) {
                    // read chatMessage.account
                    chatMessageAccount = chatMessage.getAccount();
                }

                // A null message leaves the account null, so the nick name and head URL stay null.
                if (chatMessageAccount != null) {
                    // read chatMessage.account.nickName
                    chatMessageAccountNickName = chatMessageAccount.nickName;
                    // read chatMessage.account.headUrl
                    chatMessageAccountHeadUrl = chatMessageAccount.headUrl;
                }

                // For example, a null or empty nick name gives true, which later hides the name
                // text, while any non-empty name gives false and shows it.
                nickNameEmpty = TextUtils.isEmpty(chatMessageAccountNickName);
            if((dirtyFlags & 0x5L) != 0) {
                if(nickNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The click handlers and oval clipping don't depend on the message, so they are set only
        // on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipOval(this.avatar, true);
            this.thumbnail.setOnClickListener(leftIconClickListener);
            this.closeIcon.setOnClickListener(rightIconClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read message.video's cover: its address once uploaded, else its own file
            com.welrinix.student.data.model.common.chat.ChatMessageBean.Video chatMessageVideo = chatMessage != null ? chatMessage.getVideo() : null;
            // The remote thumbnail path wins when it is non-empty. If the remote path is empty or
            // null, the local path is used, and a null video gives a null cover.
            String chatMessageVideoCover = chatMessageVideo == null ? null : android.text.TextUtils.isEmpty(chatMessageVideo.getThumbnailRemotePath()) ? chatMessageVideo.getThumbnailLocalPath() : chatMessageVideo.getThumbnailRemotePath();
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.thumbnail, chatMessageVideoCover, 0, 0);
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.avatar, chatMessageAccountHeadUrl, 0, 0);
            // An empty nick name hides the view, and its text is still set on the next line.
            this.messageText.setVisibility(nickNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, chatMessageAccountNickName);
        }
    }
    // both icons pass the current message to the listener
    @Override
    public final void onItemClick(int id, android.view.View view) {
        // localize variables for thread safety
        com.welrinix.student.data.model.common.chat.ChatMessageBean chatMessage = this.mChatMessage;
        // The listener is read at click time, so a listener set after the last pass still receives
        // the click.
        kotlin.jvm.functions.Function1<ChatMessageBean, kotlin.Unit> chatMessageListener = this.mChatMessageListener;
        boolean hasListener = false;

        // Ids 1 (thumbnail) and 2 (close icon) behave the same way. With a listener present, it
        // receives the current message, which may be null; with no listener, the click does
        // nothing.
        switch (id) {
            case 1:
            if((chatMessageListener) != (null)) {
                hasListener = true;
            }
            if (hasListener) {
                chatMessageListener.invoke(chatMessage);
            }
            break;
            case 2:
            if((chatMessageListener) != (null)) {
                hasListener = true;
            }
            if (hasListener) {
                chatMessageListener.invoke(chatMessage);
            }
            break;
        }
    }
    // dirty flag: 0x1 chatMessage, 0x2 listener, 0x4 full rebind, 0x8/0x10 nick name visibility
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
