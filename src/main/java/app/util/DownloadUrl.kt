/*
 * Builds download paths by passing the file name and a per-type folder under download/ to
 * getCacheDir.
 */
package app.util

/**
 * 下载地址获取
 */

fun downloadUrl(type: String, name: String?) = getCacheDir(name, "download/$type")

fun audioUrl(name: String?) = downloadUrl("audio", name)

fun imageUrl(name: String? = "") = downloadUrl("image", name)

fun videoUrl(name: String? = "") = downloadUrl("video", name)

fun apkUrl(name: String?) = downloadUrl("apk", name)
