/*
 * Exposes the application-wide Context held by StuApplication to shared code.
 */
package app.common

import android.content.Context
import com.welrinix.vanthinkstudent.StuApplication

object AppContext{

    fun getAppContext():Context = StuApplication.getContext()
}
