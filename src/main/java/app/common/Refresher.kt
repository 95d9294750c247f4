/*
 * A single-method contract for anything that can reload its content on request.
 */
package app.common

interface Refresher {
    fun refresh()
}
