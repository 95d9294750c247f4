package com.welrinix.vanthinkstudent.ui.exercise.paper;

/**
 * A paper page that can bring one of its results into view, by the result's id.
 */
public interface ResultLocatable {

    void locateResult(int resultId);
}
