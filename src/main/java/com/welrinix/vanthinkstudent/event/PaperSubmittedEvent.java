package com.welrinix.vanthinkstudent.event;

/**
 * Posted when a test paper has been handed in.
 */
public class PaperSubmittedEvent {
}
