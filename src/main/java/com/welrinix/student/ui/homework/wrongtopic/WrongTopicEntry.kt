package com.welrinix.student.ui.homework.wrongtopic

/**
 * 错题本入口事件
 */
class WrongTopicEntry
