/*
 * Binds one photo-homework image row: it loads a picture into the thumbnail and shows the preview
 * view only for media that is not an image, and both views click through to one Kotlin callback.
 * setImage and setImageCallback mark dirty bits and request a rebind. executeBindings picks the
 * path to load. For images it uses the full path, otherwise the thumbnail path. In each case a
 * remote path is preferred and the local path is the fallback when the remote one is empty. Clicks
 * on either view reach onItemClick through ClickListener and pass the current image to the
 * callback.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.binding.ImageBindingAdapters;
import com.welrinix.lib.media.service.media.MediaModel;
import com.welrinix.student.R;
import com.welrinix.student.data.model.homework.PhotoworkBean;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.listener.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public class ItemPhotoworkImageBindingImpl extends ItemPhotoworkImageBinding  implements ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id-only views exist, so mapBindings gets a null table and fills just the three slots:
        // the root and two ImageViews.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mRootView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Pending-work bits: 0x1 image, 0x4 callback, 0x8 full rebind. Starting at -1 marks bindings
     * pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemPhotoworkImageBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoworkImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.thumbnail.setTag(null);
        this.preview.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the image blocks test 0x9, so a full rebind also recomputes
                // every image-derived value.
                mDirtyFlags = 0x8L;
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
        // Unknown variable ids return false. A wrong value type for a known id fails at the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setImage((PhotoworkBean.Image) variable);
        }
        else if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (63 == variableId) {
            setImageCallback((Function1<PhotoworkBean.Image, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable PhotoworkBean.Image Image) {
        this.image = Image;
        // The image is not registered for observation, so later changes inside it appear only
        // after setImage is called again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
    }
    @Override
    public void setImageCallback(@Nullable Function1<PhotoworkBean.Image, Unit> imageCallback) {
        // executeBindings never tests bit 0x4; the callback is read only when a click arrives.
        this.imageCallback = imageCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Handles clicks on the thumbnail (source 1) and on the preview (source 2).
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imageCallback != null
        boolean imageCallbackJavaLangObjectNull = false;
        // imageCallback
        Function1<PhotoworkBean.Image, Unit> imageCallback = this.imageCallback;
        // image
        PhotoworkBean.Image image = this.image;



        // Both sources pass the current image, which may be null, to the same callback; a null
        // callback makes the click a no-op.
        switch(sourceId) {
            case 1: {
                imageCallbackJavaLangObjectNull = (imageCallback) != (null);
                if (imageCallbackJavaLangObjectNull) {

                    imageCallback.invoke(image);
                }
                break;
            }
            case 2: {
                imageCallbackJavaLangObjectNull = (imageCallback) != (null);
                if (imageCallbackJavaLangObjectNull) {

                    imageCallback.invoke(image);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so a setter called mid-pass sets a
        // new bit and is picked up on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // image
        MediaModel image = this.image;
        // image.isImg()
        boolean imageIsImg = false;
        // image.isImg() ? 8 : 0
        int imageIsImgViewGONEViewVISIBLE = 0;

        // A null image counts as not an image, so the preview stays visible (0). The 0x800 bit
        // chooses remote-path work for the full image and 0x400 chooses it for the thumbnail.
        if ((dirtyFlags & 0x9L) != 0) {
            if (image != null) {
                imageIsImg = image.isImg();
            }
            if (imageIsImg) {
                dirtyFlags = dirtyFlags | 0x80L | 0x800L;
            } else {
                dirtyFlags = dirtyFlags | 0x40L | 0x400L;
            }
            imageIsImgViewGONEViewVISIBLE = imageIsImg ? 8 : 0;
        }

        // image.getRemotePath()
        String imageRemotePath = null;
        // TextUtils.isEmpty(image.getRemotePath())
        boolean imageRemotePathIsEmpty = false;
        // image.getThumbnailRemotePath()
        String imageThumbnailRemotePath = null;
        // TextUtils.isEmpty(image.getThumbnailRemotePath())
        boolean imageThumbnailRemotePathIsEmpty = false;

        // The 0xc00 bits exist only if the 0x9 block ran, and exactly one of them is set, so each
        // pass fetches only one remote path.
        if ((dirtyFlags & 0xc00L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                if (image != null) {
                    imageRemotePath = image.getRemotePath();
                }
                // TextUtils.isEmpty treats null and "" alike, so a null image also takes the
                // local-path branch; bit 0x200 asks for the local full path.
                imageRemotePathIsEmpty = TextUtils.isEmpty(imageRemotePath);
                if (imageRemotePathIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (image != null) {
                    imageThumbnailRemotePath = image.getThumbnailRemotePath();
                }
                // Bit 0x20 asks for the local thumbnail path when the remote thumbnail path is
                // empty or null.
                imageThumbnailRemotePathIsEmpty = TextUtils.isEmpty(imageThumbnailRemotePath);
                if (imageThumbnailRemotePathIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // image.getThumbnailPath()
        String imageThumbnailPath = ((dirtyFlags & 0x20L) != 0 && image != null) ? image.getThumbnailPath() : null;
        // image.getPath()
        String imagePath = ((dirtyFlags & 0x200L) != 0 && image != null) ? image.getPath() : null;

        // fall back to the local files when no remote path is set
        if ((dirtyFlags & 0x400L) != 0) {
            // Example: a non-image item with an empty remote thumbnail path and a local thumbnail
            // path set ends up loading the local file. With a non-empty remote path, the local
            // path is never read.
            if (imageThumbnailRemotePathIsEmpty) {
                imageThumbnailRemotePath = imageThumbnailPath;
            }
        } else {
            // Clearing the path of the branch not taken leaves only the chosen path to reach the
            // selection below.
            imageThumbnailRemotePath = null;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (imageRemotePathIsEmpty) {
                imageRemotePath = imagePath;
            }
        } else {
            imageRemotePath = null;
        }

        // image.isImg() ? remote path : thumbnail path
        String imageIsImgImagePathImageThumbnailPath = null;
        if ((dirtyFlags & 0x9L) != 0) {
            // Images load the resolved full path and other media load the resolved thumbnail path.
            // The result may be null if both the remote and the local path are missing.
            imageIsImgImagePathImageThumbnailPath = imageIsImg ? imageRemotePath : imageThumbnailRemotePath;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The rounded corners use the dp_4 dimension, and the two listeners are set here once,
            // because none of them depends on a variable.
            ViewBindingAdapters.clipRound(this.thumbnail, this.thumbnail.getResources().getDimension(R.dimen.dp_4));
            this.thumbnail.setOnClickListener(mCallback1);
            this.preview.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The loaded path and the preview visibility are both refreshed on every image change
            // and on a full rebind.
            ImageBindingAdapters.loadImage(this.thumbnail, imageIsImgImagePathImageThumbnailPath, 0, 0);
            this.preview.setVisibility(imageIsImgViewGONEViewVISIBLE);
        }
    }

}
