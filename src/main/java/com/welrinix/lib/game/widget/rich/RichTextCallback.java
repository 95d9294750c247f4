/*
 * Supplies RichText with placeholder drawables for image sources and fills them in when Glide
 * delivers the bitmap. getDrawable returns a Holder at once, with empty bounds. On load it wraps
 * the bitmap, sizes both the wrapper and the holder, and sets the view's text again so the layout
 * picks up the new size.
 */
package com.welrinix.lib.game.widget.rich;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Loads the images of a RichText for one TextView: each starts empty and, once loaded, is scaled
 * to the view's width at most and the view is laid out again.
 */
public class RichTextCallback {

    private final TextView textView;

    public RichTextCallback(TextView textView) {
        this.textView = textView;
    }

    /**
     * A BitmapDrawable with no bitmap of its own: it draws only the drawable loaded into it, and
     * nothing before that.
     */
    private static final class Holder extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    public Drawable getDrawable(String source) {
        // A new holder per call, so each image in the text is filled on its own.
        final Holder holder = new Holder();
        Glide.with(textView.getContext()).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                // Width of the text area; it is 0 or less when the view is not laid out yet, and
                // then no scaling is done.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (maxWidth > 0 && width > maxWidth) {
                    // Height is scaled by the same ratio before the width changes: a 1200×800
                    // bitmap with a maxWidth of 600 becomes 600×400.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                holder.drawable = new BitmapDrawable(textView.getResources(), bitmap);
                holder.drawable.setBounds(0, 0, width, height);
                // The holder's bounds set the room the ImageSpan reserves, and the inner bounds
                // set the drawn size, so the two are kept equal.
                holder.setBounds(0, 0, width, height);
                // Setting the view's current text again makes it lay out the spans with the new
                // bounds.
                textView.setText(textView.getText());
            }
        });
        return holder;
    }
}
