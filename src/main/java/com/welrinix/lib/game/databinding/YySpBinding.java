/*
 * Binding base for an sp item with an icon, an image, an AudioView, a rounded cover and a spacer.
 * It is bound to a text String, a YYSpModel and a click callback.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.yy.game.detail.YYSpModel;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYRoundCornerImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class YySpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AudioView audio;

    @NonNull
    public final YYRoundCornerImageView cover;

    @NonNull
    public final Space spacer;

    @Bindable
    protected String text;

    @Bindable
    protected YYSpModel model;

    /**
     * The callback is a Kotlin Function2 that takes the clicked View and a String; Java code
     * implementing it must return Unit.INSTANCE. text has no setter here, unlike model and this
     * listener.
     */
    @Bindable
    protected Function2<View, String, Unit> clickListener;

    protected YySpBinding(Object bindingComponent, View root, int localFieldCount,
                          ImageView icon, ImageView image, AudioView audio,
                          YYRoundCornerImageView cover, Space spacer) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.image = image;
        this.audio = audio;
        this.cover = cover;
        this.spacer = spacer;
    }

    public abstract void setModel(@Nullable YYSpModel model);

    public abstract void setClickListener(@Nullable Function2<View, String, Unit> clickListener);

}
