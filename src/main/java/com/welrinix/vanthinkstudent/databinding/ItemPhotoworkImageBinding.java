package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.welrinix.student.data.model.homework.PhotoworkBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding of layout/item_photowork_image under the name the photo-work answer screens use; the views and variables are those of ItemPhotoworkImageBindingBase.
 */
public abstract class ItemPhotoworkImageBinding extends ItemPhotoworkImageBindingBase {

    protected ItemPhotoworkImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, ImageView preview) {
        super(bindingComponent, root, localFieldCount, thumbnail, preview);
    }
}
