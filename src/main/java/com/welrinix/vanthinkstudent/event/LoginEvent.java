package com.welrinix.vanthinkstudent.event;

/**
 * Posted when the signed-in account changes, so screens showing it reload.
 */
public class LoginEvent {
}
