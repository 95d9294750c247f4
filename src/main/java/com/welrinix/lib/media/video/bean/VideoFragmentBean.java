package com.welrinix.lib.media.video.bean;

/**
 * One thumbnail of the crop strip: the time of its frame in whole seconds, the share of a full
 * thumbnail's width it takes (1 for all but a shorter last one), and its place in the strip.
 */
public class VideoFragmentBean {
    public int time;
    public float percent;
    public int index;

    public VideoFragmentBean(int time, float percent, int index) {
        this.time = time;
        this.percent = percent;
        this.index = index;
    }
}
