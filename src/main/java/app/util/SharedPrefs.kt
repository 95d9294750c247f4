/*
 * Each accessor opens a private SharedPreferences file under its own fixed name, using the
 * application context from getContext. The platform returns one instance per name, so repeated
 * calls share state. AppInitializer checks the config file's base_url key.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

object SharedPrefs {

fun getConfigPrefs(): SharedPreferences {
    val context = getContext()
    val name = "config"
    val mode = Context.MODE_PRIVATE
    return context.getSharedPreferences(name, mode)
}

fun getHistoryPrefs(): SharedPreferences {
    val context = getContext()
    val name = "histaryList"
    val mode = Context.MODE_PRIVATE
    return context.getSharedPreferences(name, mode)
}

@JvmStatic fun getInfoPrefs(): SharedPreferences {
    val context = getContext()
    val name = "info_preference"
    val mode = Context.MODE_PRIVATE
    return context.getSharedPreferences(name, mode)
}

fun getMsgPrefs(): SharedPreferences {
    val context = getContext()
    val name = "msg_preference"
    val mode = Context.MODE_PRIVATE
    return context.getSharedPreferences(name, mode)
}

fun getTagIdPrefs(): SharedPreferences {
    val context = getContext()
    val name = "tagIdList"
    val mode = Context.MODE_PRIVATE
    return context.getSharedPreferences(name, mode)
}
}
