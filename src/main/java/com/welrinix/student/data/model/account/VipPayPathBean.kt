/*
 * Adds no fields to RouteBean and only gives it a separate type.
 */
package com.welrinix.student.data.model.account

import com.welrinix.vanthinkstudent.bean.home.RouteBean

class VipPayPathBean : RouteBean() {

}
