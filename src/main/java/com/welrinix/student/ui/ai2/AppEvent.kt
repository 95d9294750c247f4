package com.welrinix.student.ui.ai2

/**
 * An event that EventConsumer turns into an Ai2RefreshEvent.
 */
open class AppEvent
