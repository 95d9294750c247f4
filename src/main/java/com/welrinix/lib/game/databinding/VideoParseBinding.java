/*
 * Binds a panel from one ParseBean: a LinearLayout root holds a video container with a poster
 * image and a duration label, an audio row and a hint text, mapped from ten view slots.
 * setParseBean stores the bean, sets bit 0x1 and requests a rebind. The bean is not registered as
 * an observed field, so changes to its fields show only after another set or invalidateAll.
 * executeBindings reads the bean's URLs, text, duration and rich text, turns emptiness checks into
 * VISIBLE or GONE, and applies every view update together whenever bit 0x1 or 0x2 is set.
 */
package com.welrinix.lib.game.databinding;

import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.binding.BindingAdapters;

public class VideoParseBinding extends BaseVideoParseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GameIds.analysis, 6);
        sViewsWithIds.put(GameIds.hint_text, 7);
        sViewsWithIds.put(GameIds.video_parse_container, 8);
        // Ids fill slots 6 to 9; slots 0 to 5 have no entry, and the constructor reads the root
        // from 0 and hintText from 5.
        sViewsWithIds.put(GameIds.analysis_audio, 9);
    }
    // views
    @NonNull
    private final LinearLayout analysisLayout;
    @NonNull
    private final TextView hintText;

    public VideoParseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideoParseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            );
        this.audioLayout.setTag(null);
        this.analysisLayout = (LinearLayout) bindings[0];
        this.analysisLayout.setTag(null);
        // This hintText is slot 5, a different view from the one with the hint_text id (slot 7),
        // which goes to the base class.
        this.hintText = (TextView) bindings[5];
        this.hintText.setTag(null);
        this.posterImage.setTag(null);
        this.tvTime.setTag(null);
        this.videoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask tested throughout executeBindings, so the first
                // pass runs every update even before a bean is set; during construction this also
                // overwrites the all-ones initial mask.
                mDirtyFlags = 0x2L;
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
        if (BindingVariables.parseBean == variableId) {
            setParseBean((ParseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParseBean(@Nullable ParseBean parseBean) {
        this.mParseBean = parseBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.parseBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setParseBean during this pass
            // schedules a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoUrl = null;
        java.lang.String audioUrl = null;
        java.lang.String posterUrl = null;
        java.lang.String parseBeanText = null;
        int parseBeanDuration = 0;
        Spannable parseBeanRichText = null;
        ParseBean parseBean = mParseBean;
        boolean videoEmpty = false;
        boolean audioEmpty = false;
        boolean analysisEmpty = false;
        boolean videoAndAudioEmpty = false;
        boolean allEmpty = false;
        boolean tvTimeTvTimeVISIBLE = false;
        java.lang.String tvTimeText = null;
        int videoContainerVisibility = 0;
        int audioLayoutVisibility = 0;
        int hintTextVISIBLEHintTextGONE = 0;
        int tvTimeTvTimeVISIBLETvTimeGONE = 0;
        int analysisLayoutVISIBLEAnalysisLayoutGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and the duration 0, so each emptiness
                // check below is true and every view whose visibility is set ends up GONE.
                if (parseBean != null) {
                    videoUrl = parseBean.video;
                    audioUrl = parseBean.audio;
                    posterUrl = parseBean.poster;
                    parseBeanText = parseBean.text;
                    parseBeanDuration = parseBean.duration;
                    parseBeanRichText = parseBean.getRichText();
                }

                // TextUtils.isEmpty counts both null and the empty string as empty.
                videoEmpty = TextUtils.isEmpty(videoUrl);
                audioEmpty = TextUtils.isEmpty(audioUrl);
                // Emptiness is judged on the plain text, while the hint view later shows
                // getRichText(); a bean with rich text but empty text keeps the hint hidden.
                analysisEmpty = TextUtils.isEmpty(parseBeanText);
                // The duration is shown as a number followed by a double quote, so 15 becomes 15";
                // a zero duration hides the label instead.
                tvTimeText = parseBeanDuration + "\"";
                tvTimeTvTimeVISIBLE = (parseBeanDuration) != (0);
            if((dirtyFlags & 0x3L) != 0) {
                // The bits added here and below record which branch each condition took; the
                // visibility values are computed from the booleans directly.
                if(videoEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(audioEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(analysisEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tvTimeTvTimeVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: an empty video URL, a non-empty audio URL and empty text give GONE for
                // the video container and the hint, and VISIBLE for the audio row.
                videoContainerVisibility = ((videoEmpty) ? (View.GONE) : (View.VISIBLE));
                audioLayoutVisibility = ((audioEmpty) ? (View.GONE) : (View.VISIBLE));
                tvTimeTvTimeVISIBLETvTimeGONE = ((tvTimeTvTimeVISIBLE) ? (View.VISIBLE) : (View.GONE));
                hintTextVISIBLEHintTextGONE = ((analysisEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                videoAndAudioEmpty = videoEmpty && audioEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(videoAndAudioEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the analysis block is hidden only when video, audio and text are all missing
                allEmpty = videoAndAudioEmpty && analysisEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(allEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Continuing the example, audio is present, so allEmpty is false and the analysis
                // layout stays VISIBLE.
                analysisLayoutVISIBLEAnalysisLayoutGONE = ((allEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All eight updates run together under 0x3; each visibility is applied on every pass,
            // so a later bean can bring back a view an earlier one hid.
            audioLayout.setVisibility(audioLayoutVisibility);
            analysisLayout.setVisibility(analysisLayoutVISIBLEAnalysisLayoutGONE);
            hintText.setVisibility(hintTextVISIBLEHintTextGONE);
            TextViewBindingAdapter.setText(hintText, parseBeanRichText);
            // The poster is loaded even when the video container is hidden.
            BindingAdapters.loadImage(posterImage, posterUrl, 0, 0);
            TextViewBindingAdapter.setText(tvTime, tvTimeText);
            tvTime.setVisibility(tvTimeTvTimeVISIBLETvTimeGONE);
            videoContainer.setVisibility(videoContainerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
