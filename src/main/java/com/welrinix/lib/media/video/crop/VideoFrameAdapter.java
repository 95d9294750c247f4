/*
 * Shows a list of bitmaps in a RecyclerView, one image per item. A caller can hand over the whole
 * list through setFrames and then fill it slot by slot through addFrame. addFrame writes at a
 * running index instead of appending, and resetIndex starts that filling again from slot 0.
 */
package com.welrinix.lib.media.video.crop;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.media.LayoutIds;
import com.welrinix.lib.media.MediaId;

import java.util.ArrayList;
import java.util.List;

public class VideoFrameAdapter extends RecyclerView.Adapter<VideoFrameAdapter.FrameViewHolder> {

    private List<Bitmap> frames = new ArrayList<>();
    private int frameIndex = 0;

    /**
     * Keeps the given list reference, and addFrame later writes into this same list.
     */
    public void setFrames(List<Bitmap> frames) {
        this.frames = frames;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return frames != null ? frames.size() : 0;
    }

    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FrameViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.media_item_video_img, parent, false));
    }

    /**
     * Uses List.set, so slot frameIndex must already exist. For example, after setFrames with ten
     * nulls, ten calls fill slots 0 to 9 and an eleventh throws IndexOutOfBoundsException. Before
     * setFrames the list is the empty default, so the first call already throws.
     */
    public void addFrame(Bitmap frame) {
        frames.set(frameIndex, frame);
        notifyDataSetChanged();
        frameIndex++;
    }

    /**
     * Leaves the stored bitmaps in place, and the next addFrame overwrites slot 0.
     */
    public void resetIndex() {
        frameIndex = 0;
    }

    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder holder, int position) {
        // A null slot is a placeholder not yet filled, and the view's current image is cleared.
        if (frames.get(position) != null) {
            holder.imageView.setImageBitmap(frames.get(position));
        } else {
            holder.imageView.setImageBitmap(null);
        }
    }

    class FrameViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public FrameViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(MediaId.img);
        }
    }
}
