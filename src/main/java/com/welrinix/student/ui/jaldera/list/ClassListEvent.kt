/*
 * Empty marker posted on the RxBus to make ClassListActivity reload.
 */
package com.welrinix.student.ui.jaldera.list

class ClassListEvent
