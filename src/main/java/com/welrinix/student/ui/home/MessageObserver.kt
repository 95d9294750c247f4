/*
 * Handles the result of the unread-message check. ErrorHandler sees the result first; after that
 * the badge is updated and the message kind decides what follows. A bind-code message fills the
 * library label dialog, a normal message always opens a dialog, and any other message opens a
 * dialog only once for each id.
 */
package com.welrinix.student.ui.home

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.ErrorHandler
import app.network.VTResult
import app.util.SharedPrefs
import com.welrinix.student.data.model.info.MessageBean

class MessageObserver(private val owner: LifecycleOwner, private val activity: HomeActivity) :
    Observer<VTResult<MessageBean>> {
    override fun onChanged(result: VTResult<MessageBean>) {
        result?.let {
            // The context comes from an Activity owner or from a Fragment's context, which is null
            // when the fragment is detached; without a context the error step is skipped.
            var context: Context? = null
            if (owner is Context) {
                context = owner
            } else if (owner is Fragment) {
                context = owner.context
            }

            if (context != null && ErrorHandler.handleError(context, it)) {
                return
            }

            val data = it.data
            data?.let { bean ->
                activity.updateUnreadCount(bean.hasUnread())
                // An empty message still updates the badge, but shows nothing.
                if (bean.isEmpty) {
                    return
                } else if (bean.isBindCode()) {
                    // Clearing first keeps labels from an earlier message from piling up; the
                    // adapter shares this list, so notifyDataSetChanged redraws it.
                    activity.labels.clear()
                    activity.binding.libraryDialog.visibility = View.VISIBLE
                    bean.qrdata?.labels?.let { qrLabels ->
                        activity.labels.addAll(qrLabels)
                    }
                    activity.binding.rv.adapter?.notifyDataSetChanged()
                } else if (bean.isNormalType()) {
                    activity.showMessageDialog(bean)
                } else {
                    // The last notice id shown is kept as a string. Id 17 stores "17", a second 17
                    // is skipped, and 18 is shown. The id is saved before the dialog opens.
                    val editor = SharedPrefs.getMsgPrefs().edit()
                    if (SharedPrefs.getMsgPrefs().getString(
                            "msg_notice_id",
                            ""
                        ) != bean.id.toString()
                    ) {
                        editor.putString("msg_notice_id", bean.id.toString())
                        editor.apply()
                        activity.showMessageDialog(bean)
                    }
                }
            }
        }
    }
}
