/*
 * Lists the UI requests a view model can emit: a toast, a loading dialog, a message dialog,
 * dismissing both dialogs, or closing the activity.
 */
package com.welrinix.lib.game.bean.yy.base

sealed class VmAttention {
    //吐司
    data class Toast(val message: String) : VmAttention()

    //loading
    data class Progress(val message: String) : VmAttention()

    //消息弹框
    data class Dialog(val title: String, val message: String) : VmAttention()

    //取消加载框和消息弹框
    object Cancel : VmAttention()

    //关闭结束activity
    object Finish : VmAttention()
}
