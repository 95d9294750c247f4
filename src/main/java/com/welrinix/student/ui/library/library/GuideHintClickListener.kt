/*
 * Click listener that sends the user to the route carried by a help entry, resolved against the
 * clicked view's context through RouteNavigator.
 */
package com.welrinix.student.ui.library.library

import android.view.View
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class GuideHintClickListener(private val data: HomeLibryHelpBean): View.OnClickListener{

    override fun onClick(v: View) {
        RouteNavigator.handleRoute(v.context,   data.route)
    }
}
