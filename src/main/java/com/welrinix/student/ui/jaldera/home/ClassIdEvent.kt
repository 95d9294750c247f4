/*
 * Carries a class id, possibly null, for ClassActivity to store.
 */
package com.welrinix.student.ui.jaldera.home

class ClassIdEvent(val classId: Int?)
