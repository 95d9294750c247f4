/*
 * States a ViewModel posts for the UI to render. IdleMessage clears any shown dialogs.
 */
package app.base

sealed class UiMessage {

    object  IdleMessage: UiMessage()

    data class Toast(val message: String?) : UiMessage()

    data class Progress(val message: String) : UiMessage()

    data class Dialog(val title: String?, val message: String?) : UiMessage()
}
