/*
 * Parses this JSON string into the given class using a fresh Gson.
 */
package app.ext.viewmodel

import com.google.gson.Gson

fun <T> String.fromJson(classOfT: Class<T>): T = Gson().fromJson(this, classOfT)
