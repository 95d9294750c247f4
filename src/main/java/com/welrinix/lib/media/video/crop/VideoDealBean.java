/*
 * Holds the settings for one video-processing job: the source path, output paths, a crop window
 * given as start and end times, the total length, the resolution, and frame rate, thumbnail size
 * and bit rate. It is a plain mutable holder. The constructor sets only the source path, and every
 * other value starts at its field default until a setter stores it.
 */
package com.welrinix.lib.media.video.crop;

public class VideoDealBean {
    private String videoPath;
    private String cropPath;
    private String compressPath;
    /**
     * Start and end both default to 0, and the setters store any value as given, with no check
     * that start is before end or within the total time.
     */
    private float startCropTime;
    private float endCropTime;
    private float totalTime;
    /**
     * Stays null until setResolution is called.
     */
    private Resolution resolution;
    /**
     * These three defaults (frame rate 5, thumbnail size 300, bit rate 1500000) apply until the
     * matching setter replaces them.
     */
    private int frameRate = 5;
    private int thumbnailSize = 300;
    private int bitRate = 1500000;

    public VideoDealBean(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public float getEndCropTime() {
        return endCropTime;
    }

    public int getThumbnailSize() {
        return thumbnailSize;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public Resolution getResolution() {
        return resolution;
    }

    public float getStartCropTime() {
        return startCropTime;
    }

    public String getVideoPath() {
        return videoPath;
    }

    @Override
    public String toString() {
        return "VideoDealBean{" +
                "videoPath='" + videoPath + '\'' +
                ", cropPath='" + cropPath + '\'' +
                ", compressPath='" + compressPath + '\'' +
                ", startCropTime=" + startCropTime +
                ", endCropTime=" + endCropTime +
                ", totalTime=" + totalTime +
                ", bitRate=" + bitRate +
                '}';
    }

    public void setEndCropTime(float endCropTime) {
        this.endCropTime = endCropTime;
    }

    public void setStartCropTime(float startCropTime) {
        this.startCropTime = startCropTime;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    public void setResolution(Resolution resolution) {
        this.resolution = resolution;
    }

    public void setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getBitRate() {
        return bitRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    /**
     * Public fields set once by the constructor, with the rotation kept exactly as passed and no
     * normalisation.
     */
    public static class Resolution {
        public int width;
        public int height;
        public int rotation;


        public Resolution(int width, int height, int rotation) {
            this.width = width;
            this.height = height;
            this.rotation = rotation;
        }
    }
}
