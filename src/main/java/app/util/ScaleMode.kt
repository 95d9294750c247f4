/*
 * Chooses how BitmapUtils.loadScaledByMode resizes: BILINEAR stretches exactly with filtering, and
 * NEAREST_NEIGHBOUR decodes subsampled.
 */
package app.util

/**
 * 图片是否需要双线性缩放
 */
enum class ScaleMode {
    NEAREST_NEIGHBOUR,
    BILINEAR
}
