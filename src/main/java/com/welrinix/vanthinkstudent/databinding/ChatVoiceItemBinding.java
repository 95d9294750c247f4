/*
 * Abstract binding for a chat voice message row, with a ChatItemVoiceImageView, time and content
 * text, and an avatar image. It also holds two bindable values: the ChatMessageBean being shown
 * and a Kotlin click callback that takes that message. Subclasses must implement setClickListener,
 * while the message can be read through getMessage but has no setter here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.common.chat.ChatMessageBean;
import com.welrinix.student.ui.chat.widget.ChatItemVoiceImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ChatVoiceItemBinding extends ViewDataBinding {

    @Bindable
    protected ChatMessageBean message;

    /**
     * Function1 returning Unit is a Kotlin lambda type seen from Java, so a Java lambda used here
     * must return Unit.INSTANCE.
     */
    @Bindable
    protected Function1<ChatMessageBean, Unit> clickListener;

    @NonNull
    public final ChatItemVoiceImageView voiceView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView contentText;

    public abstract void setClickListener(@Nullable Function1<ChatMessageBean, Unit> clickListener);

    /**
     * Returns the field as stored, so it is null until a subclass assigns a message.
     */
    @Nullable
    public ChatMessageBean getMessage() {
        return message;
    }

    protected ChatVoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatItemVoiceImageView voiceView, TextView timeText, ImageView avatarImage, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceView = voiceView;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.contentText = contentText;
    }
}
