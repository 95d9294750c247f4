/*
 * Pairs the media object given at construction with a VideoDealBean, which stays null until
 * assigned.
 */
package com.welrinix.lib.media.video.bean;

import b.h.a.c.m.a.d_2;

import com.welrinix.lib.media.video.crop.VideoDealBean;

public class CameraResultBean {
    public d_2 media;
    public VideoDealBean videoDealBean;

    public CameraResultBean(d_2 medium) {
        this.media = medium;
    }
}
