/*
 * Keeps the camera-record screen's controls in step with four observable values: a list of
 * selected strings, a select-mode flag, a recording flag and an integer progress. The setters and
 * the observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, then updates only the view groups whose inputs changed. The
 * switch-camera and close buttons are visible only when not recording, more than one item is
 * selected and select mode is off. The zoom button hides in select mode, and the time text and
 * countdown background follow progress; mDirtyFlags is read and written under the instance lock.
 */
package com.welrinix.lib.media.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.media.BR;
import com.welrinix.vanthinkstudent.utils.TimeFormatUtils;

/**
 * Fills the view and variable fields inherited from VideoRecordBinding and works out from the four
 * variables which visibility, text and background each bound view gets.
 */
public class CameraRecordBindingImpl extends VideoRecordBinding  {

    /**
     * No included layouts are handed to mapBindings, so every slot comes from this layout's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 6–18 of the bindings array built in the constructor; slots 0–5
     * are filled from the views the layout marks for binding instead of from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the bindings[] index cast in the private constructor; for
        // example texture goes to slot 6, which is cast to AutoFitTextureView.
        sViewsWithIds.put(com.welrinix.lib.media.R.id.texture, 6);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.close, 7);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.progress, 8);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.video, 9);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.capture_container, 10);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.capture, 11);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.center_line, 12);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.mode_change_container, 13);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.mode_change, 14);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.img_preview_container, 15);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.img_preview, 16);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.img_preview_confirm, 17);
        sViewsWithIds.put(com.welrinix.lib.media.R.id.img_preview_cancel, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    /**
     * mapBindings walks the root view and fills a 19-entry array (slots 0–18) before delegating,
     * so the array size must cover the highest slot used in sViewsWithIds.
     */
    public CameraRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the parent is the number of observed fields, matching registration slots 0–3
     * used by the setters and onFieldChange; a view whose type differs from its cast throws
     * ClassCastException here.
     */
    private CameraRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.welrinix.lib.media.video.SectorProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.welrinix.lib.media.video.camera.AutoFitTextureView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.welrinix.lib.media.video.camera.RecordView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tags that marked these bound views and the root for lookup, once the array
        // has been filled.
        this.switchCameraButton.setTag(null);
        this.closeButton.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only so its tag can be cleared.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.zoomButton.setTag(null);
        this.timeText.setTag(null);
        this.countdownLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    /**
     * Reports a pending pass while any dirty bit is set; the read is locked because setters and
     * callbacks may write mDirtyFlags from other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x10, a bit included in every mask executeBindings tests (0x12,
     * 0x17, 0x18), so all three view groups are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Dispatches by BR id to the matching setter; an unknown id changes nothing and returns false,
     * null reaches the setter unchanged, and a value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectedItems == variableId) {
            setSelectedItems((androidx.databinding.ObservableList<java.lang.String>) variable);
        }
        else if (BR.selectMode == variableId) {
            setSelectMode((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.recording == variableId) {
            setRecording((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the listener in slot 0 to the new list so its later changes arrive
     * in onFieldChange with localFieldId 0; the list bit 0x1 is then set and a rebind requested.
     * The three setters below follow the same steps with slot/bit pairs 1/0x2, 2/0x4 and 3/0x8.
     */
    @Override
    public void setSelectedItems(@Nullable androidx.databinding.ObservableList<java.lang.String> SelectedItems) {
        updateRegistration(0, SelectedItems);
        this.selectedItems = SelectedItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedItems);
        super.requestRebind();
    }
    @Override
    public void setSelectMode(@Nullable androidx.databinding.ObservableBoolean SelectMode) {
        updateRegistration(1, SelectMode);
        this.selectMode = SelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectMode);
        super.requestRebind();
    }
    @Override
    public void setRecording(@Nullable androidx.databinding.ObservableBoolean Recording) {
        updateRegistration(2, Recording);
        this.recording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recording);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableInt Progress) {
        updateRegistration(3, Progress);
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    /**
     * Routes an observable callback by its registration slot to the matching handler; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedItems((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the variable's dirty bit and returns true, asking for a rebind, only when fieldId is
     * BR._all; any other fieldId is ignored with false. The three handlers below do the same for
     * their own bits.
     */
    private boolean onChangeSelectedItems(androidx.databinding.ObservableList<java.lang.String> SelectedItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectMode(androidx.databinding.ObservableBoolean SelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecording(androidx.databinding.ObservableBoolean Recording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
     * bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass working with one set of variables even if a setter swaps a
        // field meanwhile.
        androidx.databinding.ObservableList<java.lang.String> selectedItems = this.selectedItems;
        androidx.databinding.ObservableBoolean selectMode = this.selectMode;
        androidx.databinding.ObservableBoolean recording = this.recording;
        androidx.databinding.ObservableInt progress = this.progress;
        boolean selectModeGet = false;
        int zoomButtonVisibility = 0;
        boolean notRecording = false;
        int progressGet = 0;
        int countdownBackgroundColor = 0;
        int timeTextVisibility = 0;
        java.lang.String progressTimeText = null;
        boolean selectedItemsGt1 = false;
        boolean buttonsShown = false;
        int buttonsVisibility = 0;

        // 0x12 is the select-mode bit 0x2 plus the invalidate bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

                // A null selectMode counts as false, which leaves the zoom button VISIBLE.
                if (selectMode != null) {
                    // read selectMode.get()
                    selectModeGet = selectMode.get();
                }

                // Bits 0x100/0x80 record which branch was taken; they live only in the local copy
                // and are discarded with it.
                if((dirtyFlags & 0x12L) != 0) {
                    if(selectModeGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read selectMode.get() ? View.INVISIBLE : View.VISIBLE
                zoomButtonVisibility = (selectModeGet) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // 0x17 covers the list, select-mode, recording and invalidate bits, since the button
        // visibility depends on all three variables.
        if ((dirtyFlags & 0x17L) != 0) {
                boolean recordingGet = false;

                if (recording != null) {
                    // read recording.get()
                    recordingGet = recording.get();
                }

                // A null recording counts as not recording.
                notRecording = !recordingGet;
                if((dirtyFlags & 0x17L) != 0) {
                    if(notRecording) {
                            // 0x10000 is set only when not recording, and it alone lets the
                            // item-count check below run.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        // 0x18 is the progress bit plus the invalidate bit; a null progress counts as 0.
        if ((dirtyFlags & 0x18L) != 0) {

                if (progress != null) {
                    // read progress.get()
                    progressGet = progress.get();
                }

                // Example: progress 0 gives timeText GONE and the
                // camera_record_bottom_background_color background; progress 5 gives timeText
                // VISIBLE with formatDuration(5) and a transparent background.
                boolean progressStarted = progressGet != 0;
                // read TimeFormatUtils.formatDuration(progress.get())
                progressTimeText = TimeFormatUtils.formatDuration(progressGet);
                boolean progressNotStarted = progressGet == 0;

                if((dirtyFlags & 0x18L) != 0) {
                    if(progressStarted) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(progressNotStarted) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read progress.get() != 0 ? View.VISIBLE : View.GONE
                timeTextVisibility = ((progressStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read progress.get() == 0 ? R.color.camera_record_bottom_background_color : @android:color/transparent
                countdownBackgroundColor = getColorFromResource(this.countdownLayout, ((progressNotStarted) ? (com.welrinix.lib.media.R.color.camera_record_bottom_background_color) : (android.R.color.transparent)));
        }
        // A null list counts as size 0; size 2 gives true, sizes 0 or 1 give false.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read selectedItems.size() > 1
                selectedItemsGt1 = ((selectedItems != null) ? (selectedItems.size()) : (0)) > 1;
        }
        // While recording, the item count is forced to false whatever the list holds.
        if ((dirtyFlags & 0x17L) != 0) {

                // read !recording.get() ? selectedItems.size() > 1 : false
                if (!notRecording) {
                    selectedItemsGt1 = false;
                }
                if((dirtyFlags & 0x17L) != 0) {
                    if(selectedItemsGt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        else {
                // With none of the 0x17 bits set, the buttons are not updated this pass, so this
                // value goes unused.
                selectedItemsGt1 = false;
        }
        // 0x400 is set only when not recording with more than one item; only then does select mode
        // decide buttonsShown.
        if ((dirtyFlags & 0x400L) != 0) {

                if (selectMode != null) {
                    // read selectMode.get()
                    selectModeGet = selectMode.get();
                }

                if((dirtyFlags & 0x12L) != 0) {
                    if(selectModeGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Select mode hides the buttons even with enough items selected.
                buttonsShown = !selectModeGet;
        }
        // Example: not recording, 3 items, select mode off gives VISIBLE; the same with select
        // mode on, or with 1 item, gives INVISIBLE.
        if ((dirtyFlags & 0x17L) != 0) {

                // read selectedItemsGt1 ? !selectMode.get() : false
                if (!selectedItemsGt1) {
                    buttonsShown = false;
                }
                if((dirtyFlags & 0x17L) != 0) {
                    if(buttonsShown) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read buttonsShown ? View.VISIBLE : View.INVISIBLE
                buttonsVisibility = ((buttonsShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Both buttons share one visibility; INVISIBLE keeps their layout space, unlike GONE.
        if ((dirtyFlags & 0x17L) != 0) {
            this.switchCameraButton.setVisibility(buttonsVisibility);
            this.closeButton.setVisibility(buttonsVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.zoomButton.setVisibility(zoomButtonVisibility);
        }
        // Text, visibility and background are set together because all three come from the same
        // progress value.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, progressTimeText);
            this.timeText.setVisibility(timeTextVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countdownLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(countdownBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItems
        flag 1 (0x2L): selectMode
        flag 2 (0x4L): recording
        flag 3 (0x8L): progress
        flag 4 (0x10L): null
        flag 5 (0x20L): progress.get() == 0 ? R.color.camera_record_bottom_background_color : @android:color/transparent
        flag 6 (0x40L): progress.get() == 0 ? R.color.camera_record_bottom_background_color : @android:color/transparent
        flag 7 (0x80L): selectMode.get() ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): selectMode.get() ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): selectedItemsGt1 ? !selectMode.get() : false
        flag 10 (0x400L): selectedItemsGt1 ? !selectMode.get() : false
        flag 11 (0x800L): progress.get() != 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): progress.get() != 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): buttonsShown ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): buttonsShown ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): !recording.get() ? selectedItems.size() > 1 : false
        flag 16 (0x10000L): !recording.get() ? selectedItems.size() > 1 : false
    flag mapping end*/
}
