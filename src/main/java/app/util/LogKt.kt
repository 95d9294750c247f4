package app.util

import timber.log.Timber

/**
 * Logs an error message through Timber.
 */
fun logError(message: String) {
    Timber.e(message)
}
