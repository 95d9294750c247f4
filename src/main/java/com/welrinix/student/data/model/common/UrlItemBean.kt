/*
 * Gson model for one URL entry with eleven fields.
 */
package com.welrinix.student.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; equals, hashCode
 * and copy cover all eleven fields, and is_available stays an Int rather than a Boolean.
 */
data class UrlItemBean(
  @SerializedName("branch")
  var branch: String = "",
  @SerializedName("created_at")
  var createdAt: String = "",
  @SerializedName("extra")
  var extra: String = "",
  @SerializedName("group")
  var group: String = "",
  @SerializedName("id")
  var id: Int = 0,
  @SerializedName("is_available")
  var isAvailable: Int = 0,
  @SerializedName("label")
  var label: String = "",
  @SerializedName("project")
  var project: String = "",
  @SerializedName("sub_group")
  var subGroup: String = "",
  @SerializedName("updated_at")
  var updatedAt: String = "",
  @SerializedName("url")
  var url: String = ""
)
