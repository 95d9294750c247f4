/*
 * Carries the generic type List<PhotoworkBean.Image> so Gson can parse a JSON image array.
 */
package com.welrinix.student.ui.homework.photo

import com.google.gson.reflect.TypeToken
import com.welrinix.student.data.model.homework.PhotoworkBean

class ImageListTypeToken : TypeToken<List<PhotoworkBean.Image>>()
