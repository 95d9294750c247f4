/*
 * Maps each lib.media layout to its binding by position. NAMES, layouts() and the switch cases
 * share one index order, so entry i of each describes the same layout. getDataBinder finds the
 * index of layoutId, checks that the root view's tag matches that layout, and builds the binding.
 * getLayoutId goes the other way, from a tag to a layout id. A layout that is not listed yields
 * null or 0. The multi-view variant and convertBrIdToString always return null.
 */
package com.welrinix.lib.media;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.databinding.CropBindingImpl;
import com.welrinix.lib.media.databinding.EditorBinding;
import com.welrinix.lib.media.databinding.PhotoBindingImpl;
import com.welrinix.lib.media.databinding.PhotoPreviewBindingImpl;
import com.welrinix.lib.media.databinding.PlayerBinding;
import com.welrinix.lib.media.databinding.PreviewPagerBindingImpl;
import com.welrinix.lib.media.databinding.TrimBinding;
import com.welrinix.lib.media.databinding.VideoTrimBindingImpl;

/**
 * Data binding mapper of lib.media: the binding of each of its layouts, checked against the tag
 * "layout/<name>_0" on the layout's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This order must stay the same as in layouts() and the switch cases; reordering one without
     * the others pairs a layout with the wrong binding.
     */
    private static final String[] NAMES = {
            "media_activity_crop_media", "media_fragment_crop_image", "media_fragment_crop_video",
            "media_activity_photo", "media_activity_photo_list", "media_fragment_photo",
            "media_activity_exo_player", "media_activity_crop_video"};

    /**
     * Returns a new array on each call, with the same eight entries in NAMES order.
     */
    private static int[] layouts() {
        return new int[]{
                R.layout.media_activity_crop_media, R.layout.media_fragment_crop_image, R.layout.media_fragment_crop_video,
                R.layout.media_activity_photo, R.layout.media_activity_photo_list, R.layout.media_fragment_photo,
                R.layout.media_activity_exo_player, R.layout.media_activity_crop_video};
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int[] layouts = layouts();
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i] != layoutId) {
                continue;
            }
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, index 3 expects the tag "layout/media_activity_photo_0"; a mismatched
            // tag throws instead of binding.
            if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
            }
            switch (i) {
                case 0:
                    return new EditorBinding(component, view);
                case 1:
                    return new CropBindingImpl(component, view);
                case 2:
                    return new VideoTrimBindingImpl(component, view);
                case 3:
                    return new PhotoBindingImpl(component, view);
                case 4:
                    return new PreviewPagerBindingImpl(component, view);
                case 5:
                    return new PhotoPreviewBindingImpl(component, view);
                case 6:
                    return new PlayerBinding(component, view);
                // Only index 7, media_activity_crop_video, reaches this case, because the loop
                // never goes past eight entries.
                default:
                    return new TrimBinding(component, view);
            }
        }
        // Returned when layoutId is not one of the eight lib.media layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        int[] layouts = layouts();
        // Every name is compared in turn; a tag that matches none of them yields 0, as a null tag
        // does.
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return layouts[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
