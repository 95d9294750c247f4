package com.welrinix.vanthinkstudent.event;

/**
 * Posted when an oral exercise report has been read, so exercise lists reload.
 */
public class ExerciseData {
}
