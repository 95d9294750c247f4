/*
 * Static data binding adapters that turn custom layout attributes into view calls. They cover
 * Glide image loads, plain or with rounded clipping, starting and resetting the voice animation
 * background, selected state, answer marks, rich text, and listener wiring for the keyboard, a
 * ViewPager and a Spinner. Data binding calls an adapter whenever its bound expression changes, so
 * each adapter may run many times on the same view.
 */
package com.welrinix.lib.game.binding;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.welrinix.lib.game.GameDrawables;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;
import com.welrinix.lib.game.widget.pager.PageSelectListener;
import com.welrinix.lib.game.widget.rich.RichText;
import com.welrinix.lib.game.widget.rich.RichTextCallback;

public class BindingAdapters {

    /**
     * With requireAll false, a layout may set any subset of these attributes: an absent url
     * arrives as null and absent ids arrive as 0.
     */
    @BindingAdapter(value = {"imgUrl", "placeholder", "error"}, requireAll = false)
    public static void loadImage(final ImageView imageView, String imgUrl,
                                 @DrawableRes int placeholderId, @DrawableRes int errorId) {
        DrawableRequestBuilder builder = Glide.with(imageView.getContext()).load(imgUrl);
        builder.placeholder(placeholderId);
        builder.error(errorId);
        // dontAnimate drops the cross fade, and SOURCE keeps the downloaded original in Glide's
        // disk cache rather than the resized results.
        builder.dontAnimate();
        builder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        builder.into(imageView);
    }

    @BindingAdapter("start_anim")
    public static void setStartAnim(ImageView imageView, boolean speaking) {
        // Only an AnimationDrawable background is driven; with any other background this adapter
        // does nothing.
        if (imageView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();
            if (speaking) {
                anim.start();
            } else {
                // stop leaves the drawable on its current frame, so the background is cleared and
                // set again from the resource to show it from its first frame.
                anim.stop();
                //hack to reset animation
                imageView.setBackgroundResource(0);
                imageView.setBackgroundResource(GameDrawables.game_anim_play_voice);
            }
        }
    }

    @BindingAdapter(value = {"roundedImgUrl", "placeholder", "error", "radius"}, requireAll = false)
    public static void loadRoundedImage(ImageView imageView, String url, Drawable placeholder, Drawable error, @Dimension final float radius) {
        DrawableRequestBuilder builder = Glide.with(imageView.getContext()).load(url);
        builder.placeholder(placeholder);
        builder.error(error);
        builder.dontAnimate();
        builder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        builder.into(imageView);
        // The outline is rebuilt from the view's current width and height each time the framework
        // asks for it, so the rounding follows size changes.
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                View insetView = view;
                Rect rect = new Rect(0, 0,
                        insetView.getWidth(),
                        insetView.getHeight());
                outline.setRoundRect(rect, radius);
            }
        });
        // Without clipToOutline the outline only shapes shadows, and the image would draw past the
        // rounded corners.
        imageView.setClipToOutline(true);
    }

    @BindingAdapter("selected")
    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * Shows the right or the wrong mark of an answered item.
     */
    @BindingAdapter("right")
    public static void setRight(ImageView imageView, boolean right) {
        imageView.setImageResource(right ? GameDrawables.game_ic_wk_img_hint_right : GameDrawables.game_ic_wk_img_hint_error);
    }

    @BindingAdapter("voice_anim")
    public static void setVoiceAnim(VoiceButton view, boolean shouldRunning) {
        if (view == null) {
            return;
        }
        if (shouldRunning) {
            view.startAnimation();
        } else {
            view.resetAnimation();
        }
    }

    @BindingAdapter("onInput")
    public static void setOnInput(VtKeyboardView keyboardView,
                                  VtKeyboardView.OnKeyboardInputListener listener) {
        keyboardView.setOnKeyboardInputListener(listener);
    }

    @BindingAdapter("richText")
    public static void setRichText(TextView textView, String richText) {
        // Null or empty text returns before touching the view, so the view keeps whatever text it
        // already shows.
        if (TextUtils.isEmpty(richText)) {
            return;
        }
        // The text goes through RichText.Builder with a RichTextCallback tied to the same
        // TextView, and the built result's text is what gets displayed.
        RichText.Builder builder = new RichText.Builder(richText);
        builder.setCallback(new RichTextCallback(textView));
        RichText richTextEntity = builder.build();
        textView.setText(richTextEntity.getText());
    }

    @BindingAdapter("audio_enabled")
    public static void setAudioEnabled(ImageView view, boolean enable) {
        // setStartAnim acts only on an AnimationDrawable background, so the drawable chosen here
        // decides whether start_anim has any effect.
        view.setBackground(enable ? ContextCompat.getDrawable(view.getContext(), GameDrawables.game_anim_play_voice) :
                ContextCompat.getDrawable(view.getContext(), GameDrawables.game_horn_grey));
    }

    @BindingAdapter("onPageSelected")
    public static void setOnPageSelected(ViewPager pager, final PageSelectListener listener) {
        // Each call adds one more listener and none is removed here, so binding the attribute
        // again leaves the earlier listeners firing too.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }
        });
    }

    @BindingAdapter("onSpinnerSelected")
    public static void setOnSpinnerSelected(Spinner spinner, final PageSelectListener listener) {
        // Unlike the pager, setOnItemSelectedListener replaces any earlier listener. The spinner
        // position is reported through the same PageSelectListener, and a cleared selection is
        // ignored.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onPageSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
