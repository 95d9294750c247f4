/*
 * Lets an activity show a BaseViewModel's messages through a MessageObserver bound to the
 * activity's lifecycle.
 */
package app.ext.viewmodel

import androidx.activity.ComponentActivity
import app.base.BaseViewModel
import app.base.MessageObserver

fun ComponentActivity.bindAttention(viewModel: BaseViewModel) {
    viewModel.messageLiveData.observe(this, MessageObserver(this))
}
