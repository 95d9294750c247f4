/*
 * Data-binding adapter that lets layouts load an image from a URL into an ImageView through Glide,
 * with optional placeholder and error drawables.
 */
package com.welrinix.lib.core.binding;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class ImageBindingAdapters {

    /**
     * Because requireAll is false, any of the three attributes may be left out, and an unset one
     * arrives as 0 or null.
     */
    @BindingAdapter(value = {"imgUrl","placeholder","error"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url,
            @DrawableRes int placeholderResId, @DrawableRes int errorResId) {
        DrawableRequestBuilder request = Glide.with(imageView.getContext()).load(url);
        request.placeholder(placeholderResId);
        request.error(errorResId);
        request.into(imageView);
    }
}
