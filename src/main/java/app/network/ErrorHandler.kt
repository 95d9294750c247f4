/*
 * Maps VTResult error codes to screens: handleError switches on the code and launches login,
 * update, a VIP hint, a message dialog or an error-picture view. An Activity started from outside
 * an Activity needs FLAG_ACTIVITY_NEW_TASK, so the screens built from an Intent here add it. The
 * VIP hint also finishes the calling Activity. isKickedOut lets callers test for the two codes
 * that lead to the error-picture view.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welrinix.student.ui.listening.ErrorPictureDetailActivity
import com.welrinix.lib.core.widget.DialogActivity
import com.welrinix.student.ui.profile.url.ModifyUrlActivity
import com.welrinix.student.ui.update.UpdateActivity
import com.welrinix.student.ui.update.VipHintActivity
import com.welrinix.student.ui.user.login.LoginActivity

object ErrorHandler {

    @JvmStatic
    fun isDevEnv(): Boolean {
        val env: String = "env_dev"
        return env == "env_dev"
    }

    @JvmStatic
    fun getDebugUrl() : String{
        if(isDevEnv())
        {
            return ModifyUrlActivity.getBaseUrl()
        }

        return ""
    }

    /**
     * Matches exactly the codes that handleError sends to openErrorPicture; a null code matches
     * neither.
     */
    fun isKickedOut(code: Int?): Boolean{
        return code == 11071 || code == 2027;
    }


    fun <T: VTResult<*>> handleError(context: Context, netResult: T): Boolean {
        // A successful result, or any code not listed, opens nothing.
        if (netResult.isError()) {
            when (netResult.code) {
                44 -> {
                    openLogin(context)
                }
                80 -> {
                    openUpdate(context)
                }
                14000 -> {
                    openVipHint(context)
                }
                50 -> {
                    // The trimmed server text becomes the dialog body, so "Busy(50)" shows as
                    // "Busy".
                    openDialog(context, serverMessage(netResult))
                }
                11071 -> {
                    openErrorPicture(context, serverMessage(netResult))
                }
                2027 -> {
                    openErrorPicture(context, serverMessage(netResult))
                }
                else -> {
                }
            }
        }

        return false
    }

    /** The server's errstr as sent: VTResult.errorCode appends "(code)" for the toasts. */
    private fun serverMessage(netResult: VTResult<*>): String? =
        netResult.message?.removeSuffix("(${netResult.code})")

    private fun openUpdate(context: Context) {
        UpdateActivity.start(context, "")
    }

    private fun openVipHint(context: Context) {
        VipHintActivity.start(context)
        // Closes the calling screen when it is an Activity; any other Context only starts the
        // hint.
        if (context is Activity) {
            context.finish()
        }
    }


    private fun openLogin(context: Context) {
        LoginActivity.startLogin(context)
    }

    private fun openErrorPicture(context: Context, message: String?) {
        val intent = Intent(context, ErrorPictureDetailActivity::class.java)
        // The server message is sent under the "picture" extra.
        intent.putExtra("picture", message)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun openDialog(context: Context, message: String?) {
        val intent = Intent(context, DialogActivity::class.java)
        intent.putExtra("message", message)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        if (context is Activity) {
            // Zero animations make the dialog appear without a transition.
            context.overridePendingTransition(0, 0)
        }
    }
}
