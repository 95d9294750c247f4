/*
 * Binds a LiveData of network results to a shared status panel with id net_status in the owning
 * activity or fragment, then passes each result to a caller callback. observeNetView looks up the
 * panel once, when it is called. When the panel exists, each non-null result is first offered to
 * ErrorHandler.handleError, and only unhandled results change the panel and reach onChanged.
 * renderLoading and renderError switch between the panel's loading and error children, and their
 * clicks route back through the Refresher or the finish callback. Without a panel, observation
 * falls back to LiveDataObserver.
 */
package app.ext.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.common.Refresher
import app.network.ErrorHandler
import app.network.VTResult
import com.bumptech.glide.Glide
import com.welrinix.student.R

private fun renderLoading(group: ViewGroup) {
    group.visibility = View.VISIBLE
    group.findViewById<View>(R.id.net_status_error)?.visibility = View.GONE
    group.findViewById<View>(R.id.net_status_loading)?.visibility = View.VISIBLE
}

/**
 * Hides the loading view, then shows the error view or, if that is absent, vs_net_status_error. If
 * neither exists it returns early, leaving the panel visible but empty.
 */
private fun renderError(group: ViewGroup, g: VTResult<*>, retry: Refresher?, onRetry: (() -> Unit)?) {
    group.visibility = View.VISIBLE
    group.findViewById<View>(R.id.net_status_loading)?.visibility = View.GONE
    val netStatusError = group.findViewById<View>(R.id.net_status_error)
    val vsNetStatusError = group.findViewById<View>(R.id.vs_net_status_error)
    if (netStatusError != null) {
        netStatusError.visibility = View.VISIBLE
    } else if (vsNetStatusError != null) {
        vsNetStatusError.visibility = View.VISIBLE
    } else {
        return
    }
    // Looked up again after the visibility change, so an error view that exists only once
    // vs_net_status_error is shown still gets filled in.
    val view = group.findViewById<View>(R.id.net_status_error)
    if (view != null) {
        val errorText = group.findViewById<TextView>(R.id.net_status_error_text)
        val errorImgConfirm = group.findViewById<View>(R.id.net_status_error_img_confirm)
        val errorImg = group.findViewById<ImageView>(R.id.net_status_error_img)
        // For this error code the message is an image URL shown with a confirm button
        if (ErrorHandler.isKickedOut(g.code)) {
            errorText?.visibility = View.GONE
            errorImg?.apply {
                visibility = View.VISIBLE
                Glide.with(context).load(g.message).into(this)
            }
            errorImgConfirm?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // When called from observeNetView, this callback finishes the activity.
                    onRetry?.invoke()
                }
            }
        } else {
            errorText?.apply {
                visibility = View.VISIBLE
                // A null message becomes an empty string in the formatted text.
                text = context.getString(R.string.status_error, g.message ?: "")
            }
            // Tapping anywhere on the error view reloads through the Refresher.
            view.setOnClickListener {
                retry?.refresh()
            }
            errorImg?.visibility = View.GONE
            errorImgConfirm?.visibility = View.GONE
        }

    }

}

@MainThread
fun <T : VTResult<*>> LiveData<T>.observeNetView(owner: LifecycleOwner, retry: Refresher, onChanged: (value: T) -> Unit): Observer<T> {
    val activity: Activity? = when (owner) {
        is ComponentActivity -> owner
        is Fragment -> owner.activity
        else -> null
    }

    // Read only at call time, so a fragment whose view does not exist yet gets null here and takes
    // the fallback path.
    val netView: ViewGroup? = when (owner) {
        is ComponentActivity -> owner.findViewById(R.id.net_status)
        is Fragment -> owner.view?.findViewById(R.id.net_status)
        else -> null
    }
    return if (netView != null) {
        val observer = Observer<T> {
            if (it != null) {
                val context = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }
                // A detached fragment has no context, so its errors skip the handler. A result the
                // handler takes stops here and never reaches onChanged.
                if (context == null || !ErrorHandler.handleError(context, it)) {
                    when (it.status) {
                        app.network.Status.SUCCESS -> netView.visibility = View.GONE
                        app.network.Status.ERROR -> renderError(netView, it, retry) {
                            activity?.finish()
                        }
                        app.network.Status.LOADING -> renderLoading(netView)
                        else -> {
                        }
                    }
                    // Runs for every unhandled status, including ones that leave the panel
                    // unchanged.
                    onChanged(it)
                }

            }
        }
        observe(owner, observer)
        // Returned so the caller can later remove this exact observer.
        observer
    } else {
        val observer = LiveDataObserver(owner, onChanged)
        observe(owner, observer)
        observer
    }
}
