package com.welrinix.lib.core.binding;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import b.c.a.c_2;
import b.c.a.i_2;

public class ImageBindingAdapters {

    /**
     * With requireAll false, this runs when any of the three attributes is set. Unset ones arrive
     * as a null url or a 0 resource id.
     */
    @BindingAdapter(value = {"imgUrl","placeholder","error"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url,
            @DrawableRes int placeholderResId, @DrawableRes int errorResId) {
        c_2 request = i_2.b(imageView.getContext()).a(url);
        request.b_5(placeholderResId);
        request.a_8(errorResId);
        request.a(imageView);
    }
}
