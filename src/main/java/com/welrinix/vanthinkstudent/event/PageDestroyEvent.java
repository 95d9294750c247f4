package com.welrinix.vanthinkstudent.event;

/**
 * Posted when a game web page is closed.
 */
public class PageDestroyEvent {
}
