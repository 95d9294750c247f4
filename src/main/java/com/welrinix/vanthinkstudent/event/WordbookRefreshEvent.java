package com.welrinix.vanthinkstudent.event;

/**
 * Posted when word test results have been uploaded, so the word book reloads.
 */
public class WordbookRefreshEvent {
}
