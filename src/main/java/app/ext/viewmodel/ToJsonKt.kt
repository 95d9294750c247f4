/*
 * Serializes any object to JSON with a fresh Gson, or returns an empty string.
 */
package app.ext.viewmodel

import com.google.gson.Gson

fun Any.toJson() = Gson().toJson(this) ?: ""
