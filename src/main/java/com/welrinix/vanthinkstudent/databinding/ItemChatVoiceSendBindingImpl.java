/*
 * Drives a chat row for a sent voice message. setMessage stores the message and observes it in
 * slot 1, and any rebind that touches the voice observes the message's current voice object in
 * slot 0, so change notifications from either reach onFieldChange and set dirty bits.
 * executeBindings snapshots and clears those bits, then rereads only the values whose bits are set
 * and pushes them into the voice, duration text, avatar and status views. The two click listeners
 * are attached on full invalidation and route through onItemClick, which reads the play and retry
 * callbacks at click time, so changing a callback needs no rebind.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class ItemChatVoiceSendBindingImpl extends ItemChatVoiceSendBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 5 has no binding expression, so mapBindings finds it by this id instead of a
        // binding tag; the guideline passed to the superclass comes from that slot.
        sViewsWithIds.put(R.id.right_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit map: 0x1 is the voice object as a whole, 0x2 the message, 0x4 onPlayClick, 0x8
     * onRetryClick, 0x10 the voice's field 79, 0x20 the message's field 102, and 0x40 a full
     * invalidation. The value starts with all bits set until the constructor's invalidateAll
     * narrows it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public ItemChatVoiceSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatVoiceSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields this binding tracks: slot 0 for the voice
        // and slot 1 for the message, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.welrinix.student.ui.chat.widget.ChatItemVoiceImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.welrinix.student.ui.chat.widget.ChatStatusView) bindings[2]
            );
        this.voiceImage.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 2);
        mCallback1 = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is needed, because every read mask in executeBindings includes it; a
                // full invalidation therefore rereads all values and reattaches the listeners.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails at the cast.
        if (45 == variableId) {
            setMessage((com.welrinix.student.data.model.common.chat.ChatMessageBean) variable);
        }
        else if (46 == variableId) {
            setOnPlayClick((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else if (48 == variableId) {
            setOnRetryClick((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.welrinix.student.data.model.common.chat.ChatMessageBean Message) {
        // Moves the slot-1 observation to the new message, or drops it on null, so property
        // changes on the previous message no longer dirty this row.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setOnPlayClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnPlayClick) {
        // The callback is only stored and flagged; no step in executeBindings tests bit 0x4,
        // because onItemClick fetches the current callback when the click happens.
        this.mOnPlayClick = OnPlayClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setOnRetryClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> OnRetryClick) {
        this.mOnRetryClick = OnRetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the voice registered during executeBindings and slot 1 the message
                // from setMessage; any other slot reports no change.
                return updateRegistrationVoice((com.welrinix.student.data.model.common.chat.ChatMessageBean.Voice) object, fieldId);
            case 1 :
                return updateRegistrationMessage((com.welrinix.student.data.model.common.chat.ChatMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean updateRegistrationVoice(com.welrinix.student.data.model.common.chat.ChatMessageBean.Voice Voice, int fieldId) {
        // Field id 0 means the whole voice changed and sets 0x1, which rereads both duration and
        // playing. Id 79 sets only 0x10, which is in the 0x53 mask but not in 0x43, so only the
        // playing state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean updateRegistrationMessage(com.welrinix.student.data.model.common.chat.ChatMessageBean Message, int fieldId) {
        // A whole-message change sets 0x2, which every read mask contains. Field 102 sets 0x20,
        // which only the 0x73 and 0x62 masks contain, so only the status is reread and pushed to
        // statusView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 102) {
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
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voiceDuration = null;
        java.lang.String messageAccountHeadUrl = null;
        int messageStatus = 0;
        com.welrinix.student.data.model.common.chat.ChatMessageBean.Voice voice = null;
        com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.mMessage;
        com.welrinix.vanthinkstudent.bean.account.AccountBean messageAccount = null;
        boolean voicePlaying = false;
        boolean messageIsMySelf = false;


        if ((dirtyFlags & 0x73L) != 0) {


                if ((dirtyFlags & 0x53L) != 0) {

                        if (message != null) {
                            // read message.voice
                            voice = message.getVoice();
                        }
                        // Registering again on each such pass keeps slot 0 pointed at the
                        // message's current voice; a null message or null voice leaves nothing
                        // observed there.
                        updateRegistration(0, voice);


                        // For example, a duration of 7 gives the text 7 followed by two
                        // apostrophes, and a null voice gives 0 followed by the same suffix.
                        if ((dirtyFlags & 0x43L) != 0) {

                        // read voice.duration
                        voiceDuration = (voice != null ? voice.getDuration() : 0) + "''";
                    }

                        if (voice != null) {
                            // read voice.playing
                            voicePlaying = voice.getPlaying();
                        }
                }
                // The avatar URL and the side flag depend only on the message bits, not on the
                // voice bits; a null message or null account leaves the URL null and isMySelf
                // false.
                if ((dirtyFlags & 0x42L) != 0) {

                        if (message != null) {
                            // read message.account
                            messageAccount = message.getAccount();
                            // read message.isMySelf
                            messageIsMySelf = message.isMySelf();
                        }

                        if (messageAccount != null) {
                            // read message.account.headUrl
                            messageAccountHeadUrl = messageAccount.headUrl;
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {



                        if (message != null) {
                            // read message.status
                            messageStatus = message.getStatus();
                        }
                }
        }
        // This runs only on a full invalidation, because the listeners and the oval clip never
        // change between binds.
        if ((dirtyFlags & 0x40L) != 0) {

            this.voiceImage.setOnClickListener(mCallback2);
            com.welrinix.student.widget.binding.ViewBindingAdapters.clipOval(this.avatarImage, true);
            this.statusView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            this.voiceImage.setPlaying(voicePlaying);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.voiceImage.setAnimationSide(messageIsMySelf);
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.avatarImage, messageAccountHeadUrl, 0, 0);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voiceDuration);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.statusView.setStatus(messageStatus);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // Each case copies the current message and callback into locals before using them. A null
        // callback makes the click do nothing, while a null message is still passed to the
        // callback.
        switch(callbackId) {
            case 2: {
                // localize variables for thread safety
                // message
                com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.mMessage;
                // onPlayClick.invoke(message)
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> onPlayClick = this.mOnPlayClick;
                if (onPlayClick != null) {
                    onPlayClick.invoke(message);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // message
                com.welrinix.student.data.model.common.chat.ChatMessageBean message = this.mMessage;
                // onRetryClick.invoke(message)
                kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.chat.ChatMessageBean, kotlin.Unit> onRetryClick = this.mOnRetryClick;
                if (onRetryClick != null) {
                    onRetryClick.invoke(message);
                }
                break;
            }
        }
    }
}
