/*
 * Data-binding adapter for HeadContainerView: a bound account supplies both images, otherwise the
 * separate head and pendant URLs are loaded.
 */
@file:JvmName("HeadBindings")

package com.welrinix.student.widget

import androidx.databinding.BindingAdapter
import com.welrinix.vanthinkstudent.bean.account.AccountBean

@BindingAdapter(value = ["head", "pendant", "account"], requireAll = false)
fun bindHead(view: HeadContainerView, headUrl: String?, pendant: String?, account: AccountBean?) {
    if (account != null) {
        view.setHead(account)
    } else {
        view.loadImages(headUrl, pendant)
    }
}
