package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import com.welrinix.lib.media.audio.list.AudioPlayItemView;
import com.welrinix.student.data.model.homework.PhotoworkBean;

/**
 * Binding of layout/item_photowork_audio under the name the photo-work answer screens use; the views and variables are those of AudioPlayItemBinding.
 */
public abstract class ItemPhotoworkAudioBinding extends AudioPlayItemBinding {

    protected ItemPhotoworkAudioBinding(Object bindingComponent, View root, int localFieldCount, AudioPlayItemView audioPlayView) {
        super(bindingComponent, root, localFieldCount, audioPlayView);
    }
}
