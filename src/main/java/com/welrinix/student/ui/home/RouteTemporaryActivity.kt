/*
 * Handles intents that carry a data URI by closing immediately, first opening HomeActivity with an
 * empty search string when the app was not in the foreground.
 */
package com.welrinix.student.ui.home

import android.os.Bundle
import app.base.DataBindingActivity
import app.util.isAppInForeground
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.PlainBinding

class RouteTemporaryActivity : DataBindingActivity<PlainBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        val data = intent.data
        var isAppInForeground = isAppInForeground(this)
        when (data){
            // With no data URI nothing is opened.
            null -> finish()
            else -> {
                if (!isAppInForeground){
                    HomeActivity.startWithSearch(this,"")
                }
                finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_route_temporary


}
