package com.welrinix.vanthinkstudent.event;

/**
 * Posted when a row of a homework report changes (a word or sentence starred).
 */
public class HomeworkChangedEvent {
}
