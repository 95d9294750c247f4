/*
 * On click, passes the click view's context and the route carried by the help bean to
 * RouteNavigator.handleRoute.
 */
package com.welrinix.student.ui.wordbook

import android.view.View
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class HelpClickListener(private val bean: HomeLibryHelpBean) : View.OnClickListener {
    override fun onClick(v: View) {
        RouteNavigator.handleRoute(v.context, bean.route)
    }

}
