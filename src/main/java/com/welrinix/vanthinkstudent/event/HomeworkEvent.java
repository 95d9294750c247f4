package com.welrinix.vanthinkstudent.event;

/**
 * Posted when a homework item has been finished or its report closed, so homework lists reload.
 */
public class HomeworkEvent {
}
