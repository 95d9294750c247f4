/*
 * Holds the "route" string, empty when absent.
 */
package com.welrinix.student.data.model.info

import com.google.gson.annotations.SerializedName

class QrResultBean {
    @SerializedName("route")
    var route: String = ""
}
