package com.welrinix.student.data.model.common.chat

/**
 * Size and EXIF orientation of an image file, with width and height as the image is displayed.
 */
data class ImageAttributeBean(val width: Int, val height: Int, val rotate: Int)
