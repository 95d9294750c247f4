/*
 * Abstract binding for a video entry. It keeps final references to a cover image, a play icon,
 * title and description texts and a RecyclerView, plus one bindable VideoBean variable. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores the
 * views. No setter is declared here, so how the video is set is left to a subclass.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.bean.base.VideoBean;

public abstract class VideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView playIcon;

    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , TextView titleText
        , RecyclerView recyclerView
        , TextView descText
        , ImageView playIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.coverImage = coverImage;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.descText = descText;
        this.playIcon = playIcon;
    }

    @Bindable protected VideoBean video;
}
