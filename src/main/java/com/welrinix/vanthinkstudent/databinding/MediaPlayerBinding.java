/*
 * Shows one media item of a banner: a picture, or a video's thumbnail with a video mark.
 * setMediaItem stores the item and sets flag 0x1, setPosition sets flag 0x2, and invalidateAll
 * sets the full-rebind flag 0x4; each then asks for a rebind. executeBindings takes and clears the
 * flags under the lock. It redraws both images only when flag 0x1 or 0x4 is set.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.welrinix.lib.media.service.media.MediaModel;

import com.welrinix.student.R;
import com.welrinix.student.widget.binding.ViewBindingAdapters;

/**
 * Binding for layout/item_ai2_detail_img, one page of a banner: left_image shows the picture, or a video's
 * cover; right_image, the video mark, shows on a video only.
 */
public class MediaPlayerBinding extends MediaControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.right_image, 2);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public MediaPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, left_image at 1 and right_image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MediaPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x5 mask that executeBindings tests, so this flag alone forces
                // both images to be drawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false: the item and position come in through their own setters, not by variable
        // id.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setMediaItem(@Nullable MediaModel value) {
        this.mMediaItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer value) {
        // The value is not kept, and flag 0x2 is outside the 0x5 mask, so this call alone leads to
        // a pass that changes no view.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaModel item = mMediaItem;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a video item gives its thumbnail path and a visible mark; a picture gives
            // its remote path and hides the mark; a null item gives a null path and hides the
            // mark.
            boolean video = item != null && item.isVideo();
            // The control_picture drawable is passed for both drawable arguments.
            ViewBindingAdapters.loadImage(leftImage, item == null ? null : video ? item.getThumbnailRemotePath() : item.getRemotePath(),
                    getDrawableFromResource(leftImage, R.drawable.control_picture), getDrawableFromResource(leftImage, R.drawable.control_picture));
            rightImage.setVisibility(video ? View.VISIBLE : View.GONE);
        }
    }
}
