/*
 * Exposes two private SharedPreferences files, one for info and one for messages, looked up again
 * through the shared context on every access.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

val infoPreferences: SharedPreferences get() = context.getSharedPreferences("info_preference", Context.MODE_PRIVATE)

val msgPreferences: SharedPreferences get() = context.getSharedPreferences("msg_preference", Context.MODE_PRIVATE)
