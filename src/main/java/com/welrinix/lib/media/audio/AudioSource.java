package com.welrinix.lib.media.audio;

import b.e.a.s.c_2;

import java.io.File;

public class AudioSource {

    public File getFile() {
        throw null;
    }

    public c_2 getCache() {
        throw null;
    }

    public int getLimit() {
        throw null;
    }

    public long getTimeoutMs() {
        throw null;
    }
}
