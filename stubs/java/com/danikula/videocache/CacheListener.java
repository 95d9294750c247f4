// Stand-in for com.danikula.videocache.CacheListener (AndroidVideoCache, served in no version here):
// told how much of a url's file the cache holds.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
