package com.welrinix.lib.media;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.danikula.videocache.CacheListener;
import com.welrinix.lib.core.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The media module's context and its cache of audio and video files. A file is cached under its
 * remote url once it is uploaded from this device; playing that url then reads the local copy.
 */
public final class MediaUrls {

    private static Context context;
    private static final Map<String, List<CacheListener>> listeners = new HashMap<>();

    private MediaUrls() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context != null ? context : BaseApplication.getContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    private static File cacheDir(Context ctx) {
        File base = ctx.getExternalCacheDir() != null ? ctx.getExternalCacheDir() : ctx.getCacheDir();
        File dir = new File(base, "media-cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File cachedFile(String url) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            name = String.valueOf(url.hashCode());
        }
        return new File(cacheDir(getContext()), name);
    }

    public static boolean isCached(String url) {
        return !TextUtils.isEmpty(url) && cachedFile(url).exists();
    }

    /**
     * The address to play: the cached copy of url when there is one, else url itself.
     */
    public static String getPlayUrl(String url) {
        return isCached(url) ? Uri.fromFile(cachedFile(url)).toString() : url;
    }

    public static String resolve(String url) {
        return getPlayUrl(url);
    }

    public static String resolveUrl(String url) {
        return getPlayUrl(url);
    }

    /**
     * A local path as a file uri; a string that already has a scheme is returned as it is.
     */
    public static String toUriString(String path) {
        if (path == null || path.contains("://")) {
            return path;
        }
        return Uri.fromFile(new File(path)).toString();
    }

    /**
     * Keeps a copy of an uploaded local file as the cached file of its remote url.
     */
    public static void cacheFile(File localFile, String url) {
        if (localFile == null || !localFile.exists() || TextUtils.isEmpty(url)) {
            return;
        }
        File target = cachedFile(url);
        try (InputStream in = new FileInputStream(localFile); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            target.delete();
            return;
        }
        List<CacheListener> waiting;
        synchronized (listeners) {
            waiting = listeners.containsKey(url) ? new ArrayList<>(listeners.get(url)) : null;
        }
        if (waiting != null) {
            for (CacheListener listener : waiting) {
                listener.onCacheAvailable(target, url, 100);
            }
        }
    }

    public static void upload(File file, String url) {
        cacheFile(file, url);
    }

    /**
     * The listener hears when url's file is in the cache: at once if it already is.
     */
    public static void registerCacheListener(CacheListener listener, String url) {
        synchronized (listeners) {
            List<CacheListener> list = listeners.get(url);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(url, list);
            }
            list.add(listener);
        }
        if (isCached(url)) {
            listener.onCacheAvailable(cachedFile(url), url, 100);
        }
    }

    public static void unregisterCacheListener(CacheListener listener, String url) {
        synchronized (listeners) {
            List<CacheListener> list = listeners.get(url);
            if (list != null) {
                list.remove(listener);
                if (list.isEmpty()) {
                    listeners.remove(url);
                }
            }
        }
    }

    public static void clearCache(Context ctx) {
        File[] files = cacheDir(ctx).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
