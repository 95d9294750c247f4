/*
 * Groups the settings an audio source exposes: a backing file, a proxy cache server, a numeric
 * limit and a timeout in milliseconds.
 */
package com.welrinix.lib.media.audio;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class AudioSource {

    public File getFile() {
        throw null;
    }

    public HttpProxyCacheServer getCache() {
        throw null;
    }

    public int getLimit() {
        throw null;
    }

    public long getTimeoutMs() {
        throw null;
    }
}
