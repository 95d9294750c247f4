package com.welrinix.student.ui.ai2

/**
 * Posted on RxBus to make Ai2Fragment reload its first page.
 */
class Ai2RefreshEvent
