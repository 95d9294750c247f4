/*
 * Binds a received voice chat message to a row: the sender's avatar and nickname, the clip's
 * duration label and playing state, and a tap that hands the message to a Kotlin callback. Unlike
 * the other rows, this one observes its data. The message is registered in observed slot 0 or 1 as
 * follows: the message in slot 1 and its voice in slot 0, so change notifications from either set
 * dirty bits and schedule a rebind. The bits are 0x1 for a whole-voice change, 0x2 for the
 * message, 0x4 for the callback, 0x8 for voice field 79 and 0x10 for a full refresh.
 * executeBindings tests masks of these bits to update only the views a change touches.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.student.data.model.common.chat.ChatMessageBean;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;

public class ItemChatVoiceReceiveBindingImpl extends ChatVoiceItemBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The listener is created once in the constructor and forwards taps on voiceView to
     * onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemChatVoiceReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatVoiceReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 2 reserves the two observed slots passed to updateRegistration: 0 for
        // the voice and 1 for the message.
        super(bindingComponent, root, 2
            , (com.welrinix.student.ui.chat.widget.ChatItemVoiceImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.voiceView.setTag(null);
        this.timeText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside every mask that executeBindings tests, so a full refresh
                // redoes every view.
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

    /**
     * Id 45 takes the message and id 46 the click callback. Other ids return false, and a value of
     * the wrong type throws at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (45 == variableId) {
                setMessage((com.welrinix.student.data.model.common.chat.ChatMessageBean) variable);
            }
            else if (46 == variableId) {
                setClickListener((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMessage(@Nullable com.welrinix.student.data.model.common.chat.ChatMessageBean Message) {
        // Registering slot 1 first moves observation from the previous message to this one; a null
        // message leaves the slot empty.
        updateRegistration(1, Message);
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings, because onItemClick reads the callback
     * at tap time. The rebind this requests therefore changes nothing on screen.
     */
    @Override
    public void setClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by slot, 0 for the voice and 1 for the message. Returning true
        // lets the base binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageVoice((com.welrinix.student.data.model.common.chat.ChatMessageBean.Voice) object, fieldId);
            case 1 :
                return onChangeMessage((com.welrinix.student.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0, a whole-object change, sets 0x1, which refreshes both duration and playing state.
     * Field 79 sets 0x8, which only the playing-state mask 0x1b includes, so the duration text is
     * not rebuilt. Any other field returns false.
     */
    private boolean onChangeMessageVoice(com.welrinix.student.data.model.common.chat.ChatMessageBean.Voice MessageVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification rebinds here. It sets 0x2, which refreshes every value
     * derived from the message; other field ids are ignored.
     */
    private boolean onChangeMessage(com.welrinix.student.data.model.common.chat.ChatMessageBean Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and cleared under the lock, so a notification that arrives
        // mid-pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessageBean message = this.message;
        java.lang.String voiceDurationText = null;
        boolean messageVoicePlaying = false;
        boolean messageIsMySelf = false;
        int contentTextVisibility = 0;
        java.lang.String accountNickName = null;
        java.lang.String accountHeadUrl = null;
        ChatMessageBean.Voice messageVoice = null;
        AccountBean messageAccount = null;

        // Mask 0x1b covers every bit except the callback bit 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {

                    // read message.voice
                    messageVoice = (message != null ? message.getVoice() : null);
                    // Re-registering slot 0 on each pass tracks the message's current voice. If
                    // the message now holds a different voice object, the old one stops being
                    // observed; a null message or voice empties the slot.
                    updateRegistration(0, messageVoice);

                // The voice bit 0x8 is excluded here. The label is the duration followed by two
                // apostrophes: a duration of 12 gives "12''", and a null voice gives "0''".
                if ((dirtyFlags & 0x13L) != 0) {
                    // read (message.voice.duration) + "''"
                    voiceDurationText = (messageVoice != null ? messageVoice.getDuration() : 0) + "''";
                }
                    // read message.voice.playing
                    messageVoicePlaying = (messageVoice != null ? messageVoice.getPlaying() : false);

                // Mask 0x12 covers only a message change or a full refresh, so voice notifications
                // skip the account lookups.
                if ((dirtyFlags & 0x12L) != 0) {

                        if (message != null) {
                            // read message.account
                            messageAccount = message.getAccount();
                            // read message.isMySelf
                            messageIsMySelf = message.isMySelf();
                        }

                        // A null message or account leaves nickname and head URL null, which hides
                        // contentText and passes a null URL to loadImage.
                        if (messageAccount != null) {
                            // read message.account.nickName
                            accountNickName = messageAccount.nickName;
                            // read message.account.headUrl
                            accountHeadUrl = messageAccount.headUrl;
                        }

                        // read TextUtils.isEmpty(message.account.nickName)
                        boolean accountNickNameEmpty = TextUtils.isEmpty(accountNickName);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(accountNickNameEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read TextUtils.isEmpty(message.account.nickName) ? View.GONE : View.VISIBLE
                        contentTextVisibility = (accountNickNameEmpty) ? (View.GONE) : (View.VISIBLE);
                }
        }
        // Attaching the listener and clipping the avatar to an oval do not depend on data, so they
        // run only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.voiceView.setOnClickListener(mCallback1);
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipOval(this.avatarImage, true);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.voiceView.setPlaying(messageVoicePlaying);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null message leaves isMySelf false.
            this.voiceView.setAnimationSide(messageIsMySelf);
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.avatarImage, accountHeadUrl, 0, 0);
            this.contentText.setVisibility(contentTextVisibility);
            TextViewBindingAdapter.setText(this.contentText, accountNickName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, voiceDurationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes the message bound at tap time, which may be null, to the callback and discards the
     * returned Unit. Nothing happens when no callback is set, and sourceId is not consulted.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // message
        com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.message;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener.invoke(message)
        kotlin.Unit clickListenerInvokeMessage = null;
        // clickListener
        kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> clickListener = this.clickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListenerInvokeMessage = clickListener.invoke(message);
        }
    }
}
