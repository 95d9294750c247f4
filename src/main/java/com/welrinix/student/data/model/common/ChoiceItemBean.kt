/*
 * Open base model with icon, title and subtitle strings; it extends BaseObservable, but these
 * plain setters send no change notification to bound views.
 */
package com.welrinix.student.data.model.common

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

open class ChoiceItemBean : BaseObservable() {

    @SerializedName("icon")
    var icon: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("subtitle")
    var subtitle: String = ""

}
